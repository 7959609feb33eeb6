/*
 * Callback that receives a map of named parameters through onParams.
 */
package app.registration;

import java.util.Map;

public interface ParamsCallback {
    void onParams(Map<String, Object> params);
}

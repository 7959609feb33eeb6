/*
 * Responses expose a JSON form through toJson and an IntPair result through getResult.
 */
package app.registration;

import org.json.JSONObject;

public interface ApiResponse {
    JSONObject toJson();

    IntPair getResult();
}

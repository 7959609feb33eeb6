/*
 * Receives one event per call: origin, name, parameter bundle and timestamp.
 */
package app.registration;

import android.os.Bundle;

public interface EventHandler {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}

package app.registration;

import android.util.Log;

// The app's log front; holds only what the callers in the build use.
public final class Logger {
    private static final String TAG = "Mellavia";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

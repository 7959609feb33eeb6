package app.registration;

import android.util.Log;

/** Writes the app's log to logcat under the app's tag. */
public class DebugLogTree {
    private static final String TAG = "Mellavia";

    public void log(int priority, String message, Throwable throwable) {
        Log.println(priority, TAG, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
}

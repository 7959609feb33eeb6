package app.registration;

import android.os.Handler;
import android.os.Looper;

class HandlerFactory {
    static Handler createHandler() {
        if (Looper.myLooper() == null) {
            // The calling thread has no Looper of its own, so fall back to the main Looper.
            return new Handler(Looper.getMainLooper());
        }

        // Use the current thread's Looper.
        return new Handler();
    }
}

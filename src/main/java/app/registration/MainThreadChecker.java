/*
 * Reports whether the calling thread is the main thread by comparing its Looper with the main
 * Looper.
 */
package app.registration;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    private final boolean flag;

    MainThreadChecker(Context context) {
        this.flag = false;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

/*
 * Adds FLAG_SECURE to the window of each activity created while the shared secure flag is on. The
 * first getInstance call creates the single instance and registers it for activity lifecycle
 * callbacks. setSecure only changes the flag that onActivityCreated reads, so it affects
 * activities created later, not ones already open.
 */
package app.registration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import com.mellavia.MellaviaApplication;

/** Marks the app's windows secure (no screenshots, blank in recents) while the app asks for it. */
public final class SecureScreenManager implements Application.ActivityLifecycleCallbacks {
    private static SecureScreenManager instance;
    private boolean secure;

    private SecureScreenManager() {
    }

    /**
     * Because the method is synchronized, concurrent first calls still create and register one
     * instance, which means each activity is seen once.
     */
    public static synchronized SecureScreenManager getInstance() {
        if (instance == null) {
            instance = new SecureScreenManager();
            MellaviaApplication.getMellaviaAppContext().registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public boolean isSecure() {
        return secure;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The flag is read only here, at creation, and the code only ever adds the window flag, so
        // switching secure off leaves existing windows flagged.
        if (secure) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

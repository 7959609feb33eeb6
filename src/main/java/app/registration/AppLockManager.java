/*
 * Tracks every activity the app creates and, while enabled, finishes all of them once the whole
 * process goes to the background. create registers one instance both for activity callbacks and
 * with ProcessLifecycleOwner. onActivityCreated and onActivityDestroyed fill and empty the
 * activity list, and the other callbacks do nothing.
 */
package app.registration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/** While enabled, leaving the app closes its screens, so that coming back starts again from the start screen. */
public final class AppLockManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private final List<Activity> activities = new ArrayList<>();
    private boolean enabled;

    private AppLockManager() {
    }

    /**
     * The private constructor leaves create as the only way to get an instance, so both
     * registrations always happen.
     */
    public static AppLockManager create(Application app) {
        AppLockManager manager = new AppLockManager();
        app.registerActivityLifecycleCallbacks(manager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
        return manager;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP once for the app as a whole, not each time a single
     * activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        if (enabled) {
            // Iterates over a copy because destroying an activity removes it from the list.
            for (Activity activity : new ArrayList<>(activities)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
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
}

package app.registration;

import android.app.Activity;
import android.content.Intent;

import com.mellavia.views.activities.startup.StartupActivity;

/** Moves between the app's activities. */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    /** Starts the activity; unless the caller keeps its task, the new activity becomes the task's only screen. */
    public static void start(Activity activity, Class<?> target, boolean keepTask) {
        Intent intent = new Intent(activity, target);
        if (!keepTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        if (!keepTask) {
            activity.finish();
        }
    }

    /** {@link #start} with its defaults: the bits of mask mark the arguments left out (2: keepTask, false). */
    public static void start$default(Activity activity, Class<?> target, boolean keepTask, int mask, Object marker) {
        if ((mask & 2) != 0) {
            keepTask = false;
        }
        start(activity, target, keepTask);
    }

    /** Back to the start of the app, which leads to the PIN entry. */
    public static void navigateToLogin(Activity activity) {
        start(activity, StartupActivity.class, false);
    }

    /** Tries the activity's screens again, from the start of their journey. */
    public static void retry(Activity activity) {
        activity.recreate();
    }
}

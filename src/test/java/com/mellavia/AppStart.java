/*
 * Drives the app from StartupActivity against StandInServer on port 18080 and prints each change
 * of screen. Each pass runs the main looper's pending work, follows any activity the current one
 * has started, and describes the screen. A screen is described by its class, its child fragment
 * names and its visible texts. An unchanged description adds to a quiet streak. The loop ends
 * after 120 quiet passes or 1200 passes in all, and the finally block stops the server.
 */
package com.mellavia;

import android.app.Activity;
import android.app.KeyguardManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellavia.backend.StandInServer;
import com.mellavia.views.activities.startup.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start command (README): runs the app in its host, Robolectric, with the stand-in backend on this machine,
 * launches the start screen and prints what each screen shows until the app waits for the user.
 * Run with {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        server.start(18080);
        try {
            // The device has a secure lock screen, as the app asks of it.
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
            ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
            Activity activity = controller.get();
            String last = "";
            int quiet = 0;
            // With a 50 ms sleep each pass, 120 quiet passes mean about six seconds without a
            // change, and 1200 passes bound the run at about a minute plus idling.
            for (int i = 0; i < 1200 && quiet < 120; i++) {
                // Idling runs the posted callbacks and deliveries, so the screen is read after
                // they have taken effect.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                activity = currentActivity(activity);
                String screen = describe(activity);
                // Only a changed description is printed, and printing one restarts the quiet
                // streak.
                if (!screen.equals(last)) {
                    System.out.println(screen);
                    last = screen;
                    quiet = 0;
                } else {
                    quiet++;
                }
                Thread.sleep(50);
            }
            System.out.println("The app waits for the user.");
        } finally {
            server.stop();
        }
    }

    private static Activity currentActivity(Activity start) {
        Activity current = start;
        android.content.Intent next;
        // peek looks and getNextStartedActivity removes, so each intent is followed once. Chained
        // starts are followed in order, each new activity checked for starts of its own.
        while ((next = Shadows.shadowOf(current).peekNextStartedActivity()) != null) {
            Shadows.shadowOf(current).getNextStartedActivity();
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The activity is built with its intent so the extras reach it; setup takes it
                // through create, start and resume.
                current = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                // An activity class that cannot be loaded ends the run.
                throw new IllegalStateException(e);
            }
        }
        return current;
    }

    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            // Only the children of each top-level fragment are named, such as the screen inside a
            // nav host, not the top fragments themselves.
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    out.append(" > ").append(child.getClass().getSimpleName());
                }
            }
        }
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (String t : texts) {
            out.append("\n   ").append(t);
        }
        return out.toString();
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE also hides its whole subtree, so its children are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out; texts come in depth-first layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

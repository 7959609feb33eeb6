/*
 * Checks AnalyticsTrackerImpl through a recording dispatcher handed to its constructor. Screen
 * views arrive as states and actions as actions, each with a context-data map. Nothing arrives
 * while tracking is off. The second test goes through the Analytics singleton, setting the tracker
 * as its processor and clearing it afterwards.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTrackerImplTest {

    /** A dispatcher in the tracker's list, recording what reaches it. */
    private static final class Recorded implements AnalyticsTracker2 {
        /**
         * sent and data grow together, so data's i-th map belongs to the i-th call recorded in
         * sent.
         */
        final List<String> sent = new ArrayList<>();
        final List<Map<String, String>> data = new ArrayList<>();

        /**
         * start and flush record nothing: the tests look only at what is dispatched.
         */
        @Override
        public void start() {
        }

        @Override
        public void trackState(String screenName, Map<String, String> eventContextData) {
            sent.add("state " + screenName);
            data.add(eventContextData);
        }

        @Override
        public void trackAction(ToggleType actionType, Map<String, String> eventContextData) {
            sent.add("action " + actionType.getName());
            data.add(eventContextData);
        }

        @Override
        public void flush() {
        }
    }

    /**
     * Screen names come from the application's resources, so the expected "Logged out",
     * "authentication" and "navigation" rest on those strings.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    private final Recorded adobe = new Recorded();
    /**
     * JUnit makes a new test instance for each test, so every test starts with a fresh tracker and
     * an empty recording.
     */
    private final AnalyticsTracker tracker = new AnalyticsTrackerImpl(adobe);

    private ScreenEvent loggedOutScreen() {
        // The two options reach the map joined in order as "custom_page_view,logout" under
        // &&events.
        return new ScreenEvent(new ScreenInfo(res.getString(R.string.screen_name_logged_out),
                res.getString(R.string.screen_category_authentication), res.getString(R.string.screen_type_navigation),
                "", Arrays.asList(ToggleOption.CustomPageView, ToggleOption.Logout)));
    }

    private Action2 carouselMoved() {
        // The carousel name "Offers" reaches the map lowercased as "offers"; the position stays
        // "2".
        return new CarouselActionData(new ToggleConfig(ToggleType.Carousel, Collections.singletonList(ToggleOption.Carousel)),
                new CarouselData("Offers", "2", "Bonus"));
    }

    @Test
    public void screenViewsAndActionsReachTheDispatchersWithTheirContextData() {
        tracker.setTrackingEnabled(true);
        // The user id set here appears in the screen's map as user_id.
        tracker.setUserId("c42");
        tracker.trackScreenView(loggedOutScreen());
        tracker.trackAction(carouselMoved());

        assertEquals(Arrays.asList("state Logged out", "action carousel"), adobe.sent);
        Map<String, String> screen = adobe.data.get(0);
        assertEquals("Logged out", screen.get("screen_name"));
        assertEquals("authentication", screen.get("screen_category"));
        assertEquals("navigation", screen.get("screen_type"));
        assertEquals("custom_page_view,logout", screen.get("&&events"));
        assertEquals("c42", screen.get("user_id"));
        assertEquals("logged out", screen.get("logged_in_status"));
        Map<String, String> action = adobe.data.get(1);
        // The action names no screen itself; it carries the name of the last tracked screen.
        assertEquals("Logged out", action.get("screen_name"));
        assertEquals("carousel", action.get("&&events"));
        assertEquals("offers", action.get("carousel_name"));
        assertEquals("2", action.get("carousel_position"));
    }

    @Test
    public void screensTrackedByNameReachTheProcessorThatWasHandedOn() {
        tracker.setTrackingEnabled(true);
        // Analytics.INSTANCE lives for the whole process, so the finally block clears the
        // processor before other tests run.
        Analytics.INSTANCE.setProcessor(tracker);
        try {
            // With a null first argument, the name becomes screen_name and the only event is
            // custom_page_view.
            Analytics.INSTANCE.trackScreen(null, "More/Profile");
            Analytics.INSTANCE.trackEvent("More/Profile", ToggleType.Button, "save");
        } finally {
            Analytics.INSTANCE.setProcessor(null);
        }

        assertEquals(Arrays.asList("state More/Profile", "action button"), adobe.sent);
        assertEquals("custom_page_view", adobe.data.get(0).get("&&events"));
        assertEquals("More/Profile", adobe.data.get(1).get("screen_name"));
        assertEquals("save", adobe.data.get(1).get("action_label"));
    }

    @Test
    public void nothingIsDispatchedWhileTrackingIsOff() {
        // Tracking starts off, so this call sends nothing. After turning it on and off again, the
        // later calls send nothing either.
        tracker.trackScreenView(loggedOutScreen());
        tracker.setTrackingEnabled(true);
        tracker.setTrackingEnabled(false);
        tracker.trackScreenView(loggedOutScreen());
        tracker.trackAction(carouselMoved());

        assertTrue(adobe.sent.isEmpty());
    }
}

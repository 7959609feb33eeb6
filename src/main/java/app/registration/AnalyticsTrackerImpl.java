/*
 * Sends screen views and user actions to every AnalyticsTracker2 dispatcher, each event merged
 * with a common set of base parameters. The tracker keeps session state (tracking switch, current
 * and previous screen, login status, user id), and buildBaseParams reads it on every event. Events
 * are dropped until setTrackingEnabled(true) is called, while start and flush go to the
 * dispatchers whatever the switch says. reset clears the session state but leaves the tracking
 * switch as it is.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class AnalyticsTrackerImpl implements AnalyticsTracker {

    /**
     * Receives every event in array order; an empty array makes every call a no-op.
     */
    private final AnalyticsTracker2[] dispatchers;

    /**
     * Starts false, so nothing is tracked until setTrackingEnabled(true) is called.
     */
    private boolean trackingEnabled;

    /**
     * The last screen view recorded; trackAction uses its params as the starting context for
     * actions.
     */
    private ScreenEvent currentScreen;

    /**
     * The screen shown before currentScreen; its name becomes the "screen_previous_name" base
     * parameter.
     */
    private ScreenEvent previousScreen;

    private LoginStatus loginStatus;

    private String userId;

    /**
     * Varargs lets callers pass any number of dispatchers, and the array is kept as given.
     */
    public AnalyticsTrackerImpl(AnalyticsTracker2 ... dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
        loginStatus = LoginStatus.LoggedOut;
        userId = "";
    }

    @Override
    public void flush() {
        for (AnalyticsTracker2 next : dispatchers) {
            next.flush();
        }
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    @Override
    public void start() {
        for (AnalyticsTracker2 next : dispatchers) {
            next.start();
        }
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        LoginStatus loginStatus2;
        if (loggedIn) {
            loginStatus2 = LoginStatus.LoggedIn;
        } else
            loginStatus2 = LoginStatus.LoggedOut;
        loginStatus = loginStatus2;
    }

    @Override
    public void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    /**
     * Screen views are recorded only while tracking is enabled, so screens shown while it was off
     * never become current or previous.
     */
    @Override
    public void trackScreenView(ScreenEvent contentViewEvent) {
        Intrinsics.checkNotNullParameter(contentViewEvent, "contentViewEvent");
        if (trackingEnabled) {
            // previousScreen must move before currentScreen is overwritten: after screens A then
            // B, previousScreen is A when B's parameters are built.
            previousScreen = currentScreen;
            currentScreen = contentViewEvent;
            // Kotlin's map plus lets the right-hand map win on duplicate keys, so the base
            // parameters override any screen param with the same key.
            Map biggerMap = MapsKt.plus(contentViewEvent.getParams(), buildBaseParams());

            for (AnalyticsTracker2 dispatcher : dispatchers) {
                dispatcher.trackState(contentViewEvent.getScreenInfo().getName(), biggerMap);
            }
        }
    }

    /**
     * Actions carry the current screen's context, so a screen param and the action's own params
     * reach the dispatchers together.
     */
    @Override
    public void trackAction(Action2 actionEvent) {
        Intrinsics.checkNotNullParameter(actionEvent, "actionEvent");
        if (trackingEnabled) {
            ScreenEvent localScreen = currentScreen;
            Map baseParams;
            Map params;
            Map mergedParams;
            // With no current screen the chain stops at the first check; MapsKt.plus itself always
            // returns a map.
            if (localScreen == null || (baseParams = localScreen.getParams()) == null
                    || (params = MapsKt.plus(baseParams, buildBaseParams())) == null
                    || (mergedParams = MapsKt.plus(params, actionEvent.getParams())) == null) {
                // Fallback when no screen has been tracked since start or reset: only the base
                // parameters and the action params, with the action params winning on shared keys.
                mergedParams = MapsKt.plus(buildBaseParams(), actionEvent.getParams());
            }

            for (AnalyticsTracker2 dispatcher : dispatchers) {
                dispatcher.trackAction(actionEvent.getConfig().getAction(), mergedParams);
            }
        }
    }

    /**
     * Returns the session to its starting state: no screens, logged out and an empty user id,
     * while the tracking switch is left alone.
     */
    @Override
    public void reset() {
        currentScreen = previousScreen = null;
        setLoggedIn(false);
        userId = "";
    }

    /**
     * Rebuilt on every event, so the timestamp is taken at call time and the user id and login
     * status are read as they are now.
     */
    private Map<String, String> buildBaseParams() {
        Pair[] list = new Pair[4];
        list[0] = TuplesKt.to("user_id", userId);
        list[1] = TuplesKt.to("timestamp", DateFormatter.INSTANCE.formatTimestamp(currentTime()));
        ScreenEvent screen = previousScreen;
        ScreenInfo screenEvent;
        String screenName;
        // When no previous screen exists, for example on the first screen view after start or
        // reset, the parameter is sent as an empty string rather than left out.
        if (screen == null || (screenEvent = screen.getScreenInfo()) == null || (screenName = screenEvent.getName()) == null) {
            screenName = "";
        }
        list[2] = TuplesKt.to("screen_previous_name", screenName);
        list[3] = TuplesKt.to("logged_in_status", loginStatus.getValue());
        return MapsKt.mapOf(list);
    }

    private final long currentTime() {
        return System.currentTimeMillis();
    }
}

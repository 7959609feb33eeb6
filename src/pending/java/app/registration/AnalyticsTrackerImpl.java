package app.registration;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.util.MapUtils;

import java.util.Map;

public final class AnalyticsTrackerImpl implements AnalyticsTracker {

    private final AnalyticsDispatcher[] dispatchers;

    private boolean trackingEnabled;

    private ScreenTrackingAction currentScreen;

    private ScreenTrackingAction previousScreen;

    private LoginStatus loginStatus;

    private String userId;

    public AnalyticsTrackerImpl(AnalyticsDispatcher ... dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.dispatchers = dispatchers;
        loginStatus = LoginStatus.LoggedOut;
        userId = "";
    }

    @Override
    public void flush() {
        for (AnalyticsDispatcher next : dispatchers) {
            next.flush();
        }
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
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

    @Override
    public void trackScreenView(ScreenTrackingAction contentViewEvent) {
        Intrinsics.checkNotNullParameter(contentViewEvent, "contentViewEvent");
        if (trackingEnabled) {
            previousScreen = currentScreen;
            currentScreen = contentViewEvent;
            Map biggerMap = MapUtils.merge(contentViewEvent.getParams(), buildBaseParams());

            for (AnalyticsDispatcher dispatcher : dispatchers) {
                dispatcher.trackScreen(contentViewEvent.getScreenEvent().getScreenName(), biggerMap);
            }
        }
    }

    @Override
    public void trackAction(Action2 actionEvent) {
        Intrinsics.checkNotNullParameter(actionEvent, "actionEvent");
        if (trackingEnabled) {
            ScreenTrackingAction localScreen = currentScreen;
            Map baseParams;
            Map params;
            Map mergedParams;
            if (localScreen == null || (baseParams = localScreen.getExtras()) == null
                    || (params = MapUtils.merge(baseParams, buildBaseParams())) == null
                    || (mergedParams = MapUtils.merge(params, actionEvent.getExtras())) == null) {
                mergedParams = MapUtils.emptyMap();
            }

            for (AnalyticsDispatcher dispatcher : dispatchers) {
                dispatcher.trackAction(actionEvent.getAction().getName(), mergedParams);
            }
        }
    }

    @Override
    public void reset() {
        currentScreen = previousScreen = null;
        setLoggedIn(false);
    }

    private Map<String, String> buildBaseParams() {
        LabelValue[] list = new LabelValue[4];
        list[0] = LabelValueFactory.create("user_id", userId);
        list[1] = LabelValueFactory.create("timestamp", DateFormatter.INSTANCE.formatTimestamp(currentTime()));
        ScreenTrackingAction screen = previousScreen;
        ScreenEvent screenEvent;
        String screenName;
        if (screen == null || (screenEvent = screen.getScreenEvent()) == null || (screenName = screenEvent.getScreenName()) == null) {
            screenName = "";
        }
        list[2] = LabelValueFactory.create("screen_previous_name", screenName);
        list[3] = LabelValueFactory.create("logged_in_status", loginStatus.getValue());
        return MapUtils.mapOf(list);
    }

    private final long currentTime() {
        return System.currentTimeMillis();
    }
}

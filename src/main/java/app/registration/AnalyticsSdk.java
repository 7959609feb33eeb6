package app.registration;

import android.app.Application;

import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;

// The analytics SDK's app-wide settings, given once at start before the trackers start: the application and the
// log level (0 error, 1 warning, 2 debug, 3 verbose) go to Adobe's core; the app's name is kept for the SDK.
public final class AnalyticsSdk {
    private static String appName = "";

    private AnalyticsSdk() {
    }

    public static void setLogLevel(int level) {
        MobileCore.setLogLevel(LoggingMode.values()[level]);
    }

    public static void configure(Application application) {
        MobileCore.setApplication(application);
    }

    public static void setAppName(String name) {
        appName = name;
    }
}

// Stand-in for Adobe's Experience Platform Mobile SDK 1.x (not served by the registry):
// keeps its settings in memory and sends nothing; with verbose logging on, tracked states and actions go to the log.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MobileCore {
    private static Application application;
    private static LoggingMode logLevel;
    private static String appId;
    private static final Set<String> extensions = new HashSet<>();

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Extensions register once the application is set, as the SDK requires. */
    static void registerExtension(String name) throws InvalidInitException {
        if (application == null) {
            throw new InvalidInitException("setApplication must be called before registering " + name);
        }
        extensions.add(name);
    }

    static boolean isRegistered(String name) {
        return extensions.contains(name);
    }

    public static void start(AdobeCallback callback) {
        callback.call(null);
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static void trackState(String state, Map<String, String> contextData) {
        track("state", state, contextData);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        track("action", action, contextData);
    }

    /** Tracking needs the Analytics extension and a configuration; nothing is sent. */
    private static void track(String kind, String name, Map<String, String> contextData) {
        if (isRegistered("Analytics") && appId != null && logLevel == LoggingMode.VERBOSE) {
            Log.v("AdobeStandIn", kind + " " + name + " " + contextData);
        }
    }
}

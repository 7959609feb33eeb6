/*
 * Sets up process-wide state when Android creates the application: it stores the instance and its
 * resources in static fields, starts logging, may turn on TrustKit pinning, builds the dependency
 * component and injects the session repository. The repository's registration state then decides
 * whether the secure-screen manager, the app lock manager and analytics tracking are switched on.
 * The ON_START and ON_STOP process callbacks each make a reflective call and then sync or stamp
 * the session through the injected repository, so they depend on onCreate having run first. The
 * nested Companion only forwards to the static accessors.
 */
package com.mellavia;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.datatheorem.android.trustkit.TrustKit;
import com.mellavia.securepasscode.R;

import javax.inject.Inject;

import app.registration.AdobeAnalyticsTracker;
import app.registration.AdobeError;
import app.registration.Analytics;
import app.registration.AnalyticsTracker2;
import app.registration.AnalyticsSdk;
import app.registration.AnalyticsTracker;
import app.registration.AnalyticsTrackerImpl;
import app.registration.AppComponent;
import app.registration.AppConfig;
import app.registration.AppLockManager;
import app.registration.AppModule;
import app.registration.BindingState;
import app.registration.AppModule2;
import app.registration.AppComponentImpl;
import app.registration.DebugLogTree;
import app.registration.Logger;
import app.registration.PreferencesModule;
import app.registration.ReflectionLoader;
import app.registration.SecureScreenManager;
import app.registration.ReflectiveModule;

/**
 * Configuration.Provider makes WorkManager take its setup from getWorkManagerConfiguration, and
 * LifecycleObserver lets the annotated methods receive process lifecycle events once onCreate
 * registers this object.
 */
public final class MellaviaApplication extends Application implements LifecycleObserver, Configuration.Provider{
    public static final Companion Companion = new Companion();

    /**
     * Set in onCreate, so the static getter returns null before Application.onCreate has run.
     */
    private static MellaviaApplication mellaviaAppContext;

    public AppComponent getSbsComponent() {
        return sbsComponent;
    }

    /**
     * Built in onCreate; the field is public and mutable as well as exposed through
     * getSbsComponent.
     */
    public AppComponent sbsComponent;
    public static Resources mellaviaAppResource;
    /**
     * Static flag that is read and written only through the accessors below; it starts as false.
     */
    private static boolean backgroundFlag;
    public static void setSessionActive(boolean SESSION_ACTIVE) {
        MellaviaApplication.SESSION_ACTIVE = SESSION_ACTIVE;
    }

    /**
     * Not volatile, so a write on one thread has no guaranteed visibility on another.
     */
    private static boolean SESSION_ACTIVE;
    private static SecureScreenManager secureScreenManager;
    private static AppLockManager appLockManager;
    public static AnalyticsTracker analyticsProcessor;

    public static MellaviaApplication getMellaviaAppContext() { return mellaviaAppContext; }

    /**
     * Null until sbsComponent.injectApplication fills it; every lifecycle handler and the
     * registration check in onCreate dereference it.
     */
    @Inject
    public BindingState repositorySession;

    @Override
    public void onCreate() {
        // Every Throwable, checked or not, goes to rethrow, so it reaches the framework unchanged
        // without a throws clause and startup fails.
        try {
            super.onCreate();
            // Both statics are set before anything else, so later code that reads the static
            // accessors during startup already sees them.
            mellaviaAppResource = this.getResources();
            mellaviaAppContext = this;
            Logger.plant(new DebugLogTree());
            Logger.log("MellaviaApplication: start -->");

            // Reads a flag through a reflectively resolved class; when it is set, the bundled network security config is applied.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The loaded class's static field "read" is fetched with get(null), and the result
            // becomes the receiver of the method call below.
            Object target = ((Class<?>) ReflectionLoader.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                    - 1), KeyEvent.getMaxKeyCode() >> 16, 3 - TextUtils.indexOf("", '0', 0))).getField("read").get(null);
            boolean networkTraffic;
            try {
                // The method takes no arguments and its result is unboxed to boolean, so a null
                // result throws NullPointerException here.
                networkTraffic = (Boolean) ((Class<?>) ReflectionLoader.loadClass((char) View.combineMeasuredStates(0, 0), Color.green(0),
                        (android.os.Process.myTid() >> 22) + 4)).getMethod("ComponentActivity$3", (Class<?>[]) null)
                        .invoke(target, (Object[]) null);
            } catch (Throwable e) {
                // Reflection wraps the invoked method's exception in InvocationTargetException, so
                // its cause is rethrown when present and any other throwable is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // When the flag is false, TrustKit is never initialized in this process.
            if (networkTraffic) {
                TrustKit.initializeWithNetworkSecurityConfiguration(this, R.xml.network_security_config);
            }

            Logger.log("MellaviaApplication: dagger component start -->");

            // Each of the four modules gets this application as its context; the component must
            // exist before injectApplication below.
            sbsComponent = AppComponentImpl.builder()
                    .applicationModule(new AppModule2(this))
                    .storageModule(new ReflectiveModule(this))
                    .preferencesModule(new PreferencesModule(this))
                    .appModule(new AppModule(this))
                    .build();
            // Populates repositorySession, which the next statements and both lifecycle handlers
            // read.
            sbsComponent.injectApplication(this);
            Logger.log("MellaviaApplication: dagger component end <--");

            // Registered only after injection, because the ON_START and ON_STOP handlers call
            // repositorySession.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            // True only while registered and not yet complete: registered=true, complete=false
            // gives true, and complete=true gives false. The same value goes to setSecure,
            // setEnabled and setTrackingEnabled.
            boolean enableScreenShots = repositorySession.isRegistered() && !repositorySession.isRegistrationComplete();
            secureScreenManager = SecureScreenManager.getInstance();
            // getInstance may return null, and in that case the secure-screen setting is skipped.
            if (secureScreenManager != null) {
                secureScreenManager.setSecure(enableScreenShots);
            }
            AdobeError.setContext(this);
            appLockManager = AppLockManager.create(this);
            // A null manager from create leaves app locking untouched, while the static getter
            // then returns null.
            if( appLockManager != null){
                appLockManager.setEnabled(enableScreenShots);
            }

            AnalyticsSdk.setLogLevel(0);
            AnalyticsSdk.configure(this);

            AnalyticsSdk.setAppName(getString(R.string.sbs_app_name));

            // The app configuration is loaded before setupAnalytics, so the tracker starts after
            // it.
            AppConfig.accessor.appConfig().loadConfig(this);
            setupAnalytics(enableScreenShots);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs when the whole process moves to the background, not once for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        try {
            Logger.log("App in background");
            // Invokes a reflectively resolved method with a fixed code before syncing the session.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Same pattern as in onCreate: a static field of a reflectively loaded class is the
            // receiver, and a one-int method on another loaded class is invoked with the fixed
            // argument 115.
            Object target = ((Class<?>) ReflectionLoader.loadClass((char) (2230
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    (ViewConfiguration.getTapTimeout() >> 16) + 27, 24 - TextUtils.indexOf("", '0')))
                    .getField("RemoteActionCompatParcelizer").get(null);
            try {
                Object[] args = {115};
                char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 2231);
                int index = -16777189 - Color.rgb(0, 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ReflectionLoader.loadClass(key, index, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 25))
                        .getMethod("setContentView", int.class).invoke(target, args);
            } catch (Throwable e) {
                // The invoked method's own exception is unwrapped from InvocationTargetException
                // before being thrown on.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs only if the reflective call succeeded; any failure skips the stamp and
            // propagates through rethrow.
            repositorySession.stampSession();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs when the process returns to the foreground; it mirrors onAppBackgrounded with the
     * argument 295.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        try {
            Logger.log("App in foreground");
            // Invokes a reflectively resolved method with a fixed code before syncing the session.
            Object target = ((Class<?>) ReflectionLoader.loadClass((char) (Color.blue(0) + 2231),
                    26 - ExpandableListView.getPackedPositionChild(0L), 24 - TextUtils.lastIndexOf("", '0', 0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            try {
                Object[] args = {295};
                char key = (char) (2231 - Color.argb(0, 0, 0, 0));
                int index = 27 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) ReflectionLoader.loadClass(key, index, 26 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("setContentView", int.class).invoke(target, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Syncs after the reflective call; a failure there leaves the session unsynced.
            repositorySession.syncSession();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isSessionActive() {
        return SESSION_ACTIVE;
    }

    public static void setBackgroundFlag(boolean backgroundFlag) {
        MellaviaApplication.backgroundFlag = backgroundFlag;
    }

    public static boolean isBackgroundFlag() {
        return backgroundFlag;
    }

    public static SecureScreenManager getSecureScreenManager() {
        return secureScreenManager;
    }
    public static AppLockManager getAppLockManager() {
        return appLockManager;
    }
    public static Resources getMellaviaAppResource() { return  mellaviaAppResource;}
    public static AnalyticsTracker getAnalyticsProcessor() { return  analyticsProcessor;}

    /**
     * The parameter receives onCreate's enableScreenShots value and uses it to switch tracking on,
     * even though its name suggests the opposite.
     */
    private void setupAnalytics(boolean disableScreenshot) {
        // Adobe is the only plugin, so every event that AnalyticsTrackerImpl forwards goes to that
        // tracker.
        AnalyticsTracker2[] plugins = new AnalyticsTracker2[]{new AdobeAnalyticsTracker(this)};

        analyticsProcessor =  new AnalyticsTrackerImpl(plugins);
        analyticsProcessor.setTrackingEnabled(disableScreenshot);
        analyticsProcessor.start();
        // The same tracker is stored in analyticsProcessor and in Analytics.INSTANCE, so both
        // paths record through one object.
        Analytics.INSTANCE.setProcessor(analyticsProcessor);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default WorkManager configuration, with no custom worker factory or executor.
        return new Configuration.Builder().build();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...), although the method
        // never returns.
        throw (T) thrown;
    }

    /**
     * Each method delegates to the matching static member, so state read here and state read
     * through the statics are the same.
     */
    public static final class Companion {
        private Companion() {}

        public final SecureScreenManager getSecureScreenManager() {
            return MellaviaApplication.getSecureScreenManager();
        }

        public final AppLockManager getAppLockManager() {
            return MellaviaApplication.getAppLockManager();
        }

        public final Resources getMellaviaAppResource() {
            return MellaviaApplication.getMellaviaAppResource();
        }

        public final void setBackgroundFlag(boolean backgroundFlag) {
            MellaviaApplication.setBackgroundFlag(backgroundFlag);
        }

        public final boolean isBackgroundFlag() {
            return MellaviaApplication.isBackgroundFlag();
        }

        public final void setSessionActive(boolean sessionActive) {
            MellaviaApplication.setSessionActive(sessionActive);
        }

        public final boolean isSessionActive() {
            return MellaviaApplication.isSessionActive();
        }

        public final AnalyticsTracker getAnalyticsProcessor() {
            return MellaviaApplication.getAnalyticsProcessor();
        }

        public final MellaviaApplication getMellaviaAppContext() {
            return MellaviaApplication.getMellaviaAppContext();
        }
    }
}

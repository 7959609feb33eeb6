/*
 * Implements AnalyticsTracker2 on the Adobe Mobile SDK. start attaches the SDK to the application,
 * may switch on verbose logging depending on a reflectively read flag, registers extensions,
 * starts MobileCore and asks Identity for the Experience Cloud ID. trackState and trackAction
 * forward to MobileCore with that ID merged into the context data, and flush sends queued
 * Analytics hits. Until the Identity callback has fired, the "experience_cloud_id" entry carries
 * null.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import android.app.Application;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Audience;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.UserProfile;
import com.mellavia.MellaviaApplication;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Map;

public final class AdobeAnalyticsTracker implements AnalyticsTracker2 {
    /**
     * Written only by the Identity callback set up in start; it stays null if start never reaches
     * that call or the callback has not run yet.
     */
    private String experienceCloudId;
    private final MellaviaApplication application;
    /**
     * Handed to configureWithAppID from inside the MobileCore.start callback.
     */
    private final String launchId = "YOUR_ADOBE_LAUNCH_ENVIRONMENT_ID";

    public AdobeAnalyticsTracker(MellaviaApplication application) {
        Intrinsics.checkNotNullParameter((Object) application, "application");
        this.application = application;
    }

    /**
     * Static access point that lets the anonymous Identity callback store the ID on the outer
     * instance.
     */
    public static final void setExperienceCloudId(AdobeAnalyticsTracker $this, String id) {
        $this.experienceCloudId = id;
    }

    /**
     * Static access point that lets the anonymous start callback read the private launch ID.
     */
    public static final String getLaunchId(AdobeAnalyticsTracker $this) {
        return $this.launchId;
    }

    @Override
    public void start() {
        try {
            MobileCore.setApplication((Application) this.application);
            char classKey = (char) TextUtils.getOffsetBefore("", 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // A flag is read from reflectively resolved classes; verbose logging is enabled when it reports false.
            Object flagHolder = ((Class) ReflectionLoader.loadClass(classKey,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                    4 - (ViewConfiguration.getEdgeSlop() >> 16))).getField("read").get(null);
            boolean booleanValue;
            try {
                booleanValue = (Boolean) ((Class) ReflectionLoader.loadClass((char) (Process.myPid() >> 22),
                        View.combineMeasuredStates(0, 0), TextUtils.lastIndexOf("", '0', 0) + 5))
                        .getMethod("ComponentActivity$3", null).invoke(flagHolder, null);
            } catch (Throwable e) {
                // Reflective invoke wraps errors from the called method, so the underlying cause
                // is rethrown when present and callers see the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!booleanValue) {
                MobileCore.setLogLevel(LoggingMode.VERBOSE);
            }
            try {
                // Extensions are registered before MobileCore.start, the order the Adobe SDK
                // expects so they take part once the core starts.
                registerExtensions();
                MobileCore.start((AdobeCallback) new AdobeCallback<Object>() {
                    @Override
                    public final void call(Object data) {
                        // Configuration runs only after the core reports it has started.
                        MobileCore.configureWithAppID(AdobeAnalyticsTracker.getLaunchId(AdobeAnalyticsTracker.this));
                    }
                });
                // The ID arrives through this callback rather than as a return value, so tracking
                // calls made before it fires send a null ID.
                Identity.getExperienceCloudId((AdobeCallback) new AdobeCallback<String>() {
                    public final void setExperienceCloudId(String id) {
                        AdobeAnalyticsTracker.setExperienceCloudId(AdobeAnalyticsTracker.this, id);
                    }

                    @Override
                    public void call(String id) {
                        setExperienceCloudId(id);
                    }
                });
            } catch (InvalidInitException invalidInitException) {
                // An InvalidInitException from registerExtensions skips both MobileCore.start and
                // the ID request; it goes to RxJava's global error handler if one is installed and
                // is otherwise dropped, with start returning normally.
                Consumer<? super Throwable> errorHandler = RxJavaPlugins.getErrorHandler();
                if (errorHandler != null) {
                    errorHandler.accept((Throwable) invalidInitException);
                }
            }
        } catch (Throwable thrown) {
            // Any other failure, such as a failed reflective lookup or the rethrown cause, leaves
            // start unchecked; sneakyThrow never returns, so the throw here only ends the method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void trackState(String screenName, Map<String, String> eventContextData) {
        Intrinsics.checkNotNullParameter((Object) screenName, "screenName");
        Intrinsics.checkNotNullParameter((Object) eventContextData, "eventContextData");
        MobileCore.trackState(screenName, addExperienceCloudId(eventContextData));
    }

    @Override
    public void trackAction(ToggleType actionType, Map<String, String> eventContextData) {
        Intrinsics.checkNotNullParameter((Object) actionType, "actionType");
        Intrinsics.checkNotNullParameter((Object) eventContextData, "eventContextData");
        // The action is reported under the name from actionType.getName().
        MobileCore.trackAction(actionType.getName(), addExperienceCloudId(eventContextData));
    }

    @Override
    public void flush() {
        Analytics.sendQueuedHits();
    }

    private final Map<String, String> addExperienceCloudId(Map<String, String> map) {
        // plus builds a new map, so the caller's map is left unchanged; a "experience_cloud_id"
        // key already in the input is replaced by this pair.
        return MapsKt.plus(map, TuplesKt.to("experience_cloud_id", this.experienceCloudId));
    }

    /**
     * Registration stops at the first extension that throws InvalidInitException, so the ones
     * after it are not registered.
     */
    private final void registerExtensions() throws InvalidInitException {
        Audience.registerExtension();
        Assurance.registerExtension();
        Target.registerExtension();
        Analytics.registerExtension();
        Identity.registerExtension();
        Lifecycle.registerExtension();
        Signal.registerExtension();
        UserProfile.registerExtension();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

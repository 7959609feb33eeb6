/*
 * Static setters that each write one field of a BindingState directly, among them its callback and
 * SDK object. Values are stored as given, null included, with no checks and no locking, so the
 * caller decides when each field is set.
 */
package app;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import app.registration.BindingCallback;
import app.registration.BindingState;

public final class ConsentHostInjector {
    public static void setCallback(BindingState host, BindingCallback callback) {
        host.callback = callback;
    }

    public static void setWriteValue(BindingState host, Object obj) {
        host.writeValue = obj;
    }

    public static void setSetContentValue(BindingState host, Object obj) {
        host.contentValue = obj;
    }

    public static void setComponentValue(BindingState host, Object obj) {
        host.componentValue = obj;
    }

    public static void setRemoteValue(BindingState host, Object obj) {
        host.remoteValue = obj;
    }

    public static void setSdk(BindingState host, OTPublishersHeadlessSDK sdk) {
        host.sdk = sdk;
    }
}

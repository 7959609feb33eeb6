package app;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class ConsentHostInjector {
    public static void setCallback(ConsentHost host, ConsentCallback callback) {
        host.callback = callback;
    }

    public static void setWriteValue(ConsentHost host, Object obj) {
        host.writeValue = obj;
    }

    public static void setSetContentValue(ConsentHost host, Object obj) {
        host.contentValue = obj;
    }

    public static void setComponentValue(ConsentHost host, Object obj) {
        host.componentValue = obj;
    }

    public static void setRemoteValue(ConsentHost host, Object obj) {
        host.remoteValue = obj;
    }

    public static void setSdk(ConsentHost host, OTPublishersHeadlessSDK sdk) {
        host.sdk = sdk;
    }
}

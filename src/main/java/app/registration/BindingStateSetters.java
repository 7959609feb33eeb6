package app.registration;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class BindingStateSetters {
    public static void setBindingCallback(BindingState bindingState, BindingCallback bindingCallback) {
        bindingState.bindingCallback = bindingCallback;
    }

    public static void setSession(BindingState bindingState, Object session) {
        bindingState.session = session;
    }

    public static void setNetwork(BindingState bindingState, Object network) {
        bindingState.network = network;
    }

    public static void setCache(BindingState bindingState, Object cache) {
        bindingState.cache = cache;
    }

    public static void setSettings(BindingState bindingState, Object settings) {
        bindingState.settings = settings;
    }

    public static void setOneTrustSdk(BindingState bindingState, OTPublishersHeadlessSDK oneTrustSdk) {
        bindingState.oneTrustSdk = oneTrustSdk;
    }
}

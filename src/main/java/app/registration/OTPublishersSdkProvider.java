/*
 * Adapts AppModule.provideSdk to Provider. Each get() goes through the static provideSdk, so the
 * module builds a new SDK instance per call.
 */
package app.registration;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OTPublishersSdkProvider implements Provider {
    private final AppModule appModule;

    public OTPublishersSdkProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    public OTPublishersHeadlessSDK getSdk() {
        return provideSdk(appModule);
    }

    public static OTPublishersSdkProvider create(AppModule appModule) {
        return new OTPublishersSdkProvider(appModule);
    }

    public static OTPublishersHeadlessSDK provideSdk(AppModule appModule) {
        // A null SDK from the module throws here with this message rather than reaching the
        // injection site.
        return Preconditions.checkNotNull(appModule.provideSdk(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return getSdk();
    }
}

package app.registration;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.mellavia.MellaviaApplication;

public final class BindingState {
    private final MellaviaApplication app;
    public Object session;
    public Object network;
    public Object cache;
    public Object settings;
    public BindingCallback bindingCallback;
    public OTPublishersHeadlessSDK oneTrustSdk;

    public BindingState(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectBindingState(this);
    }
}

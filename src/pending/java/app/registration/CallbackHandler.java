package app.registration;

import com.mellavia.MellaviaApplication;

public final class CallbackHandler {
    private final MellaviaApplication app;
    public Object readValue;
    public Object writeValue;

    public CallbackHandler(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectCallbackHandler(this);
    }
}

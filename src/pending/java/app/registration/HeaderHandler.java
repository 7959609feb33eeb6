package app.registration;

import com.mellavia.MellaviaApplication;

public final class HeaderHandler {
    private final MellaviaApplication app;
    public Object requestValue;

    public HeaderHandler(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectHeaderHandler(this);
    }
}

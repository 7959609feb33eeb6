package app.registration;

import com.mellavia.MellaviaApplication;

public final class IconHandler {
    private final MellaviaApplication app;
    public Object itemValue;

    public IconHandler(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectIconHandler(this);
    }
}

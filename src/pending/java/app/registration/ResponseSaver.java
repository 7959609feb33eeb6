package app.registration;

import com.mellavia.MellaviaApplication;

public final class ResponseSaver {
    private final MellaviaApplication app;
    public Object savedValue;

    public ResponseSaver(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectResponseSaver(this);
    }
}

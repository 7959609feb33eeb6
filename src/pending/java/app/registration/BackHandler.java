package app.registration;

import com.mellavia.MellaviaApplication;

public final class BackHandler {
    private final MellaviaApplication app;
    public Object customerName;
    public BindingState binding;

    public BackHandler(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectBackHandler(this);
    }
}

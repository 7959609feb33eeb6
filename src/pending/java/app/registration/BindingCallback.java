package app.registration;

import com.mellavia.MellaviaApplication;

public final class BindingCallback {
    private final MellaviaApplication app;
    public Object bindingValue;
    public ContentMapper contentMapper;

    public BindingCallback(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectBindingCallback(this);
    }
}

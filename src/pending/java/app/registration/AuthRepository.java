package app.registration;

import com.mellavia.MellaviaApplication;

public final class AuthRepository {
    private final MellaviaApplication app;
    public Object accountCache;
    public Object contactCache;
    public Object customerCache;

    public AuthRepository(MellaviaApplication app) {
        this.app = app;
        app.getSbsComponent().injectAuthRepository(this);
    }
}

package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.mellavia.MellaviaApplication;

public final class AppModule2 {
    public static final Companion Companion = new Companion(null);
    private final MellaviaApplication app;

    public AppModule2(MellaviaApplication app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    @bil
    public final MellaviaApplication getApp() {
        return this.app;
    }

    @bil
    public final BindingState bindingState() {
        return new BindingState(this.app);
    }

    @bil
    public final AuthRepository authRepository() {
        return new AuthRepository(this.app);
    }

    @bil
    public final CallbackHandler callbackHandler() {
        return new CallbackHandler(this.app);
    }

    @bil
    public final BindingCallback bindingCallback() {
        return new BindingCallback(this.app);
    }

    @bil
    public final BackHandler backHandler() {
        return new BackHandler(this.app);
    }

    @bil
    public final ResponseSaver responseSaver() {
        return new ResponseSaver(this.app);
    }

    @bil
    public final IconHandler iconHandler() {
        return new IconHandler(this.app);
    }

    @bil
    public final HeaderHandler headerHandler() {
        return new HeaderHandler(this.app);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

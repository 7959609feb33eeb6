package app.registration;

import dagger.Provides;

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

    @Provides
    public final MellaviaApplication getApp() {
        return this.app;
    }

    @Provides
    public final BindingState bindingState() {
        return new BindingState(this.app);
    }

    @Provides
    public final AuthRepository authRepository() {
        return new AuthRepository(this.app);
    }

    @Provides
    public final CallbackHandler callbackHandler() {
        return new CallbackHandler(this.app);
    }

    @Provides
    public final BindingCallback bindingCallback() {
        return new BindingCallback(this.app);
    }

    @Provides
    public final BackHandler backHandler() {
        return new BackHandler(this.app);
    }

    @Provides
    public final ResponseSaver responseSaver() {
        return new ResponseSaver(this.app);
    }

    @Provides
    public final IconHandler iconHandler() {
        return new IconHandler(this.app);
    }

    @Provides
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

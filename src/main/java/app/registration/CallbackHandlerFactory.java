package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallbackHandlerFactory implements Factory {
    private final AppModule2 appModule2;

    @Override
    public Object get() {
        return provideCallbackHandler();
    }

    public CallbackHandlerFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public CallbackHandler provideCallbackHandler() {
        return provideCallbackHandler(this.appModule2);
    }

    public static CallbackHandlerFactory create(AppModule2 module) {
        return new CallbackHandlerFactory(module);
    }

    public static CallbackHandler provideCallbackHandler(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.callbackHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackHandlerFactory implements Factory {
    private final AppModule2 appModule2;

    @Override
    public Object get() {
        return provideBackHandler();
    }

    public BackHandlerFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public BackHandler provideBackHandler() {
        return provideBackHandler(this.appModule2);
    }

    public static BackHandlerFactory create(AppModule2 module) {
        return new BackHandlerFactory(module);
    }

    public static BackHandler provideBackHandler(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.backHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeaderHandlerFactory implements Factory {
    private final AppModule2 appModule2;

    @Override
    public Object get() {
        return provideHeaderHandler();
    }

    public HeaderHandlerFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public HeaderHandler provideHeaderHandler() {
        return provideHeaderHandler(this.appModule2);
    }

    public static HeaderHandlerFactory create(AppModule2 module) {
        return new HeaderHandlerFactory(module);
    }

    public static HeaderHandler provideHeaderHandler(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.headerHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IconHandlerFactory implements Factory {
    private final AppModule2 appModule2;

    @Override
    public Object get() {
        return provideIconHandler();
    }

    public IconHandlerFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public IconHandler provideIconHandler() {
        return provideIconHandler(this.appModule2);
    }

    public static IconHandlerFactory create(AppModule2 module) {
        return new IconHandlerFactory(module);
    }

    public static IconHandler provideIconHandler(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.iconHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

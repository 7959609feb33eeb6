package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResponseSaverFactory implements Factory {
    private final AppModule2 appModule2;

    @Override
    public Object get() {
        return provideResponseSaver();
    }

    public ResponseSaverFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public ResponseSaver provideResponseSaver() {
        return provideResponseSaver(this.appModule2);
    }

    public static ResponseSaverFactory create(AppModule2 module) {
        return new ResponseSaverFactory(module);
    }

    public static ResponseSaver provideResponseSaver(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.responseSaver(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

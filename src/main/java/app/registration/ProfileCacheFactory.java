package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileCacheFactory implements Factory<Object> {
    private final AppModule appModule;

    @Override
    public Object get() {
        return provideSecondaryObject();
    }

    public ProfileCacheFactory(AppModule module) {
        this.appModule = module;
    }

    public Object provideSecondaryObject() {
        return provideSecondaryObject(this.appModule);
    }

    public static ProfileCacheFactory create(AppModule module) {
        return new ProfileCacheFactory(module);
    }

    public static Object provideSecondaryObject(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideReflectiveInstanceTimed(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

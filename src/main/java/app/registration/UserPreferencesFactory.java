package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPreferencesFactory implements Factory<Object> {
    private final PreferencesModule preferencesModule;

    @Override
    public Object get() {
        return provideReflectionLookupObject();
    }

    public UserPreferencesFactory(PreferencesModule module) {
        this.preferencesModule = module;
    }

    public Object provideReflectionLookupObject() {
        return provideReflectionLookupObject(this.preferencesModule);
    }

    public static UserPreferencesFactory create(PreferencesModule module) {
        return new UserPreferencesFactory(module);
    }

    public static Object provideReflectionLookupObject(PreferencesModule instance) {
        return Preconditions.checkNotNull(instance.reflectionLookupObject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

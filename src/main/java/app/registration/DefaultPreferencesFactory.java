package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

public final class DefaultPreferencesFactory implements Factory {
    private final PreferencesModule preferencesModule;

    @Override
    public Object get() {
        return provideDefaultPreferences();
    }

    public DefaultPreferencesFactory(PreferencesModule module) {
        this.preferencesModule = module;
    }

    public SharedPreferences provideDefaultPreferences() {
        return provideDefaultPreferences(this.preferencesModule);
    }

    public static DefaultPreferencesFactory create(PreferencesModule module) {
        return new DefaultPreferencesFactory(module);
    }

    public static SharedPreferences provideDefaultPreferences(PreferencesModule instance) {
        return Preconditions.checkNotNull(instance.defaultPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

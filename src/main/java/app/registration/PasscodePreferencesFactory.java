package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

public final class PasscodePreferencesFactory implements Factory {
    private final PreferencesModule preferencesModule;

    @Override
    public Object get() {
        return providePasscodePreferences();
    }

    public PasscodePreferencesFactory(PreferencesModule module) {
        this.preferencesModule = module;
    }

    public SharedPreferences providePasscodePreferences() {
        return providePasscodePreferences(this.preferencesModule);
    }

    public static PasscodePreferencesFactory create(PreferencesModule module) {
        return new PasscodePreferencesFactory(module);
    }

    public static SharedPreferences providePasscodePreferences(PreferencesModule instance) {
        return Preconditions.checkNotNull(instance.passcodePreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

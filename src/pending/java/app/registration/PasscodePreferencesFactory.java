package app.registration;

import android.content.SharedPreferences;

public final class PasscodePreferencesFactory implements bdy {
    private final PreferencesModule preferencesModule;

    @Override
    public Object setContentView() {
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

package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

public final class CustomerPreferencesFactory implements Factory {
    private final PreferencesModule preferencesModule;

    @Override
    public Object get() {
        return provideCustomerPreferences();
    }

    public CustomerPreferencesFactory(PreferencesModule module) {
        this.preferencesModule = module;
    }

    public SharedPreferences provideCustomerPreferences() {
        return provideCustomerPreferences(this.preferencesModule);
    }

    public static CustomerPreferencesFactory create(PreferencesModule module) {
        return new CustomerPreferencesFactory(module);
    }

    public static SharedPreferences provideCustomerPreferences(PreferencesModule instance) {
        return Preconditions.checkNotNull(instance.customerPreferences(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

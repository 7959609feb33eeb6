/*
 * Dagger factory that supplies the object from PreferencesModule.reflectionCompatObject(). get,
 * the instance method and create all lead to the static method, which throws a
 * NullPointerException with the given message when the module returns null.
 */
package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<Object> {
    private final PreferencesModule preferencesModule;

    @Override
    public Object get() {
        return provideReflectionCompatObject();
    }

    public CacheFactory(PreferencesModule module) {
        this.preferencesModule = module;
    }

    public Object provideReflectionCompatObject() {
        return provideReflectionCompatObject(this.preferencesModule);
    }

    public static CacheFactory create(PreferencesModule module) {
        return new CacheFactory(module);
    }

    public static Object provideReflectionCompatObject(PreferencesModule instance) {
        return Preconditions.checkNotNull(instance.reflectionCompatObject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * A Dagger factory for an Object supplied by AppModule. get calls provideInstance, which calls
 * provide; provide throws if provideReflectiveInstance returns null.
 */
package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesFactory implements Factory<Object> {
    private final AppModule module;

    @Override
    public Object get() {
        return provideInstance();
    }

    public ProvidesFactory(AppModule module) {
        this.module = module;
    }

    public Object provideInstance() {
        return provide(module);
    }

    public static ProvidesFactory create(AppModule module) {
        return new ProvidesFactory(module);
    }

    public static Object provide(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideReflectiveInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

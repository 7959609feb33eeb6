package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReflectiveObjectFactory implements Factory<Object> {
    private final ReflectiveModule reflectiveModule;

    @Override
    public Object get() {
        return provideReflectiveObject();
    }

    public ReflectiveObjectFactory(ReflectiveModule module) {
        this.reflectiveModule = module;
    }

    public Object provideReflectiveObject() {
        return provideReflectiveObject(this.reflectiveModule);
    }

    public static ReflectiveObjectFactory create(ReflectiveModule module) {
        return new ReflectiveObjectFactory(module);
    }

    public static Object provideReflectiveObject(ReflectiveModule instance) {
        return Preconditions.checkNotNull(instance.reflectiveObject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

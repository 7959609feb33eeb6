package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyHolderFactory implements Factory {
    private final ReflectiveModule reflectiveModule;

    @Override
    public Object get() {
        return provideEmptyHolder();
    }

    public EmptyHolderFactory(ReflectiveModule module) {
        this.reflectiveModule = module;
    }

    public EmptyHolder provideEmptyHolder() {
        return provideEmptyHolder(this.reflectiveModule);
    }

    public static EmptyHolderFactory create(ReflectiveModule module) {
        return new EmptyHolderFactory(module);
    }

    public static EmptyHolder provideEmptyHolder(ReflectiveModule instance) {
        return Preconditions.checkNotNull(instance.emptyHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package app.registration;

public final class EmptyHolderFactory implements bdy {
    private final ReflectiveModule reflectiveModule;

    @Override
    public Object setContentView() {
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

package app.registration;

public final class HeaderHandlerFactory implements bdy {
    private final AppModule2 appModule2;

    @Override
    public Object setContentView() {
        return provideHeaderHandler();
    }

    public HeaderHandlerFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public HeaderHandler provideHeaderHandler() {
        return provideHeaderHandler(this.appModule2);
    }

    public static HeaderHandlerFactory create(AppModule2 module) {
        return new HeaderHandlerFactory(module);
    }

    public static HeaderHandler provideHeaderHandler(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.headerHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

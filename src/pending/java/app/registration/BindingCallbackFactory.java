package app.registration;

public final class BindingCallbackFactory implements bdy {
    private final AppModule2 appModule2;

    @Override
    public Object setContentView() {
        return provideBindingCallback();
    }

    public BindingCallbackFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public BindingCallback provideBindingCallback() {
        return provideBindingCallback(this.appModule2);
    }

    public static BindingCallbackFactory create(AppModule2 module) {
        return new BindingCallbackFactory(module);
    }

    public static BindingCallback provideBindingCallback(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.bindingCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingCallbackFactory implements Factory {
    private final AppModule2 appModule2;

    @Override
    public Object get() {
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

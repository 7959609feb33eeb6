package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingStateFactory implements Factory {
    private final AppModule2 appModule2;

    @Override
    public Object get() {
        return provideBindingState();
    }

    public BindingStateFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public BindingState provideBindingState() {
        return provideBindingState(this.appModule2);
    }

    public static BindingStateFactory create(AppModule2 module) {
        return new BindingStateFactory(module);
    }

    public static BindingState provideBindingState(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.bindingState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

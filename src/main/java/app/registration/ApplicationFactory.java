package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.mellavia.MellaviaApplication;

public final class ApplicationFactory implements Factory {
    private final AppModule2 appModule2;

    @Override
    public Object get() {
        return provideApplication();
    }

    public ApplicationFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public MellaviaApplication provideApplication() {
        return provideApplication(this.appModule2);
    }

    public static ApplicationFactory create(AppModule2 module) {
        return new ApplicationFactory(module);
    }

    public static MellaviaApplication provideApplication(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.getApp(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

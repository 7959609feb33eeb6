package app.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthRepositoryFactory implements Factory {
    private final AppModule2 appModule2;

    @Override
    public Object get() {
        return provideAuthRepository();
    }

    public AuthRepositoryFactory(AppModule2 module) {
        this.appModule2 = module;
    }

    public AuthRepository provideAuthRepository() {
        return provideAuthRepository(this.appModule2);
    }

    public static AuthRepositoryFactory create(AppModule2 module) {
        return new AuthRepositoryFactory(module);
    }

    public static AuthRepository provideAuthRepository(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.authRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

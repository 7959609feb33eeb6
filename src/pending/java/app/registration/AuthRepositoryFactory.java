package app.registration;

public final class AuthRepositoryFactory implements bdy {
    private final AppModule2 appModule2;

    @Override
    public Object setContentView() {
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

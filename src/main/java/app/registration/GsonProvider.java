/*
 * Adapts AppModule.provideGson to the javax.inject Provider interface. Each get() asks the module
 * again, and a null result fails the precondition check with the given message.
 */
package app.registration;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.google.gson.Gson;

public final class GsonProvider implements Provider {
    private final AppModule appModule;

    public GsonProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    public Gson provideGson() {
        return provideGson(appModule);
    }

    public static GsonProvider create(AppModule appModule) {
        return new GsonProvider(appModule);
    }

    public static Gson provideGson(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideGson();
    }
}

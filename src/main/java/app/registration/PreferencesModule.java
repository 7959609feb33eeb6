package app.registration;

import dagger.Provides;
import javax.inject.Named;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.mellavia.MellaviaApplication;

public final class PreferencesModule {
    public static final Companion Companion = new Companion(null);
    private final MellaviaApplication app;

    public PreferencesModule(MellaviaApplication app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    // Resolves a class at runtime and creates it through its Context constructor.
    @Provides
    public final Object reflectionCompatObject() {
        try {
            Context context = (Context) this.app;
            try {
                Object[] args = {context};
                int trimmedLength = TextUtils.getTrimmedLength("");
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                return ((Class) ReflectionLoader.loadClass(trimmedLength, (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 4, (char) (-1 - TextUtils.indexOf("", '0')))).getDeclaredConstructor(Context.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolves a class at runtime and creates it through its Context constructor.
    @Provides
    public final Object reflectionLookupObject() {
        try {
            Context context = (Context) this.app;
            try {
                Object[] args = {context};
                int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 96;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                return ((Class) ReflectionLoader.loadClass(i, (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 4, (char) (53892 - (ViewConfiguration.getJumpTapTimeout() >> 16)))).getDeclaredConstructor(Context.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Provides
    public final SharedPreferences privatePreferences() {
        SharedPreferences sharedPreferences = this.app.getSharedPreferences("", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "app.getSharedPreferences(\"\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    @Named("spcustomer")
    @Provides
    public final SharedPreferences customerPreferences() {
        SharedPreferences sharedPreferences = this.app.getSharedPreferences("MellaviaCustomerApp", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "app.getSharedPreferences\u2026ent.Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    @Named("spv1")
    @Provides
    public final SharedPreferences passcodePreferences() {
        SharedPreferences sharedPreferences = this.app.getSharedPreferences("Mellavia Secure Passcode", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "app.getSharedPreferences\u2026ent.Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    @Named("epbp")
    @Provides
    public final SharedPreferences defaultPreferences() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context) this.app);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "PreferenceManager.getDefaultSharedPreferences(app)");
        return defaultSharedPreferences;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Supplies application-wide objects for dependency injection: a default Gson, an
 * OTPublishersHeadlessSDK, and two objects built by reflection, all from the application held
 * since construction. The reflective providers resolve a class through ReflectionLoader and call
 * its Context constructor. On failure they unwrap one level of cause and rethrow it unchecked.
 */
package app.registration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import dagger.Provides;

import android.content.Context;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.mellavia.MellaviaApplication;

public final class AppModule {
    private final MellaviaApplication app;

    public AppModule(MellaviaApplication app) {
        // A null application is rejected here, so every provider can pass this.app on without a
        // check.
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    @Provides
    public final Gson provideGson() {
        Gson create = new GsonBuilder().create();
        Intrinsics.checkNotNullExpressionValue(create, "GsonBuilder().create()");
        return create;
    }

    // Instantiates a class resolved at runtime, passing the application context to its constructor.
    @Provides
    public final Object provideReflectiveInstance() {
        try {
            try {
                // The resolved class must declare a constructor taking exactly one Context, or
                // getDeclaredConstructor throws NoSuchMethodException into the catch below.
                return ((Class) ReflectionLoader.loadClass(AndroidCharacter.getMirror('0') - 18, KeyEvent.getDeadChar(0, 0) + 4, (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.app});
            } catch (Throwable th) {
                // Reflective construction wraps the constructor's own exception, so the cause is
                // rethrown instead. A throwable without a cause is rethrown as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Instantiates a class resolved at runtime, passing the application context to its constructor.
    @Provides
    public final Object provideReflectiveInstanceTimed() {
        try {
            try {
                // Both readings only feed sign tests that yield -1, 0 or 1 for the loadClass
                // arguments.
                long threadTime = SystemClock.currentThreadTimeMillis();
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                return ((Class) ReflectionLoader.loadClass(68 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 3, (char) View.resolveSizeAndState(0, 0, 0))).getDeclaredConstructor(new Class[]{Context.class}).newInstance(new Object[]{this.app});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Provides
    public final OTPublishersHeadlessSDK provideSdk() {
        return new OTPublishersHeadlessSDK(this.app);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared. The RuntimeException
        // return type only allows callers to write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

package app.registration;

import dagger.Provides;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.graphics.Color;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.mellavia.MellaviaApplication;

public final class ReflectiveModule {
    public static final Companion Companion = new Companion(null);
    private final MellaviaApplication app;

    public ReflectiveModule(MellaviaApplication app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    // Resolves a class at runtime, reads its static "read" field and calls "read(Application)" on it.
    @Provides
    public final Object reflectiveObject() {
        try {
            Object instance = ((Class) ReflectionLoader.loadClass((char) (KeyEvent.keyCodeFromString("") + 43796), 265 - (ViewConfiguration.getPressedStateDuration() >> 16), Color.red(0) + 5)).getField("read").get(null);
            Application application = (Application) this.app;
            Object result;
            try {
                Object[] args = {application};
                char c = (char) ((Process.myPid() >> 22) + 40301);
                int i = 281 - KeyEvent.getDeadChar(0, 0);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                result = ((Class) ReflectionLoader.loadClass(c, i, 20 - (decDegrees > 0.0d ? 1 : (decDegrees == 0.0d ? 0 : -1)))).getMethod("read", Application.class).invoke(instance, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Intrinsics.checkNotNull(result);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Provides
    public final EmptyHolder emptyHolder() {
        return new EmptyHolder();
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

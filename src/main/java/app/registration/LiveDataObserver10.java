/*
 * Adapts a Kotlin one-argument function into an androidx.lifecycle Observer. Each value delivered
 * to onChanged is passed to the function given at construction, and the result is checked for null
 * but otherwise discarded.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserver10 implements androidx.lifecycle.Observer {
    private final Function1 function;

    private static int readSeed = 1;

    private static int writeSeed = 0;

    LiveDataObserver10(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(final java.lang.Object p) {
        int j = ((writeSeed + 35) % 128);
        readSeed = j;
        if (j % 2 == 0) {
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(p), "invoke(...)");
            Object obj = null;
            obj.hashCode();
        } else {
            // Kotlin's check throws if the function returns null, and its message names the
            // expression invoke(...).
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(p), "invoke(...)");
        }
        j = ((readSeed + 37) % 128);
        writeSeed = j;
        if (j % 2 != 0) {
            int i = 36 / 0;
        }
    }
}

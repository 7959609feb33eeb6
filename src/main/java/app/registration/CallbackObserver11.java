/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each onChanged value is passed to
 * the wrapped function, and a null return makes Intrinsics.checkNotNullExpressionValue throw a
 * NullPointerException instead of being ignored.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class CallbackObserver11 implements Observer {
    private static int counterA = 1;
    private static int counterB = 0;
    private final Function1 function;

    CallbackObserver11(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        counterB = (counterA + 99) % 128;
        if ((counterB % 2 != 0 ? 'U' : '\f') != 'U') {
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
            return;
        }
        try {
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
            int i = 22 / 0;
        } catch (Exception e) {
            throw e;
        }
    }
}

/*
 * Lets a Kotlin one-argument function act as a LiveData Observer. The fragment wraps its result
 * handler in it, so each emitted value reaches that function, which must return non-null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class FunctionObserver11 implements Observer {
    private static int counterA = 1;
    private static int counterB = 0;
    private final Function1 function;

    FunctionObserver11(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        counterB = (counterA + 41) % 128;
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
        counterA = (counterB + 47) % 128;
    }
}

/*
 * Adapts a Kotlin one-argument function to an AndroidX LiveData Observer. Each value from
 * onChanged is passed to the stored function, and the function's result is required to be
 * non-null.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Forwards every LiveData change to the wrapped function.
final class LiveDataObserverAdapter implements Observer {
    private static int counterA;
    private static int counterB = 1;

    private final Function1 function;

    LiveDataObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object t) {
        counterA = (counterB + 17) % 128;
        Object invoke = this.function.invoke(t);
        // Throws a NullPointerException if the function returned null. The Unit-returning
        // references used here never do.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        counterB = (counterA + 21) % 128;
    }
}

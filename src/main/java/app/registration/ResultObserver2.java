/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value given to onChanged goes
 * straight to the wrapped function, whose return value is then checked.
 */
package app.registration;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ResultObserver2 implements Observer {
    private final Function1 function;
    private static int counterA = 1;
    private static int counterB = 0;

    @Override
    public final void onChanged(final Object t) {
        final int n = counterA + 19;
        counterB = n % 128;
        // Intrinsics throws a NullPointerException naming invoke(...) if the function returns
        // null; a function returning Unit.INSTANCE passes.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
        final int n2 = counterB + 115;
        counterA = n2 % 128;
        if (n2 % 2 == 0) {
            // throws ArithmeticException on this branch
            final int n3 = 67 / 0;
        }
    }
    
    ResultObserver2(final Function1 function) {
        this.function = function;
    }
}

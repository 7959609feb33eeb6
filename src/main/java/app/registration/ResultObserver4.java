/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each changed value to
 * it. A null return is rejected, since Intrinsics.checkNotNullExpressionValue throws a
 * NullPointerException on null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ResultObserver4 implements Observer {
    private static int counterA = 0;
    private static int counterB = 1;
    private final Function1 function;

    ResultObserver4(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        counterA = (counterB + 89) % 128;
        if (counterA % 2 == 0) {
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
        } else {
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
            Object candidate = null;
            candidate.hashCode();
        }
        counterB = (counterA + 63) % 128;
    }
}

/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each changed value is passed to
 * the function, and a null return throws a Kotlin null-check exception.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class FunctionObserver13 implements Observer {
    private final Function1 function;

    FunctionObserver13(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(java.lang.Object o1) {
        Intrinsics.checkNotNullExpressionValue(
                this.function.invoke(o1),
                "invoke(...)"
        );
    }
}

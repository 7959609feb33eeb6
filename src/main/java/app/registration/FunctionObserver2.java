/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each change calls the function,
 * and a null return throws NullPointerException.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class FunctionObserver2 implements Observer {
    private final Function1 function;

    FunctionObserver2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object t) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
    }
}

/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each delivered value to
 * that function.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver20<T> implements Observer<T> {
    private final Function1 function;

    FunctionObserver20(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(T t) {
        // The function's result is only checked for null, then discarded.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}

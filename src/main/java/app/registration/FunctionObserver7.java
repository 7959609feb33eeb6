/*
 * Public LiveData `Observer` that forwards every new value to a Kotlin function. It throws
 * `NullPointerException` when that function returns null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class FunctionObserver7<T> implements Observer<T> {
    private final Function1 function;

    public FunctionObserver7(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        // The function runs on each change; only its return value is checked for null.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
    }
}

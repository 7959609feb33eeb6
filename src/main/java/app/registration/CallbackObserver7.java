/*
 * Adapts a Kotlin one-argument function to a LiveData `Observer`. Each change is passed to the
 * function, and a null return causes a `NullPointerException`.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class CallbackObserver7<T> implements Observer<T> {
    private final Function1 callback;

    CallbackObserver7(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        // `invoke` is called first; the check then throws only when the function returned null.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}

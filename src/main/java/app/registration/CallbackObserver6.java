/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. Each value from onChanged is passed
 * to the function. If the function returns null, the Kotlin non-null check throws.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CallbackObserver6 implements Observer {
    private final Function1 function;

    CallbackObserver6(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullExpressionValue(function1.invoke(value), "invoke(...)");
    }
}

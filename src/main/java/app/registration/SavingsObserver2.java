/*
 * Turns a Kotlin function into a LiveData observer: every emitted value is handed to the function,
 * and a null return throws.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class SavingsObserver2 implements Observer {
    private final Function1 function;

    SavingsObserver2(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}

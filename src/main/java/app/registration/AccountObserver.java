/*
 * Adapts a Kotlin function to a LiveData observer: each new value goes to the function, and a null
 * return from it throws.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class AccountObserver implements Observer {
    private final Function1 function;

    AccountObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}

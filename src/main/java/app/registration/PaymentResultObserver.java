/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and calls it with each changed
 * value. onChanged throws if the function returns null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class PaymentResultObserver implements Observer {
    private final Function1 function;

    PaymentResultObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}

/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. CardPaymentFragment uses it to
 * route payment results into observeCardPayment, and a null return throws.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ResultObserver6 implements Observer {
    private final Function1 function;

    ResultObserver6(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}

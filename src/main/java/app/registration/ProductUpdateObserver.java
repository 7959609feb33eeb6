/*
 * Lets a Kotlin one-argument function act as a lifecycle Observer, passing each value delivered to
 * onChanged on to that function.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ProductUpdateObserver implements Observer {
    private final Function1 function;

    ProductUpdateObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Throws a NullPointerException naming invoke(...) when the function's result is null.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}

/*
 * Bridges a Kotlin function to a LiveData Observer; every change calls the function, and a null
 * return raises NullPointerException.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements androidx.lifecycle.Observer {
    private final Function1 function;

    FunctionObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(final Object o) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}

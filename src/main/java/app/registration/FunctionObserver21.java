/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, calling it on every change and
 * throwing NullPointerException if it returns null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver21 implements androidx.lifecycle.Observer {
    private final Function1 function;

    FunctionObserver21(final Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(final Object o) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}

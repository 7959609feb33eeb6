/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, calling it with every new value and
 * throwing if it returns null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ObserverAdapter2 implements Observer {
    private final Function1 function;

    ObserverAdapter2(Function1 function) {
        this.function = function;
    }


    @Override
    public final void onChanged(final Object it) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(it), "invoke(...)");
    }
}

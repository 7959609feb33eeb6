/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each value delivered to onChanged is passed
 * to the function, whose result must not be null.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ObserverAdapter implements Observer {
    private final Function1 function;

    ObserverAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}

/*
 * Lets a Kotlin Function1 act as a LiveData Observer by forwarding each change to the wrapped
 * function.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;


final class FunctionObserverImpl implements Observer {
    private final Function1 function;

    FunctionObserverImpl(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null return from invoke raises a NullPointerException.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}

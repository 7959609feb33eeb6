/*
 * Adapts a Function1 to a LiveData Observer, passing each new value to the function and throwing
 * if the function returns null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class SetterObserver implements Observer {
    private final Function1 function;

    SetterObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        Object result = this.function.invoke(p0);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}

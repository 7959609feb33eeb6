/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each change passes the value to
 * the function, and a null return makes the check throw.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class LiveDataObserverWrapper implements Observer {
    private final Function1 function;

    LiveDataObserverWrapper(Function1 function) {
        this.function = function;
    }

    public final void onChanged(Object it) {
        Object var10000 = this.function.invoke(it);
        Intrinsics.checkExpressionValueIsNotNull(var10000, "invoke(...)");
    }
}

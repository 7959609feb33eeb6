/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, calling it with each changed value
 * and throwing if it returns null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ConsumerObserver implements Observer {
    private final Function1 function;

    ConsumerObserver(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}

/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, calling it with each changed
 * value.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer {
    private final Function1 function1;

    ObserverWrapper(Function1 function1) {
        this.function1 = function1;
    }

    @Override
    public final void onChanged(Object value) {
        // The function must return non-null, such as Unit; a null return makes this check throw.
        Intrinsics.checkNotNullExpressionValue(this.function1.invoke(value), "invoke(...)");
    }
}

/*
 * LiveData observer delegating each value to a Kotlin function and throwing if the function's
 * result is null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ValueObserverC implements androidx.lifecycle.Observer {
    private final Function1 callback;

    ValueObserverC(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(java.lang.Object o1) {
        Intrinsics.checkNotNullExpressionValue(callback.invoke(o1), "invoke(...)");
    }
}

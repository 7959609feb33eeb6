/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each changed value is passed to the function,
 * and checkNotNullExpressionValue throws if the function returns null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class LiveDataObserver8 implements Observer {
    private final Function1 function;

    LiveDataObserver8(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(final Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}

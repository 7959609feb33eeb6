/*
 * Adapts a one-argument function to a LiveData Observer: every changed value goes to the function,
 * and a null result throws.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class LiveDataCallback implements Observer {
    private final Function1 callback;

    LiveDataCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
    }
}

/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer, so each value delivered
 * to onChanged is passed straight to the wrapped function.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class LiveDataObserver9 implements Observer {
    private final Function1 listener;
    private static int readIndex = 1;
    private static int writeIndex = 0;

    LiveDataObserver9(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object value) {
        int next = writeIndex + 67;
        readIndex = next % 128;
        int parity = next % 2;
        Object result = this.listener.invoke(value);
        // The function's result is not otherwise used; this check throws if the function returned
        // null.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        next = writeIndex + 27;
        readIndex = next % 128;
        if (next % 2 == 0) {
            ((LiveDataObserver9) null).hashCode();
        }

    }
}

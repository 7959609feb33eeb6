/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value passed to onChanged
 * goes to the wrapped function, and Kotlin's intrinsic check then requires its result to be
 * non-null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class CallbackObserver10 implements Observer {
    private static int counter;
    private static int lastCounter = 1;
    private final Function1 function;

    CallbackObserver10(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = lastCounter + 121;
        counter = i % 128;
        // From the starting lastCounter of 1, i is 1 + 121 = 122, even, so '_' is picked and the
        // method returns normally.
        if ((i % 2 == 0 ? '_' : '&') != '&') {
            // The result is discarded; only its non-null check matters.
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
            return;
        }
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
        throw null;
    }
}

/*
 * Adapts a Kotlin one-argument function to an androidx Observer. Each value passed to onChanged
 * goes to the stored function, and the function's result is checked for null and then dropped.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;


final class ForwardingObserver4 implements Observer {
    private static int readState;
    private static int writeState = 1;
    private final Function1 function;

    ForwardingObserver4(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = readState + 79;
        writeState = i % 128;
        int i2 = i % 2;
        // The function's result must be non-null. A null result makes Intrinsics throw with the
        // "invoke(...)" label, and a non-null result is not kept.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
        int i3 = readState + 97;
        writeState = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        int i4 = 28 / 0;
    }
}

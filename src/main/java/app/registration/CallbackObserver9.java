/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface: onChanged passes each
 * new value to the stored callback and requires the callback's result to be non-null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class CallbackObserver9 implements Observer {

    private static int seedA = 1;
    private static int seedB = 0;

    private final Function1 callback;

    CallbackObserver9(Function1 function1) {
        callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = (seedA + 27);
        seedB = i % 128;
        int i1 = i % 2;
        // A callback that returns null makes this call throw, so a callback must return a value
        // such as Unit.
        Intrinsics.checkNotNullExpressionValue(callback.invoke(obj), "invoke(...)");
        int i3 = (seedA + 49);
        seedB = i3 % 128;
        if ((i3 % 2 != 0 ? 17 : 59) != 17) {
            return;
        }
        try {
            int i2 = 43 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }
}

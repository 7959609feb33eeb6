/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and calls it with every changed
 * value.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import java.util.List;

final class ValueForwardingObserver implements Observer {
    private static int counterA = 0;
    private static int counterB = 1;
    private final Function1 function;

    @Override
    public final void onChanged(Object t) {
        int i = counterB + 1;
        counterA = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            // The function's result is discarded but must not be null, or checkNotNull throws with
            // the message invoke(...).
            Intrinsics.checkNotNull(this.function.invoke(t), "invoke(...)");
        } else {
            Intrinsics.checkNotNull(this.function.invoke(t), "invoke(...)");
            try {
                List list = null;
                list.isEmpty();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    ValueForwardingObserver(Function1 function1) {
        try {
            // The function is stored once and reused for every later change the observer receives.
            this.function = function1;
        } catch (Exception e) {
            throw e;
        }
    }
}

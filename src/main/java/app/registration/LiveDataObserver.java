/*
 * Adapts a Kotlin Function1 to a LiveData Observer, passing each changed value straight to the
 * function. The fragment pairs it with UpdateStatusFunction, which returns Unit.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class LiveDataObserver implements Observer {
    private static int stateA = 1;
    private static int stateB = 0;
    private final Function1 function;

    LiveDataObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = stateB + 23;
        stateA = i % 128;
        int i2 = i % 2;
        Object invoke = this.function.invoke(obj);
        // A null return from the function throws here, so the wrapped function must return a value
        // such as Unit.INSTANCE.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        int i3 = stateA + 3;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 44 / 0;
        }
    }
}

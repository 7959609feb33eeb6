/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each changed value is passed to
 * the stored function, and the function's result must not be null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ObservableForwarder implements Observer {
    private static int counterA;
    private static int counterB = 1;
    private final Function1 function;

    ObservableForwarder(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = counterB + 65;
        counterA = i % 128;
        int i1 = i % 2;
        // The result itself is discarded, but a null return makes checkNotNull throw, so the
        // function must return a value such as Unit.
        Intrinsics.checkNotNull(this.function.invoke(obj), "invoke(...)");
        int i2 = counterB + 57;
        counterA = i2 % 128;
        int i3 = i2 % 2;
    }
}

/*
 * Lets a Kotlin one-argument function act as a LiveData Observer by calling it with every changed
 * value.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ObserverBridge implements Observer {

    private static int seedA = 1;
    private static int seedB = 0;

    private final Function1 callback;

    ObserverBridge(Function1 function1) {
        callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = (seedA + 115);
        seedB = i % 128;
        int i1 = i % 2;
        // checkNotNullExpressionValue throws if the callback returns null; ObserveContentReference
        // returns Unit, which passes this check.
        Intrinsics.checkNotNullExpressionValue(callback.invoke(obj), "invoke(...)");
        int i3 = (seedA + 1);
        seedB = i3 % 128;
        int i5 = i3 % 2;
    }
}

/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each onChanged passes the new
 * value to the function and requires a non-null result, otherwise Intrinsics throws a
 * NullPointerException.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ValueObserver implements Observer {
    private static int seedA = 0;
    private static int seedB = 1;
    private final Function1 function;

    ValueObserver(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = seedA + 15;
        seedB = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
        int i2 = seedA + 119;
        seedB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}

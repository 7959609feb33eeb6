/*
 * LiveData observer that hands each emitted value to a wrapped one-argument Kotlin function and
 * then checks the function's return value with Intrinsics. A null return makes that check throw,
 * with invoke(...) named in its message, so the wrapped function must return a value such as Unit.
 */
package app.registration;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ResultObserver5 implements Observer {

    private static int sequenceA = 1;
    private static int sequenceB = 0;
    private final Function1 function;

    ResultObserver5(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object obj) {
        int A = sequenceA + 79;
        sequenceB = A % 128;
        if (A % 2 != 0) {
            Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
            int length = ((Object[]) null).length;
            return;
        }
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}

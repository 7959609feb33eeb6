/*
 * LiveData observer that passes each new value to the wrapped one-argument Kotlin function and
 * then null-checks what the function returns. UrcOptionsFragment3 uses it to route lookup results
 * into observeUrcOptions.
 */
package app.registration;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver12 implements Observer {

    private static int sequenceE = 1;
    private static int sequenceF = 0;
    private final Function1 function;

    FunctionObserver12(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object obj) {
        int A = sequenceF + 15;
        sequenceE = A % 128;
        int i = A % 2;
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
        int A2 = sequenceF + 9;
        sequenceE = A2 % 128;
        int i2 = A2 % 2;
    }
}

/*
 * Adapts a Kotlin Function1 into a LiveData Observer: each change invokes the function with the
 * new value and throws if it returns null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver4 implements androidx.lifecycle.Observer {
    private final Function1 function;

    FunctionObserver4(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}

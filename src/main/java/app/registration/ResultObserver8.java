/*
 * LiveData observer that passes each changed value to the wrapped Kotlin function and requires the
 * function's result to be non-null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ResultObserver8 implements androidx.lifecycle.Observer {
    private final Function1 callback;

    ResultObserver8(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Object result = this.callback.invoke(obj);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}

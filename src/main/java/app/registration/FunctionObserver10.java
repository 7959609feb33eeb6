/*
 * Adapts a Kotlin Function1 to a LiveData Observer by passing each changed value to the function;
 * a null return from the function triggers the non-null check.
 */
package app.registration;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver10
implements Observer {
    private final Function1 function;

    FunctionObserver10(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullExpressionValue((Object)this.function.invoke(value), (String)"invoke(...)");
    }
}

/*
 * A LiveData Observer that hands each value to a Function1, and fails if that function returns
 * null.
 */
package app.registration;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ResultDelegateObserver<T> implements Observer<T> {
    private final Function1 callback;

    ResultDelegateObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(T t) {
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(t), "invoke(...)");
    }
}

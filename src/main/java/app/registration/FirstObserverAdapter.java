/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value to the
 * function and throwing if it returns null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FirstObserverAdapter implements androidx.lifecycle.Observer {
    private final Function1 action;

    @Override
    public final void onChanged(Object value) {
        Object result = action.invoke(value);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }

    FirstObserverAdapter(Function1 action) {

        this.action = action;
    }


}

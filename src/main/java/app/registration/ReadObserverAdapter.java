/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. Every change is handed to the
 * function, whose result must be non-null.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ReadObserverAdapter implements androidx.lifecycle.Observer {
    private final Function1 action;

    @Override
    public final void onChanged(Object value) {
        Object result = action.invoke(value);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }

    ReadObserverAdapter(Function1 action) {

        this.action = action;
    }


}

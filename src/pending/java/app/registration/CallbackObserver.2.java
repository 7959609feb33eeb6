package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that hands every value it receives to a callback.
 */
final class CallbackObserver implements androidx.lifecycle.Observer {
    private final Function1 callback;

    CallbackObserver(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(value), "invoke(...)");
    }

}

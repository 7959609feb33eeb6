package app.registration;

import androidx.lifecycle.Observer;

final class LiveDataObserverWrapper implements Observer {
    private final Function1 function;

    LiveDataObserverWrapper(Function1 function) {
        this.function = function;
    }

    public final void onChanged(Object it) {
        Object var10000 = this.function.invoke(it);
        Intrinsics.checkExpressionValueIsNotNull(var10000, "invoke(...)");
    }
}

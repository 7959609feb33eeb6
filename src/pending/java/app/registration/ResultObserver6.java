package app.registration;

import androidx.lifecycle.Observer;

final class ResultObserver6 implements Observer {
    private final Function1 function;

    ResultObserver6(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}

package app.registration;

import androidx.lifecycle.Observer;

final class BuyHomeContentObserver implements Observer {
    private final Function1 function;

    BuyHomeContentObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.IconCompatParcelizer(this.function.invoke(obj), "invoke(...)");
    }
}

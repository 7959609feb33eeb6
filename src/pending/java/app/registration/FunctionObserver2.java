package app.registration;

import androidx.lifecycle.Observer;

final class FunctionObserver2 implements Observer {
    private final bly function;

    FunctionObserver2(bly function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object t) {
        bnb.IconCompatParcelizer(this.function.IconCompatParcelizer(t), "invoke(...)");
    }
}

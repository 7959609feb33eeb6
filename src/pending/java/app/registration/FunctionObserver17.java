package app.registration;

import androidx.lifecycle.Observer;

import app.registration.bly;
import app.registration.bnb;

final class FunctionObserver17 implements Observer {
    private final bly function;

    FunctionObserver17(bly function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        bnb.IconCompatParcelizer(this.function.IconCompatParcelizer(obj), "invoke(...)");
    }
}

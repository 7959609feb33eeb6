package app.registration;

import androidx.lifecycle.Observer;
import app.registration.bly;
import app.registration.bnb;

final class LiveDataObserver8 implements Observer {
    private final bly function;

    LiveDataObserver8(final bly function) {
        this.function = function;
    }

    @Override
    public final void onChanged(final Object value) {
        bnb.IconCompatParcelizer(this.function.IconCompatParcelizer(value), "invoke(...)");
    }
}

package app.registration;

import androidx.lifecycle.Observer;

final class CallbackObserver10 implements Observer {
    private static int counter;
    private static int lastCounter = 1;
    private final bly function;

    CallbackObserver10(bly function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = lastCounter + 121;
        counter = i % 128;
        if ((i % 2 == 0 ? '_' : '&') != '&') {
            bnb.IconCompatParcelizer(this.function.IconCompatParcelizer(obj), "invoke(...)");
            return;
        }
        bnb.IconCompatParcelizer(this.function.IconCompatParcelizer(obj), "invoke(...)");
        throw null;
    }
}

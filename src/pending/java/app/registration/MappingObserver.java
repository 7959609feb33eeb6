package app.registration;

import androidx.lifecycle.Observer;

import app.registration.bly;
import app.registration.bnb;

final class MappingObserver implements Observer {
    private static int readState;
    private static int writeState = 1;
    private final bly function;

    MappingObserver(bly function2) {
        this.function = function2;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = readState + 59;
        writeState = i % 128;
        int i2 = i % 2;
        bnb.IconCompatParcelizer(this.function.IconCompatParcelizer(obj), "invoke(...)");
        int i3 = writeState + 77;
        readState = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        int i4 = 60 / 0;
    }
}

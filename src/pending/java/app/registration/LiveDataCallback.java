package app.registration;

import androidx.lifecycle.Observer;

final class LiveDataCallback implements Observer {
    private final Function1 callback;

    LiveDataCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.IconCompatParcelizer(this.callback.invoke(value), "invoke(...)");
    }
}

package app.registration;

final class CallbackObserver2 implements androidx.lifecycle.Observer {
    private final bly function;

    CallbackObserver2(bly function) {
        this.function = function;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        this.function.IconCompatParcelizer(obj);
    }
}

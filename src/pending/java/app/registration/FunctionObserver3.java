package app.registration;

final class FunctionObserver3 implements androidx.lifecycle.Observer {
    private final bly function;

    FunctionObserver3(bly function) {
        this.function = function;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        this.function.IconCompatParcelizer(obj);
    }
}

package app.registration;

final class FunctionObserver4 implements androidx.lifecycle.Observer {
    private final Function1 function;

    FunctionObserver4(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}

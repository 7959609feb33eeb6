package app.registration;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

final class ProductObserver implements Observer {
    private final SingleArgFunction function;

    ProductObserver(SingleArgFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}

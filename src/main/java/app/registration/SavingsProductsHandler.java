/*
 * Forwards each emitted SavingsProductsResponse to HeaderHandler.handleSavingsProducts, with the
 * HeaderHandler it was built with.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class SavingsProductsHandler<T> implements Consumer {
    final HeaderHandler owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // A value of any other class throws ClassCastException here.
        accept((SavingsProductsResponse) obj);
    }

    public final void accept(SavingsProductsResponse model) {
        HeaderHandler headerHandler = this.owner;
        // A null model throws here, before the HeaderHandler method is called.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        HeaderHandler.handleSavingsProducts(headerHandler, model);
    }

    SavingsProductsHandler(HeaderHandler headerHandler) {
        this.owner = headerHandler;
    }
}

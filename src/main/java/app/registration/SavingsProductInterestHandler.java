/*
 * Forwards each emitted SavingsProductInterest to HeaderHandler.handleSavingsProductInterest, with
 * the HeaderHandler given at construction.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class SavingsProductInterestHandler<T> implements Consumer {
    final HeaderHandler owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // A value of any other class throws ClassCastException here.
        accept((SavingsProductInterest) obj);
    }

    public final void accept(SavingsProductInterest model) {
        HeaderHandler headerHandler = this.owner;
        // A null model throws here, before the HeaderHandler method is called.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        HeaderHandler.handleSavingsProductInterest(headerHandler, model);
    }

    SavingsProductInterestHandler(HeaderHandler headerHandler) {
        this.owner = headerHandler;
    }
}

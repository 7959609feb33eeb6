/*
 * Forwards each emitted SavingsAccountPurposesResponse to HeaderHandler.handleSavingsPurposes,
 * with the HeaderHandler given at construction.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class SavingsPurposesHandler<T> implements Consumer {
    final HeaderHandler owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // A value of any other class throws ClassCastException here.
        accept((SavingsAccountPurposesResponse) obj);
    }

    public final void accept(SavingsAccountPurposesResponse model) {
        HeaderHandler headerHandler = this.owner;
        // A null model throws here, before the HeaderHandler method is called.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        HeaderHandler.handleSavingsPurposes(headerHandler, model);
    }

    SavingsPurposesHandler(HeaderHandler headerHandler) {
        this.owner = headerHandler;
    }
}

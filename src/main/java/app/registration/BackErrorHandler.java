/*
 * Passes each error emitted to this consumer to BackHandler.handleBackError, along with the
 * BackHandler given at construction.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class BackErrorHandler<T> implements Consumer {
    final BackHandler owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // An object that is not a Throwable throws ClassCastException here.
        accept((Throwable) obj);
    }

    public final void accept(Throwable error) {
        BackHandler backHandler = this.owner;
        // A null error throws here, before the handler is called.
        Intrinsics.checkNotNullExpressionValue(error, "error");
        BackHandler.handleBackError(backHandler, error);
    }

    BackErrorHandler(BackHandler backHandler) {
        this.owner = backHandler;
    }
}

/*
 * Sends each error emitted to this consumer to HeaderHandler.handleFailure with its owning
 * HeaderHandler.
 */
package app.registration;

import io.reactivex.functions.Consumer;


final class HeaderFailureHandler<T> implements Consumer {
    final HeaderHandler owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // An object that is not a Throwable throws ClassCastException here.
        accept((Throwable) obj);
    }

    public final void accept(Throwable error) {
        // No null check is made, so a null error is forwarded unchanged.
        HeaderHandler.handleFailure(this.owner, error);
    }

    HeaderFailureHandler(HeaderHandler headerHandler) {
        this.owner = headerHandler;
    }
}

/*
 * Forwards each emitted DefaultAccountNumber to HeaderHandler.handleDefaultAccount, with the
 * HeaderHandler given at construction.
 */
package app.registration;

import io.reactivex.functions.Consumer;


final class DefaultAccountHandler<T> implements Consumer {
    final HeaderHandler owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        accept((DefaultAccountNumber) obj);
    }

    public final void accept(DefaultAccountNumber model) {
        // No null check is made here; the value goes on exactly as received.
        HeaderHandler.handleDefaultAccount(this.owner, model);
    }

    DefaultAccountHandler(HeaderHandler headerHandler) {
        this.owner = headerHandler;
    }
}

/*
 * Sends each emitted error to HeaderHandler.handleHeaderError with its owning HeaderHandler.
 */
package app.registration;

import io.reactivex.functions.Consumer;


final class HeaderErrorHandler<T> implements Consumer<Throwable> {
    final HeaderHandler owner;

    @Override // app.registration.Consumer
    public final void accept(Throwable error) {
        // Typed on Throwable and with no null check, so the error goes on as received.
        HeaderHandler.handleHeaderError(this.owner, error);
    }

    HeaderErrorHandler(HeaderHandler headerHandler) {
        this.owner = headerHandler;
    }
}

/*
 * Passes each error emitted to this consumer to CallbackHandler.handleCallbackError, along with
 * the CallbackHandler it was built with.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class CallbackErrorHandler<T> implements Consumer {
    final CallbackHandler owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // An object that is not a Throwable throws ClassCastException here.
        accept((Throwable) obj);
    }

    public final void accept(Throwable error) {
        CallbackHandler callbackHandler = this.owner;
        // A null error throws here, so the handler always gets an error object.
        Intrinsics.checkNotNullExpressionValue(error, "error");
        CallbackHandler.handleCallbackError(callbackHandler, error);
    }

    CallbackErrorHandler(CallbackHandler callbackHandler) {
        this.owner = callbackHandler;
    }
}

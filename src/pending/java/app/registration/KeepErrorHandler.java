/*
 * Passes each error emitted to this consumer to BindingState.handleKeepError, together with the
 * BindingState given at construction.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class KeepErrorHandler<T> implements Consumer {
    final BindingState owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // An object that is not a Throwable throws ClassCastException here.
        accept((Throwable) obj);
    }

    public final void accept(Throwable error) {
        BindingState bindingState = this.owner;
        // A null error throws here, so handleKeepError always gets an error object.
        Intrinsics.checkNotNullExpressionValue(error, "error");
        BindingState.handleKeepError(bindingState, error);
    }

    KeepErrorHandler(BindingState bindingState) {
        this.owner = bindingState;
    }
}

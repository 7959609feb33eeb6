/*
 * Passes each error emitted to this consumer to BindingState.handleWriteError, together with the
 * BindingState given at construction.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class WriteErrorHandler<T> implements Consumer {
    final BindingState owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // An object that is not a Throwable throws ClassCastException here.
        accept((Throwable) obj);
    }

    public final void accept(Throwable error) {
        BindingState bindingState = this.owner;
        // A null error throws here, before the BindingState handler runs.
        Intrinsics.checkNotNullExpressionValue(error, "error");
        BindingState.handleWriteError(bindingState, error);
    }

    WriteErrorHandler(BindingState bindingState) {
        this.owner = bindingState;
    }
}

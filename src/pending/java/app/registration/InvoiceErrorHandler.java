/*
 * Passes each emitted error, with its owning BindingState, to BindingState.handleInvoiceError.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class InvoiceErrorHandler<T> implements Consumer<Throwable> {
    final BindingState owner;

    @Override // app.registration.Consumer
    public final void accept(Throwable error) {
        BindingState bindingState = this.owner;
        // A null error throws here, before handleInvoiceError runs.
        Intrinsics.checkNotNullExpressionValue(error, "error");
        BindingState.handleInvoiceError(bindingState, error);
    }

    InvoiceErrorHandler(BindingState bindingState) {
        this.owner = bindingState;
    }
}

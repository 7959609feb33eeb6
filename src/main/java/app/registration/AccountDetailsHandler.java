/*
 * Receives each account-details response emitted to this consumer and hands it, with the
 * BindingState given at construction, to the static BindingState.handleAccountDetails.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class AccountDetailsHandler<T> implements Consumer {
    final BindingState owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // The cast checks only that obj is a Response, because the body type is erased at runtime;
        // a value of any other class throws ClassCastException.
        accept((Response<AccountDetailsResponse>) obj);
    }

    public final void accept(Response<AccountDetailsResponse> model) {
        BindingState bindingState = this.owner;
        // Throws if the response is null, so the handler is never reached with null.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        BindingState.handleAccountDetails(bindingState, model);
    }

    AccountDetailsHandler(BindingState bindingState) {
        this.owner = bindingState;
    }
}

/*
 * Hands each emitted Response of EnvironmentConfig, with the owning BindingState, to
 * BindingState.handleEnvironment.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class EnvironmentHandler<T> implements Consumer {
    final BindingState owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // The cast verifies only the Response class, because the EnvironmentConfig body type is
        // erased.
        accept((Response<EnvironmentConfig>) obj);
    }

    public final void accept(Response<EnvironmentConfig> model) {
        BindingState bindingState = this.owner;
        // Throws if the response is null, so handleEnvironment is never called with null.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        BindingState.handleEnvironment(bindingState, model);
    }

    EnvironmentHandler(BindingState bindingState) {
        this.owner = bindingState;
    }
}

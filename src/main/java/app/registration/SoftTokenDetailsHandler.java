/*
 * Hands each emitted Response of SoftTokenDetailsResponse, with the owning CallbackHandler, to
 * CallbackHandler.handleSoftTokenDetails.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class SoftTokenDetailsHandler<T> implements Consumer {
    final CallbackHandler owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // Only the Response class is checked, because the body type is erased at runtime.
        accept((Response<SoftTokenDetailsResponse>) obj);
    }

    public final void accept(Response<SoftTokenDetailsResponse> model) {
        CallbackHandler callbackHandler = this.owner;
        // Throws on a null response, so handleSoftTokenDetails never receives null.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        CallbackHandler.handleSoftTokenDetails(callbackHandler, model);
    }

    SoftTokenDetailsHandler(CallbackHandler callbackHandler) {
        this.owner = callbackHandler;
    }
}

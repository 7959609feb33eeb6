/*
 * Hands each emitted Response of SoftTokenDeviceResponse, with the owning CallbackHandler, to
 * CallbackHandler.handleSoftTokenDevice.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class SoftTokenDeviceResponseHandler<T> implements Consumer<Response<SoftTokenDeviceResponse>> {
    final CallbackHandler owner;

    @Override // app.registration.Consumer
    public final void accept(Response<SoftTokenDeviceResponse> model) {
        CallbackHandler callbackHandler = this.owner;
        // Throws on a null response, so handleSoftTokenDevice never receives null.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        CallbackHandler.handleSoftTokenDevice(callbackHandler, model);
    }

    SoftTokenDeviceResponseHandler(CallbackHandler callbackHandler) {
        this.owner = callbackHandler;
    }
}

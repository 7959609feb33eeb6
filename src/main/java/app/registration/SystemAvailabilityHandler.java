/*
 * Hands each emitted Response of SystemAvailabilityResponse, with the owning AuthRepository, to
 * AuthRepository.handleSystemAvailability.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class SystemAvailabilityHandler<T> implements Consumer {
    final AuthRepository owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // The cast checks only the Response class, because the body type is erased at runtime.
        accept((Response<SystemAvailabilityResponse>) obj);
    }

    public final void accept(Response<SystemAvailabilityResponse> model) {
        AuthRepository authRepository = this.owner;
        // Throws on a null response, so handleSystemAvailability never receives null.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        AuthRepository.handleSystemAvailability(authRepository, model);
    }

    SystemAvailabilityHandler(AuthRepository authRepository) {
        this.owner = authRepository;
    }
}

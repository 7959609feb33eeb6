/*
 * Hands each emitted Response of RegisteredAuthenticationResponse, with the owning AuthRepository,
 * to AuthRepository.handleRegistration.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class RegistrationHandler<T> implements Consumer {
    final AuthRepository owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // The cast checks only the Response class, because the body type is erased at runtime.
        accept((Response<RegisteredAuthenticationResponse>) obj);
    }

    public final void accept(Response<RegisteredAuthenticationResponse> model) {
        AuthRepository authRepository = this.owner;
        // Throws on a null response, so handleRegistration never receives null.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        AuthRepository.handleRegistration(authRepository, model);
    }

    RegistrationHandler(AuthRepository authRepository) {
        this.owner = authRepository;
    }
}

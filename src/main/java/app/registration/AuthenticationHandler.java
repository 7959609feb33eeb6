/*
 * Hands each emitted Response of AuthenticationResponse, with its owning AuthRepository, to
 * AuthRepository.handleAuthentication.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class AuthenticationHandler<T> implements Consumer<Response<AuthenticationResponse>> {
    final AuthRepository owner;

    @Override // app.registration.Consumer
    public final void accept(Response<AuthenticationResponse> model) {
        AuthRepository authRepository = this.owner;
        // Throws if the response is null.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        AuthRepository.handleAuthentication(authRepository, model);
    }

    AuthenticationHandler(AuthRepository authRepository) {
        this.owner = authRepository;
    }
}

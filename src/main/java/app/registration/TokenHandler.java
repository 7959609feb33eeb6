/*
 * Hands each emitted Response of TokenResponse, with the owning AuthRepository, to
 * AuthRepository.handleToken.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class TokenHandler<T> implements Consumer {
    final AuthRepository owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // The cast checks only the Response class, because the TokenResponse body type is erased.
        accept((Response<TokenResponse>) obj);
    }

    public final void accept(Response<TokenResponse> model) {
        AuthRepository authRepository = this.owner;
        // Throws on a null response before anything is forwarded.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        AuthRepository.handleToken(authRepository, model);
    }

    TokenHandler(AuthRepository authRepository) {
        this.owner = authRepository;
    }
}

/*
 * Hands each emitted Response of SecondFactorChallenge, with its owning AuthRepository, to
 * AuthRepository.handleSecondFactor.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class CustomerLoadedHandler<T> implements Consumer {
    final AuthRepository owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // Only the Response class is checked by this cast; the SecondFactorChallenge body type is
        // erased.
        accept((Response<SecondFactorChallenge>) obj);
    }

    public final void accept(Response<SecondFactorChallenge> model) {
        AuthRepository authRepository = this.owner;
        // Throws on a null response before anything is forwarded.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        AuthRepository.handleSecondFactor(authRepository, model);
    }

    CustomerLoadedHandler(AuthRepository authRepository) {
        this.owner = authRepository;
    }
}

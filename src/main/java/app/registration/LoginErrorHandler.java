/*
 * Passes each emitted error, with the owning AuthRepository, to AuthRepository.handleLoginFailure.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class LoginErrorHandler<T> implements Consumer<Throwable> {
    final AuthRepository owner;

    @Override // app.registration.Consumer
    public final void accept(Throwable error) {
        AuthRepository authRepository = this.owner;
        // A null error throws here, before handleLoginFailure runs.
        Intrinsics.checkNotNullExpressionValue(error, "error");
        AuthRepository.handleLoginFailure(authRepository, error);
    }

    LoginErrorHandler(AuthRepository authRepository) {
        this.owner = authRepository;
    }
}

/*
 * Passes each error emitted to this consumer to AuthRepository.handleNetworkError, together with
 * the repository given at construction.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class NetworkErrorForwarder<T> implements Consumer {
    final AuthRepository owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // An object that is not a Throwable throws ClassCastException here.
        accept((Throwable) obj);
    }

    public final void accept(Throwable error) {
        AuthRepository authRepository = this.owner;
        // A null error throws here, so handleNetworkError always gets an error object.
        Intrinsics.checkNotNullExpressionValue(error, "error");
        AuthRepository.handleNetworkError(authRepository, error);
    }

    NetworkErrorForwarder(AuthRepository authRepository) {
        this.owner = authRepository;
    }
}

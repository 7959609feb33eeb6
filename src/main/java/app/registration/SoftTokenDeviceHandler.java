package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each emitted ContactPreferences object, with the owning AuthRepository, to
 * AuthRepository.handleContactPreferences.
 */
final class SoftTokenDeviceHandler<T> implements Consumer {
    final AuthRepository owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        // A value of any other class throws ClassCastException here.
        accept((ContactPreferences) obj);
    }

    public final void accept(ContactPreferences model) {
        AuthRepository authRepository = this.owner;
        // A null model throws here, before the repository handler runs.
        Intrinsics.checkNotNullExpressionValue(model, "model");
        AuthRepository.handleContactPreferences(authRepository, model);
    }

    SoftTokenDeviceHandler(AuthRepository authRepository) {
        this.owner = authRepository;
    }
}

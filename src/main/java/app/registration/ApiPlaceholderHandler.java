/*
 * Forwards each emitted Response of ApiPlaceholderRequest to AuthRepository.handleApiPlaceholder,
 * together with the owning repository and a string that is fixed when the handler is built.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class ApiPlaceholderHandler<T> implements Consumer {
    final String placeholder;
    final AuthRepository owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        accept((Response<ApiPlaceholderRequest>) obj);
    }

    public final void accept(Response<ApiPlaceholderRequest> model) {
        AuthRepository authRepository = this.owner;
        String placeholder = this.placeholder;
        Intrinsics.checkNotNullExpressionValue(model, "model");
        // The string is passed after the response, so every response this instance receives is
        // paired with the same placeholder.
        AuthRepository.handleApiPlaceholder(authRepository, model, placeholder);
    }

    /**
     * Both fields are final, so one instance serves a single repository and a single string.
     */
    ApiPlaceholderHandler(AuthRepository authRepository, String str) {
        this.owner = authRepository;
        this.placeholder = str;
    }
}

/*
 * Forwards each emitted Response of ApiTestToken to BackHandler.handleApiTestToken, with the
 * owning BackHandler and a label that is fixed at construction.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class ApiTestTokenHandler<T> implements Consumer {
    final String label;
    final BackHandler owner;

    @Override // app.registration.Consumer
    public void accept(Object obj) {
        accept((Response<ApiTestToken>) obj);
    }

    public final void accept(Response<ApiTestToken> model) {
        BackHandler backHandler = this.owner;
        String label = this.label;
        Intrinsics.checkNotNullExpressionValue(model, "model");
        // Here the label comes before the response, unlike calls that take the response first.
        BackHandler.handleApiTestToken(backHandler, label, model);
    }

    ApiTestTokenHandler(BackHandler backHandler, String str) {
        this.owner = backHandler;
        this.label = str;
    }
}

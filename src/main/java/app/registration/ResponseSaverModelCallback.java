/*
 * Success consumer that takes each AppContent from a stream and passes it to
 * ResponseSaver.handleAppContent, with the ResponseSaver captured at construction. A null
 * AppContent throws first at the "model" check.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class ResponseSaverModelCallback<T> implements Consumer<AppContent> {
    final ResponseSaver this$0;

    @Override
    public final void accept(AppContent appContent) {
        AppContent appContent2 = appContent;
        ResponseSaver responseSaver = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) appContent2, "model");
        ResponseSaver.handleAppContent(responseSaver, appContent2);
    }

    ResponseSaverModelCallback(ResponseSaver responseSaver) {
        this.this$0 = responseSaver;
    }
}

/*
 * RxJava error consumer tied to one ResponseSaver: each Throwable is checked to be non-null under
 * the name "error" and then passed to ResponseSaver.handleError with that saver.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class ResponseSaverErrorCallback<T> implements Consumer<Throwable> {
    final ResponseSaver this$0;

    @Override
    public final void accept(Throwable th) {
        Throwable th2 = th;
        ResponseSaver responseSaver = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) th2, "error");
        ResponseSaver.handleError(responseSaver, th2);
    }

    ResponseSaverErrorCallback(ResponseSaver responseSaver) {
        this.this$0 = responseSaver;
    }
}

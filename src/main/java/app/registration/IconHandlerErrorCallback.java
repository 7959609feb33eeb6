/*
 * RxJava error consumer bound to one IconHandler: each non-null Throwable goes to
 * IconHandler.handleError, while a null one throws at the check labelled "error".
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class IconHandlerErrorCallback<T> implements Consumer<Throwable> {
    final IconHandler this$0;

    @Override
    public final void accept(Throwable th) {
        Throwable th2 = th;
        IconHandler iconHandler = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) th2, "error");
        IconHandler.handleError(iconHandler, th2);
    }

    IconHandlerErrorCallback(IconHandler iconHandler) {
        this.this$0 = iconHandler;
    }
}

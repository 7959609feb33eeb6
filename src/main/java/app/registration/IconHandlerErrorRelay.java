/*
 * Sends each Throwable it receives to IconHandler.relayError, together with the IconHandler held
 * since construction, once the value is confirmed non-null under the label "error".
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class IconHandlerErrorRelay<T> implements Consumer<Throwable> {
    final IconHandler this$0;

    @Override
    public final void accept(Throwable th) {
        Throwable th2 = th;
        IconHandler iconHandler = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) th2, "error");
        IconHandler.relayError(iconHandler, th2);
    }

    IconHandlerErrorRelay(IconHandler iconHandler) {
        this.this$0 = iconHandler;
    }
}

/*
 * Delivers each MessagesResponse to IconHandler.handleMessages, along with the IconHandler and an
 * int index that are both fixed at construction. As a result, every response this instance
 * receives is handled with the same index.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class IconHandlerIndexCallback<T> implements Consumer<MessagesResponse> {
    final int $index;
    final IconHandler this$0;

    @Override
    public final void accept(MessagesResponse messagesResponse) {
        MessagesResponse messagesResponse2 = messagesResponse;
        IconHandler iconHandler = this.this$0;
        int i = this.$index;
        // A null model throws here, before the handler is called.
        Intrinsics.checkNotNullExpressionValue((Object) messagesResponse2, "model");
        IconHandler.handleMessages(iconHandler, i, messagesResponse2);
    }

    IconHandlerIndexCallback(IconHandler iconHandler, int i) {
        this.this$0 = iconHandler;
        this.$index = i;
    }
}

/*
 * Success consumer that forwards each ItemSummary to IconHandler.handleItemSummary on the
 * IconHandler passed to its constructor, after a null check naming "model".
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class IconHandlerModelCallback<T> implements Consumer<ItemSummary> {
    final IconHandler this$0;

    @Override
    public final void accept(ItemSummary itemSummary) {
        ItemSummary itemSummary2 = itemSummary;
        IconHandler iconHandler = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) itemSummary2, "model");
        IconHandler.handleItemSummary(iconHandler, itemSummary2);
    }

    IconHandlerModelCallback(IconHandler iconHandler) {
        this.this$0 = iconHandler;
    }
}

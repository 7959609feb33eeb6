/*
 * Forwards each SettingsHolderC emitted by a stream to IconHandler.handleSettings, along with the
 * IconHandler and two strings captured at construction. The constructor's second argument becomes
 * $jsonVersion and its third becomes $appVersion, and they reach the handler in that same order.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class IconHandlerNamedCallback<T> implements Consumer<SettingsHolderC> {
    final String $appVersion;
    final String $jsonVersion;
    final IconHandler this$0;

    @Override
    public final void accept(SettingsHolderC settingsHolderC) {
        SettingsHolderC settingsHolderC2 = settingsHolderC;
        IconHandler iconHandler = this.this$0;
        String str = this.$jsonVersion;
        String str2 = this.$appVersion;
        // Only the model is null-checked; either captured string may be null when it reaches the
        // handler.
        Intrinsics.checkNotNullExpressionValue((Object) settingsHolderC2, "model");
        IconHandler.handleSettings(iconHandler, str, str2, settingsHolderC2);
    }

    IconHandlerNamedCallback(IconHandler iconHandler, String str, String str2) {
        this.this$0 = iconHandler;
        this.$jsonVersion = str;
        this.$appVersion = str2;
    }
}

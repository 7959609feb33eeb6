/*
 * Error consumer that keeps a template string and an ExpandedFormat from construction. For each
 * non-null Throwable it calls BindingCallback.handleFormatError with the error first, then the
 * template, then the format.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class BindingFormatErrorCallback<T> implements Consumer<Throwable> {
    final ExpandedFormat $format;
    final String $template;
    final BindingCallback this$0;

    @Override
    public final void accept(Throwable th) {
        Throwable th2 = th;
        BindingCallback bindingCallback = this.this$0;
        Intrinsics.checkNotNullExpressionValue((Object) th2, "error");
        // The argument order here differs from BindingFormatCallback, because the throwable comes
        // before the captured values.
        BindingCallback.handleFormatError(bindingCallback, th2, this.$template, this.$format);
    }

    BindingFormatErrorCallback(BindingCallback bindingCallback, String str, ExpandedFormat expandedFormat) {
        this.this$0 = bindingCallback;
        this.$template = str;
        this.$format = expandedFormat;
    }
}

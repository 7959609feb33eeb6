/*
 * A shared one-argument function that removes the text "Customer " from a string.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class PrefixStripper extends Lambda<String> implements Function1<String, String> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final PrefixStripper INSTANCE = new PrefixStripper();

    PrefixStripper() {
        // The 1 is the function's arity.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(String p) {
        Intrinsics.checkNotNullParameter((Object) p, "p");
        // Replaces every case-sensitive match, so "Customer Service" becomes "Service", while
        // "customer service" is returned unchanged.
        return StringsKt.replace(p, "Customer ", "", false);
    }
}

/*
 * A shared, stateless one-argument function that maps a NameSource to the result of its getName.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameExtractor extends Lambda implements Function1<NameSource, String> {
    public static final NameExtractor INSTANCE = new NameExtractor();

    NameExtractor() {
        // The 1 is the function's arity.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(NameSource p) {
        // A null argument throws here instead of reaching getName.
        Intrinsics.checkNotNullParameter(p, "p");
        return p.getName();
    }
}

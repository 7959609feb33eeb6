/*
 * Function object used by joinToString to turn each analytics item into its text value; a single
 * shared instance is reused for every join.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps each item to its analytics value when joining the list.
final class FormattedForAnalyticsLambda extends Lambda implements Function1 {
    public static final FormattedForAnalyticsLambda INSTANCE = new FormattedForAnalyticsLambda();

    /**
     * Typed entry point: it rejects a null item and returns the item's value as a CharSequence.
     */
    public final CharSequence invoke(AnalyticsItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (CharSequence) it.getValue();
    }

    /**
     * Arity 1 tells the Kotlin runtime this function takes one argument.
     */
    FormattedForAnalyticsLambda() {
        super(1);
    }

    /**
     * Bridge for the erased Function1 interface; a non-AnalyticsItem element causes a
     * ClassCastException here.
     */
    @Override
    public Object invoke(Object item) {
        return invoke((AnalyticsItem) item);
    }
}

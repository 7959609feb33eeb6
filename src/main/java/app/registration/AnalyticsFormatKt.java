/*
 * Joins a list of analytics items into one comma-separated string made of each item's value, for
 * use as a single analytics parameter.
 */
package app.registration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AnalyticsFormatKt {

    /**
     * Kotlin extension compiled to a static method: the receiver arrives as the first argument,
     * and a null list throws before any joining happens.
     */
    public static final String formattedForAnalytics(List<? extends AnalyticsItem> $this$formattedForAnalytics) {
        Intrinsics.checkNotNullParameter($this$formattedForAnalytics, "$this$formattedForAnalytics");
        // The limit of -1 means nothing is cut, so the "..." marker never appears; items with
        // values "a" and "b" give "a,b", and an empty list gives an empty string.
        return CollectionsKt.joinToString((Iterable)$this$formattedForAnalytics, (CharSequence)",", "", "", -1, "...", (Function1)FormattedForAnalyticsLambda.INSTANCE);
    }
}

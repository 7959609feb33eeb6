package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AnalyticsFormatKt {

    public static final String formattedForAnalytics(List<? extends AnalyticsItem> $this$formattedForAnalytics) {
        Intrinsics.checkNotNullParameter($this$formattedForAnalytics, "$this$formattedForAnalytics");
        return CollectionSizes.joinToString((Iterable)$this$formattedForAnalytics, (CharSequence)",", null, null, 0, null, (Function1)FormattedForAnalyticsLambda.INSTANCE, 30, null);
    }
}

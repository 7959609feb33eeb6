/*
 * Renders a BigDecimal as a grouped UK number string with exactly two decimal places and no
 * currency symbol.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public final class DecimalFormatKt {

/**
 * Formats this [BigDecimal] as a String with exactly two decimal places using the UK number format.
 */
public static final java.lang.String formatTwoDecimal(BigDecimal $this$formatTwoDecimal) {
   Intrinsics.checkNotNullParameter($this$formatTwoDecimal, "$this$formatTwoDecimal");
   NumberFormat defaultFormat = NumberFormat.getNumberInstance(Locale.UK);
   Intrinsics.checkNotNullExpressionValue(defaultFormat, "defaultFormat");
   // Setting both the minimum and the maximum to two pads and rounds the value, so 1234.5 gives
   // "1,234.50" and 2.345 gives "2.34" under the default half-even rounding.
   defaultFormat.setMinimumFractionDigits(2);
   defaultFormat.setMaximumFractionDigits(2);
   java.lang.String formatted = defaultFormat.format($this$formatTwoDecimal);
   Intrinsics.checkNotNullExpressionValue(formatted, "defaultFormat.format(this)");
   return formatted;
}
}

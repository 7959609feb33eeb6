/*
 * Parses and formats money values for UK display: it turns decimal strings into whole pence,
 * renders BigDecimals as pound currency with or without pence, and pads and hyphenates sort codes.
 * The String overloads parse with toBigDecimalOrNull and pass the result to the BigDecimal
 * overloads, so unparseable input becomes 0 or an empty string instead of throwing. isValid
 * compares an amount with a reference value fetched by reflection at call time, and rethrow$ lets
 * it pass on any throwable unchanged.
 */
package app.registration;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public final class AmountFormatter {

/**
 * Convert the currency to pence
 */
public static final int toPence(java.lang.String $this$toPence) {
   Intrinsics.checkNotNullParameter((java.lang.Object)$this$toPence, "$this$toPence");
   // Unparseable text yields null here and ends as 0. "12.345" becomes 1234.5 after the point
   // moves, and intValue drops the fraction toward zero to give 1234; "-1.239" gives -123.
   BigDecimal decimal = StringsKt.toBigDecimalOrNull($this$toPence);
   Integer pence;
   BigDecimal shifted;
   if (decimal != null) {
      shifted = decimal.movePointRight(2);
   } else {
      shifted = null;
   }

   if (shifted != null) {
      // For magnitudes beyond int range, intValue keeps only the low 32 bits, so the result wraps
      // instead of failing.
      pence = shifted.intValue();
   } else {
      pence = null;
   }

   return pence != null ? pence : 0;
}

public static final java.lang.String formatCurrencyUK(java.lang.String $this$formatCurrencyUK) {
   Intrinsics.checkNotNullParameter((java.lang.Object)$this$formatCurrencyUK, "$this$formatCurrencyUK");
   BigDecimal bigDecimal = StringsKt.toBigDecimalOrNull($this$formatCurrencyUK);
   java.lang.String formatted;
   if (bigDecimal != null) {
      // For example "1234.5" formats as "£1,234.50"; text that does not parse falls through to the
      // empty string.
      formatted = formatCurrencyUK(bigDecimal);
      if (formatted != null) {
         return formatted;
      }
   }

   formatted = "";
   return formatted;
}

/**
 * Returns true when the parsed amount compares equal to the reference amount
 */
public static final boolean isValid(java.lang.String $this$isValid) {
   // A null string gives false, and an unparseable string passes null to the BigDecimal overload,
   // which also returns false.
   return $this$isValid == null ? false : isValid(StringsKt.toBigDecimalOrNull($this$isValid));
}

/**
 * Formats the amount as currency in the UK locale
 */
public static final java.lang.String formatCurrencyUK(BigDecimal $this$formatCurrencyUK) {
   Intrinsics.checkNotNullParameter($this$formatCurrencyUK, "$this$formatCurrencyUK");
   NumberFormat format = NumberFormat.getCurrencyInstance(Locale.UK);
   java.lang.String formatted = format.format($this$formatCurrencyUK);
   Intrinsics.checkNotNullExpressionValue(formatted, "NumberFormat.getCurrency\u2026e(Locale.UK).format(this)");
   return formatted;
}

public static final boolean isValid(BigDecimal $this$isValid) {
   try {
      boolean valid = false;
      if ($this$isValid != null) {
         // the reference amount is obtained reflectively from a resolved class
         char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         // The class key and both numeric arguments are computed from platform calls at run time;
         // the static field "read" of the loaded class supplies the holder object.
         java.lang.Object holder = ((java.lang.Class) ReflectionLoader.loadClass(classKey,
               8 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
               9 - Gravity.getAbsoluteGravity(0, 0))).getField("read").get(null);
         BigDecimal reference;
         try {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // A second class is loaded the same way, and its no-argument method
            // "IconCompatParcelizer" is invoked on the holder to obtain the reference BigDecimal.
            reference = (BigDecimal) ((java.lang.Class) ReflectionLoader.loadClass((char) (packedPosition < 0L ? -1
                  : packedPosition == 0L ? 0 : 1), android.view.View.resolveSizeAndState(0, 0, 0) + 8,
                  9 - Color.red(0))).getMethod("IconCompatParcelizer", null).invoke(holder, null);
         } catch (java.lang.Throwable e) {
            // Reflective invocation wraps failures, so the underlying cause is rethrown when one
            // exists, and the wrapper itself is rethrown otherwise.
            java.lang.Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // compareTo ignores scale, so 1.0 and 1.00 count as equal, which equals would not allow.
         if ($this$isValid.compareTo(reference) == 0) {
            valid = true;
         }
      }
      return valid;
   } catch (java.lang.Throwable throwable) {
      // Any throwable, checked ones included, propagates unwrapped through rethrow$.
      throw rethrow$(throwable);
   }
}

public static final java.lang.String formatCurrencyUKWholeNumber(BigDecimal $this$formatCurrencyUKWholeNumber) {
   Intrinsics.checkNotNullParameter($this$formatCurrencyUKWholeNumber, "$this$formatCurrencyUKWholeNumber");
   NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(Locale.UK);
   Intrinsics.checkNotNullExpressionValue(defaultFormat, "defaultFormat");
   // With zero fraction digits the pence are rounded away using the format's default half-even
   // rounding, so 1234.56 prints as "£1,235" and 2.50 prints as "£2".
   defaultFormat.setMinimumFractionDigits(0);
   defaultFormat.setMaximumFractionDigits(0);
   java.lang.String formatted = defaultFormat.format($this$formatCurrencyUKWholeNumber);
   Intrinsics.checkNotNullExpressionValue(formatted, "defaultFormat.format(this)");
   return formatted;
}

public static final java.lang.String formatSortCode(java.lang.String $this$formatSortCode) {
   java.lang.String formatted;
   if ($this$formatSortCode == null) {
      formatted = "";
   } else {
      // At most the first six characters are kept, and shorter input is left-padded with zeros
      // below, so "1234" becomes "001234" and empty text becomes "000000".
      StringBuilder sb = new StringBuilder(StringsKt.take($this$formatSortCode, 6));
      int length = $this$formatSortCode.length();

      // The loop runs six minus the original length times, so it does not run for input of six or
      // more characters.
      for(int i = 0; i < 6 - length; ++i) {
         sb.insert(0, "0");
      }

      // The hyphen at 4 goes in before the one at 2 so that the earlier insert does not shift the
      // later position: "001234" becomes "0012-34" and then "00-12-34".
      sb.insert(4, "-");
      sb.insert(2, "-");
      formatted = sb.toString();
      Intrinsics.checkNotNullExpressionValue(formatted, "new.toString()");
   }

   return formatted;
}

/**
 * The unchecked cast to the type parameter lets a checked throwable escape without a throws
 * clause. The RuntimeException return type lets callers write throw rethrow$(...), but the method
 * never returns.
 */
private static <T extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
   throw (T) thrown;
}
}

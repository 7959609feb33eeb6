/*
 * Formats Date values as strings for display and for API requests, using shared formatters from
 * DateFormats. Most display helpers go through formatWithFallback, which returns a fallback text
 * when the date is null or the formatter throws IllegalArgumentException. Several helpers repeat
 * that logic inline with their own fallback. The transaction-date and tax-year helpers also obtain
 * label text through classes loaded by ReflectionLoader and invoked reflectively. Any failure
 * there, checked or not, reaches the caller through rethrow.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormattersKt {

    /**
     * Default-argument bridge: mask bit 2 marks problemText as omitted, and it then becomes the
     * empty string. Callers here pass null with mask 2.
     */
    public static /* synthetic */ String formatWithFallback$default(Date date, SimpleDateFormat f, String problemText, int i2, Object marker) {
        if ((i2 & 2) != 0) {
            problemText = "";
        }
        return formatWithFallback(date, f, problemText);
    }

    public static final String formatWithFallback(Date date, SimpleDateFormat f, String problemText) {
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter((Object) problemText, "problemText");
        String fallback = problemText;
        // A null date returns the fallback without calling the formatter.
        if (date == null) {
            return fallback;
        }
        try {
            String it = f.format(date);
            Intrinsics.checkNotNullExpressionValue(it, "f.format(this)");
            return it;
        } catch (IllegalArgumentException unused) {
            return fallback;
        }
    }

    public static final String formatNowForApi() {
        String it = DateFormats.INSTANCE.isoDate().format(DateUtil.newCalendar().getTime());
        Intrinsics.checkNotNullExpressionValue(it, "dateApiFormat.format(getNowCalendar().time)");
        return it;
    }

    public static final String formatTwoYearsAgoForApi() {
        String it = DateFormats.INSTANCE.isoDate().format(DateUtil.twoYearsAgo().getTime());
        Intrinsics.checkNotNullExpressionValue(it, "dateApiFormat.format(get2YearsAgoCalendar().time)");
        return it;
    }

    /**
     * Unlike the display helpers, this has no fallback. A null receiver fails the parameter check,
     * and any formatting exception propagates.
     */
    public static final String formatForApi(Date $this$formatForApi) {
        Intrinsics.checkNotNullParameter($this$formatForApi, "$this$formatForApi");
        String it = DateFormats.INSTANCE.isoDate().format($this$formatForApi);
        Intrinsics.checkNotNullExpressionValue(it, "CommonDateFormats.dateApiFormat.format(this)");
        return it;
    }

    /**
     * Default-argument bridge: mask bit 4 marks isFullDate as omitted, and it then defaults to
     * true. today and addPrefix have no defaults.
     */
    public static /* synthetic */ String formatTandPTransactionDate$default(Date date, boolean z2, boolean z3, boolean z4, int i2, Object marker) {
        if ((i2 & 4) != 0) {
            z4 = true;
        }
        return formatTandPTransactionDate(date, z2, z3, z4);
    }

    public static final String formatTandPTransactionDate(Date $this$formatTandPTransactionDate, boolean today, boolean addPrefix, boolean isFullDate) {
        // The whole body runs inside a try whose catch hands any Throwable to rethrow. Checked
        // exceptions from the reflective calls therefore escape without a throws clause.
        try {
            Intrinsics.checkNotNullParameter($this$formatTandPTransactionDate, "$this$formatTandPTransactionDate");
            String suffix = "";
            String prefix;
            // Prefix and suffix texts are read from a reflectively resolved holder object
            if (addPrefix) {
                // The static field named read supplies the object on which the method below is
                // invoked. The prefix lookup, the suffix lookup and formatTaxYear all follow the
                // same steps: load a class, read its static field, then invoke a no-argument
                // method on it.
                Object holder = ((Class) ReflectionLoader.loadClass((char) (AndroidCharacter.getMirror('0') + 24849),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 131, Color.rgb(0, 0, 0) + 16777236))
                        .getField("read").get(null);
                try {
                    char c = (char) (24897 - TextUtils.getOffsetBefore("", 0));
                    int i = 130 - ExpandableListView.getPackedPositionChild(0L);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    prefix = (String) ((Class) ReflectionLoader.loadClass(c, i,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21))
                            .getMethod("setContentView", null).invoke(holder, null);
                } catch (Throwable e) {
                    // A reflective invoke wraps failures in InvocationTargetException, so throwing
                    // the cause surfaces the underlying exception. A throwable with no cause is
                    // thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Without addPrefix, prefix and suffix both stay empty, and only the date text is
                // returned.
                prefix = "";
            }
            if (addPrefix) {
                char c = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24897);
                int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object holder = ((Class) ReflectionLoader.loadClass(c, i,
                        19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                        .getField("read").get(null);
                try {
                    suffix = (String) ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 24897), 131 - View.resolveSize(0, 0),
                            TextUtils.indexOf("", '0', 0, 0) + 21)).getMethod("read", null).invoke(holder, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // text starts as "today" and stays so if the formatter below throws. In that case the
            // method returns a bare "today", without prefix or suffix.
            String text = "today";
            // The today label is used only when the caller asks for it and DateUtils.isToday
            // confirms the date is in the current local day. For example, prefix P and suffix S
            // give P + "today" + S.
            if (today && DateUtils.isToday($this$formatTandPTransactionDate.getTime())) {
                return prefix + "today" + suffix;
            }
            try {
                // isFullDate selects the dateTime formatter; otherwise dayMonthYear is used.
                text = prefix + (isFullDate ? DateFormats.INSTANCE.dateTime() : DateFormats.INSTANCE.dayMonthYear())
                        .format($this$formatTandPTransactionDate) + suffix;
            } catch (IllegalArgumentException unused) {
            }
            return text;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final String formatIsoUtc(Date $this$formatIsoUtc) {
        // A new formatter is built on each call with Locale.US and the UTC zone, so the literal Z
        // agrees with the time printed. A null or unformattable date gives an empty string.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatWithFallback$default($this$formatIsoUtc, f, null, 2, null);
    }

    public static final String formatMonthYear(Date $this$formatMonthYear) {
        return formatWithFallback$default($this$formatMonthYear, DateFormats.INSTANCE.monthYear(), null, 2, null);
    }

    public static final String formatDateShort(Date $this$formatDateShort) {
        return formatWithFallback$default($this$formatDateShort, DateFormats.INSTANCE.shortDate(), null, 2, null);
    }

    /**
     * Inline form of formatWithFallback with an empty fallback. Both a null date and a formatting
     * error yield "".
     */
    public static final String formatShortBlank(Date $this$formatShortBlank) {
        String result = "";
        if ($this$formatShortBlank == null) {
            return "";
        }
        try {
            String it = DateFormats.INSTANCE.shortDate().format($this$formatShortBlank);
            Intrinsics.checkNotNullExpressionValue(it, "CommonDateFormats.dateFormatShort.format(this)");
            result = it;
        } catch (IllegalArgumentException unused) {
        }
        return result;
    }

    public static final String formatLong(Date $this$formatLong) {
        return formatWithFallback$default($this$formatLong, DateFormats.INSTANCE.longDate(), null, 2, null);
    }

    public static final String formatMedium(Date $this$formatMedium) {
        return formatWithFallback$default($this$formatMedium, DateFormats.INSTANCE.weekdayDate(), null, 2, null);
    }

    public static final String formatShortDefault(Date $this$formatShortDefault) {
        return formatWithFallback$default($this$formatShortDefault, DateFormats.INSTANCE.shortDate(), null, 2, null);
    }

    /**
     * Uses the same short formatter as formatDateShort, but a null or unformattable date becomes
     * "n/a" instead of "".
     */
    public static final String formatShortNa(Date $this$formatShortNa) {
        return formatWithFallback($this$formatShortNa, DateFormats.INSTANCE.shortDate(), "n/a");
    }

    /**
     * A null or unformattable date becomes "-".
     */
    public static final String formatShortDash(Date $this$formatShortDash) {
        return formatWithFallback($this$formatShortDash, DateFormats.INSTANCE.shortDate(), "-");
    }

    /**
     * Same fallback as formatShortDash, applied to the weekdayDate formatter.
     */
    public static final String formatMediumDash(Date $this$formatMediumDash) {
        return formatWithFallback($this$formatMediumDash, DateFormats.INSTANCE.weekdayDate(), "-");
    }

    /**
     * Builds the previous year and the formatted year joined by '/', followed by a reflectively
     * obtained text and then "tax year". A null date gives "".
     */
    public static final String formatTaxYear(Date $this$formatTaxYear) {
        try {
            if ($this$formatTaxYear == null) {
                return "";
            }
            String endYear = DateFormats.INSTANCE.year().format($this$formatTaxYear);
            Intrinsics.checkNotNullExpressionValue(endYear, "endYear");
            // parseInt requires the year formatter to produce only digits; otherwise
            // NumberFormatException reaches the caller through rethrow. The formatted string is
            // appended as it is, so a two-digit result such as 24 gives "23/24", and 00 gives
            // "-1/00".
            int endYearInt = Integer.parseInt(endYear);
            StringBuilder builder = new StringBuilder().append(endYearInt - 1).append('/').append(endYear);
            Object holder = ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getPressedStateDuration() >> 16)
                    + 1255), ExpandableListView.getPackedPositionGroup(0L) + 17,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 10)).getField("read").get(null);
            String text;
            try {
                char c = (char) (1255 - ExpandableListView.getPackedPositionType(0L));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                text = (String) ((Class) ReflectionLoader.loadClass(c,
                        18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        KeyEvent.normalizeMetaState(0) + 10)).getMethod("setContentView", null)
                        .invoke(holder, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // No separator is added between text and "tax year" beyond what text itself contains.
            return builder.append(text).append("tax year").toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Inline form of formatShortNa: a null date or a formatting error yields "n/a".
     */
    public static final String formatShortNotAvailable(Date $this$formatShortNotAvailable) {
        String result = "n/a";
        if ($this$formatShortNotAvailable == null) {
            return "n/a";
        }
        try {
            String it = DateFormats.INSTANCE.shortDate().format($this$formatShortNotAvailable);
            Intrinsics.checkNotNullExpressionValue(it, "CommonDateFormats.dateFormatShort.format(this)");
            result = it;
        } catch (IllegalArgumentException unused) {
        }
        return result;
    }

    /**
     * Behaves the same as formatShortNotAvailable.
     */
    public static final String formatShortNotAvailableAlt(Date $this$formatShortNotAvailableAlt) {
        String result = "n/a";
        if ($this$formatShortNotAvailableAlt == null) {
            return "n/a";
        }
        try {
            String it = DateFormats.INSTANCE.shortDate().format($this$formatShortNotAvailableAlt);
            Intrinsics.checkNotNullExpressionValue(it, "CommonDateFormats.dateFormatShort.format(this)");
            result = it;
        } catch (IllegalArgumentException unused) {
        }
        return result;
    }

    /**
     * Behaves the same as formatShortBlank.
     */
    public static final String formatShortEmpty(Date $this$formatShortEmpty) {
        String result = "";
        if ($this$formatShortEmpty == null) {
            return "";
        }
        try {
            String it = DateFormats.INSTANCE.shortDate().format($this$formatShortEmpty);
            Intrinsics.checkNotNullExpressionValue(it, "CommonDateFormats.dateFormatShort.format(this)");
            result = it;
        } catch (IllegalArgumentException unused) {
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the unchecked cast lets a checked
        // exception escape without a throws clause. The RuntimeException return type lets callers
        // write "throw rethrow(th)" so the compiler sees that path end.
        throw (T) thrown;
    }
}

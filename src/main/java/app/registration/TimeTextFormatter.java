/*
 * Formats a month count as years-and-months text and picks a time-of-day greeting string from
 * Resources.
 */
package app.registration;

import android.content.res.Resources;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimeTextFormatter {

    /**
     * Null or non-positive counts give "n/a"; otherwise the count splits into whole years and
     * leftover months, each pluralised above one. Examples: 5 gives "5 months", 24 gives "2
     * years", 14 gives "1 year 2 months".
     */
    public static final String formatDuration(Integer num) {
        if (num == null) {
            return "n/a";
        }
        if (num.intValue() <= 0) {
            return "n/a";
        }
        int years = num.intValue() / 12;
        int months = num.intValue() % 12;
        String plural = "s";
        if (years <= 0) {
            // Here months is at least 1, because years is 0 only when the count is between 1 and
            // 11.
            return months + " month" + (months <= 1 ? "" : plural);
        } else if (months <= 0) {
            return years + " year" + (years <= 1 ? "" : plural);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(years);
            builder.append(" year");
            builder.append(years > 1 ? "s" : "");
            builder.append(' ');
            builder.append(months);
            builder.append(" month");
            builder.append(months <= 1 ? "" : plural);
            return builder.toString();
        }
    }

    // Uses the current hour of day when bit 2 of the mask is set
    public static String greetingWithDefault(Resources resources, int hourOfDay, int mask, Object marker) {
        if ((mask & 2) != 0) {
            // Field 11 is Calendar.HOUR_OF_DAY, so the passed hour is replaced by the current
            // hour, 0 to 23.
            hourOfDay = DateUtil.newCalendar().get(11);
        }
        return getGreeting(resources, hourOfDay);
    }

    /**
     * Hours 0 to 11 give the morning string and 12 to 17 the afternoon one; every other value,
     * including negatives and values above 23, gives evening.
     */
    public static final String getGreeting(Resources context, int hourOfDay) {
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        if (hourOfDay < 0 || 11 < hourOfDay) {
            if (12 > hourOfDay || 17 < hourOfDay) {
                str = context.getString(R.string.greeting_evening);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.greeting_evening)");
            } else {
                str = context.getString(R.string.greeting_afternoon);
                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.greeting_afternoon)");
            }
        } else {
            str = context.getString(R.string.greeting_morning);
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.greeting_morning)");
        }
        return str;
    }
}

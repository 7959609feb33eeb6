/*
 * Tells whether a Calendar's date falls inside a fixed window of days that spans a year boundary.
 */
package app.registration;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class ChristmasDateRange {

    public static final boolean isWithinChristmasBrandingDateRange(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "$this$isWithinChristmasBrandingDateRange");
        int day = calendar.get(5);
        int month = calendar.get(2);
        int year = calendar.get(1);
        // Matches month 11, or day 30 of month 10, in the first year, or day 4 or earlier of month
        // 0 in the next; months count from zero.
        if ((year != 2021 || (month != 11 && (month != 10 || day != 30))) && (year != 2022 || month != 0 || day > 4)) {
            return false;
        }
        return true;
    }
}

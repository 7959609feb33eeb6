/*
 * Holds one fixed set of SimpleDateFormat patterns for display and ISO dates, all built with
 * Locale.UK so month and weekday names do not follow the device locale. The private constructor
 * leaves INSTANCE as the only object, and each accessor returns one shared static format.
 */
package app.registration;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    /**
     * Every accessor returns the same static object to every caller, so a change such as
     * setTimeZone or setLenient on a returned format is seen by all other users.
     */
    public static final DateFormats INSTANCE = new DateFormats();

    /**
     * The patterns differ only in field width: dd pads the day to two digits and d does not, MMM
     * gives the short month name and MMMM the full one, EEE the short weekday, yy a two-digit
     * year, and HH a 24-hour clock.
     */
    private static final SimpleDateFormat ISO_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);

    private static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.UK);

    private static final SimpleDateFormat SHORT_DATE_TIME = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.UK);

    private static final SimpleDateFormat YEAR = new SimpleDateFormat("yyyy", Locale.UK);

    private static final SimpleDateFormat SHORT_DATE = new SimpleDateFormat("dd MMM yy", Locale.UK);

    private static final SimpleDateFormat LONG_DATE = new SimpleDateFormat("dd MMMM yyyy", Locale.UK);

    private static final SimpleDateFormat WEEKDAY_DATE = new SimpleDateFormat("EEE, d MMM, yyyy", Locale.UK);

    private static final SimpleDateFormat DAY_MONTH_YEAR = new SimpleDateFormat("d MMM, yyyy", Locale.UK);

    private static final SimpleDateFormat MONTH_YEAR = new SimpleDateFormat("MMMM yyyy", Locale.UK);

    private DateFormats() {
    }

    public final SimpleDateFormat isoDate() {
        return ISO_DATE;
    }

    public final SimpleDateFormat dateTime() {
        return DATE_TIME;
    }

    public final SimpleDateFormat shortDateTime() {
        return SHORT_DATE_TIME;
    }

    public final SimpleDateFormat year() {
        return YEAR;
    }

    public final SimpleDateFormat shortDate() {
        return SHORT_DATE;
    }

    public final SimpleDateFormat longDate() {
        return LONG_DATE;
    }

    public final SimpleDateFormat weekdayDate() {
        return WEEKDAY_DATE;
    }

    public final SimpleDateFormat dayMonthYear() {
        return DAY_MONTH_YEAR;
    }

    public final SimpleDateFormat monthYear() {
        return MONTH_YEAR;
    }
}

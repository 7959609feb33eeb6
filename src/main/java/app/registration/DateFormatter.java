/*
 * Singleton that turns instants and dates into colon-separated text for analytics, such as the
 * timestamp base parameter.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    public static final DateFormatter INSTANCE;

    static {
        DateFormatter dateformatter = new DateFormatter();
        INSTANCE = dateformatter;
    }

    private DateFormatter() {
    }

    /**
     * A new SimpleDateFormat is made on each call, so no formatter instance is shared between
     * threads; no time zone is set, so the result follows the JVM default zone.
     */
    public final String formatTimestamp(long timestamp) {
        return new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.UK).format(new Date(timestamp));
    }

    /**
     * Same style as formatTimestamp, but with the date fields only and no time fields.
     */
    public final String formatDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return new SimpleDateFormat("yyyy:MM:dd", Locale.UK).format(date);
    }
}

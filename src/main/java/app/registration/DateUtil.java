/*
 * Date arithmetic and age calculation built on one Calendar source. newCalendar resolves a class
 * and a static field through ReflectionLoader, then calls a no-argument method on that field's
 * value to get the Calendar. Every other helper except ageOf's birth-date calendar starts from
 * newCalendar, so they all share its time zone and starting time. Checked exceptions from the
 * reflection are rethrown unchanged through sneakyThrow.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Calendar;
import java.util.Date;

public final class DateUtil {

    /**
     * Obtains the calendar reflectively through classes resolved at runtime.
     */
    public static final Calendar newCalendar() {
        try {
            // Each loadClass argument is a constant shifted by a sign term that is -1, 0 or 1
            // depending on a platform value. Both lookups depend on these exact results.
            char key = (char) (43796 - Color.green(0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // get(null) reads a static field, so holder is the receiver for the method call below.
            Object holder = ((Class) ReflectionLoader.loadClass(key,
                    266 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    android.view.View.MeasureSpec.makeMeasureSpec(0, 0) + 5)).getField("read").get(null);
            try {
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char calendarKey = (char) ((decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)
                        + 40301);
                int offset = TextUtils.indexOf("", "", 0, 0) + 281;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                return (Calendar) ((Class) ReflectionLoader.loadClass(calendarKey, offset,
                        21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("ActivityResultContract", null).invoke(holder, null);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, for example as an
                // InvocationTargetException. Rethrowing its cause passes the real error up instead
                // of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Date now() {
        return newCalendar().getTime();
    }

    public static final Calendar twoYearsAgo() {
        Calendar calendar = newCalendar();
        calendar.add(Calendar.YEAR, -2);
        return calendar;
    }

    public static final Date daysFromToday(int count) {
        Calendar calendar = newCalendar();
        // Calendar.add carries into larger fields, so adding 1 day at the last day of a year moves
        // to the first day of the next. A negative count moves backwards.
        calendar.add(Calendar.DAY_OF_YEAR, count);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        return time;
    }

    public static final Calendar calendarOf(int day, int month, int year) {
        Calendar calendar = newCalendar();
        // The month is zero-based, so 0 means January. Hour, minute, second and millisecond keep
        // whatever values the calendar from newCalendar already held.
        calendar.set(year, month, day);
        return calendar;
    }

    public static final Date addDays(Date date, int count) {
        Intrinsics.checkNotNullParameter(date, "date");
        Calendar cal = newCalendar();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR, count);
        Date time = cal.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "cal.time");
        return time;
    }

    public static final Date addMinutes(Date date, int count) {
        Intrinsics.checkNotNullParameter(date, "date");
        Calendar cal = newCalendar();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, count);
        Date time = cal.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "cal.time");
        return time;
    }

    /**
     * Age in whole years for the given date of birth, or 0 when there is none.
     */
    public static final int ageOf(Date date) {
        if (date == null) {
            return 0;
        }
        // The birth date goes into a plain Calendar.getInstance calendar, while the comparison
        // date comes from newCalendar.
        Calendar dob = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(dob, "dob");
        dob.setTime(date);
        Calendar calendar = newCalendar();
        int age = calendar.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // The year difference is reduced by one if this year's birthday has not come yet. For a
        // birthday on day 15 of month 5, with today at day 10 of month 5 and a year difference of
        // 24, the result is 23. On the birthday itself it stays 24.
        if (calendar.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (calendar.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        Logger.log("Dob " + date + " Age {" + age + ".toString())");
        return age;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as it is. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)". The method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

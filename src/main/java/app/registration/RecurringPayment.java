/*
 * Value object for a recurring payment's day and optional end date, both nullable. The no-argument
 * constructor goes through the default-arguments constructor with mask 3, which sets both fields
 * to null. Equality, hashing and toString all cover both fields.
 */
package app.registration;

import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringPayment {
    /**
     * Integer rather than int, so an unset day stays null.
     */
    private final Integer day;
    private final Date endDate;

    public final Date getEndDate() {
        return this.endDate;
    }

    public RecurringPayment(Integer day, Date endDate) {
        this.day = day;
        this.endDate = endDate;
    }

    /**
     * Mask 3 has bits 0 and 1 set, so the null arguments passed here are kept for both fields.
     */
    public RecurringPayment() {
        this((Integer)null, (Date)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RecurringPayment) {
                RecurringPayment that = (RecurringPayment)other;
                if (Intrinsics.areEqual(this.day, that.day) && Intrinsics.areEqual(this.endDate, that.endDate)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Example: day 15 with no end date gives 15*31 + 0 = 465, since Integer.hashCode returns the
     * value itself.
     */
    @Override
    public int hashCode() {
        Integer day = this.day;
        int endDateHash = 0;
        int dayHash;
        if (day != null) {
            dayHash = day.hashCode();
        } else {
            dayHash = 0;
        }

        Date endDate = this.endDate;
        if (endDate != null) {
            endDateHash = endDate.hashCode();
        }

        return dayHash * 31 + endDateHash;
    }

    @Override
    public String toString() {
        // Prints under a label that differs from the class name.
        return "T_cm_QueryRegularPayResponseDetails(day=" + this.day + ", endDate=" + this.endDate + ")";
    }

    // Kotlin default-arguments constructor: each set bit in the mask replaces that argument with null
    public RecurringPayment(Integer day, Date endDate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Integer)null : day, (mask & 2) != 0 ? (Date)null : endDate);
    }
}

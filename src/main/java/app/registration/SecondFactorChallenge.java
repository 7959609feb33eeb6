/*
 * Models a pending second-factor step: a type string matched case-insensitively as URC or GRID,
 * creation and expiry dates, an optional grid-card challenge and a delivery destination.
 * getDeliveryMethod infers SMS or post from the span between the two dates. isExpired feeds that
 * method into a check of a given instant against createdOn, and isExpired$default supplies the
 * current time when none is passed. Lock state comes from the inherited error object.
 */
package app.registration;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/* A second-factor challenge, which takes one of these forms:
* - an URC in SMS
* - an URC by post
* - a GRID card
* It also tells the delivery method of an URC.*/
public final class SecondFactorChallenge extends ErrorAwareResponse implements ResultPayload {
    public enum DeliveryMethod {
        /**
         * Means the URC is sent by post. Treated as expired after some hours.
         */
        Post {
            // toString returns a phrase instead of the constant name, so concatenating Post yields
            // "by post"; name() still gives Post.
            @Override
            public String toString() {
                return "by post";
            }
        },

        /**
         * Means the URC is sent by SMS. Treated as expired after some minutes.
         */
        Sms {
            @Override
            public String toString() {
                return "by text message";
            }
        }


}

/**
 * Holds the three cells to be read from a grid card, each kept as a separate column string and row
 * string.
 */
public static final class GridCardChallenge {
    public final String getCoordinate1() {
        // Joins column then row, so column B and row 3 give B3. A null part prints as the text
        // null, so a missing row gives Bnull.
        return this.columnOne + this.rowOne;
    }

    public final String getCoordinate2() {
        return this.columnTwo + this.rowTwo;
    }

    public final String getCoordinate3() {
        return this.columnThree + this.rowThree;
    }

    private String columnOne;
    private String rowOne;
    private String columnTwo;
    private String rowTwo;
    private String columnThree;
    private String rowThree;
    private String coord1;
    private String coord2;
    private String coord3;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GridCardChallenge) {
                GridCardChallenge challenge = (GridCardChallenge) other;
                // Compares the six column and row strings pairwise, with null matching null.
                if (Intrinsics.areEqual(this.columnOne, challenge.columnOne)
                        && Intrinsics.areEqual(this.rowOne, challenge.rowOne)
                        && Intrinsics.areEqual(this.columnTwo, challenge.columnTwo)
                        && Intrinsics.areEqual(this.rowTwo, challenge.rowTwo)
                        && Intrinsics.areEqual(this.columnThree, challenge.columnThree)
                        && Intrinsics.areEqual(this.rowThree, challenge.rowThree)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.columnOne != null ? this.columnOne.hashCode() : 0;
        result = result * 31 + (this.rowOne != null ? this.rowOne.hashCode() : 0);
        result = result * 31 + (this.columnTwo != null ? this.columnTwo.hashCode() : 0);
        result = result * 31 + (this.rowTwo != null ? this.rowTwo.hashCode() : 0);
        result = result * 31 + (this.columnThree != null ? this.columnThree.hashCode() : 0);
        return result * 31 + (this.rowThree != null ? this.rowThree.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ApiGridCardChallenge(columnOne=" + this.columnOne + ", rowOne=" + this.rowOne + ", columnTwo=" + this.columnTwo
                + ", rowTwo=" + this.rowTwo + ", columnThree=" + this.columnThree + ", rowThree=" + this.rowThree + ")";
    }
}

private String secondFactorType;
private Date expiresOn;
private Date createdOn;
private GridCardChallenge gridCardChallenge;
/** Where the registration code went: the masked mobile number or the postcode. */
private String destination;

public final String getDestination() {
    return this.destination;
}

public final GridCardChallenge getGridCardChallenge() {
    return this.gridCardChallenge;
}

public final boolean isUserLocked() {
    ErrorObject error = this.getErrorObject();
    return error != null ? error.hasErrorsWithText("USER_LOCKED") : false;
}

public final String getCreatedOn() {
    return DateFormattersKt.formatDateShort(this.createdOn);
}

/**
 * The comparison ignores case, so urc or Urc count as URC; a null type is neither URC nor GRID.
 */
public final boolean isUrc() {
    return this.secondFactorType != null ? StringsKt.equals(this.secondFactorType, "URC", true) : false;
}

public final boolean isGrid() {
    return this.secondFactorType != null ? StringsKt.equals(this.secondFactorType, "GRID", true) : false;
}

public final SecondFactorChallenge.DeliveryMethod getDeliveryMethod() {
    if (this.isUrc()) {
        Date expiresOn = this.expiresOn;
        if (expiresOn != null && this.createdOn != null) {
            // Computes the validity span in whole seconds, then whole minutes, by integer
            // division. Created 10:00 and expiring 10:15 gives 900 seconds, 15 minutes and Sms,
            // while a three-day span gives 4320 minutes and Post. Exactly 1440 minutes is not over
            // the limit, so it stays Sms.
            long seconds = (expiresOn.getTime() - this.createdOn.getTime()) / 1000;
            long sixty = 60;
            long minutes = seconds / sixty;
            long days = minutes / sixty / 24;
            // a code valid for more than a day went by post
            if (minutes > 1440) {
                return SecondFactorChallenge.DeliveryMethod.Post;
            }
            return SecondFactorChallenge.DeliveryMethod.Sms;
        }
    }
    // Falls back to Post for a non-URC challenge and for a URC missing either date, so a grid
    // challenge also reports Post.
    return SecondFactorChallenge.DeliveryMethod.Post;
}

public final boolean isExpired(Date now) {
    Intrinsics.checkNotNullParameter(now, "now");
    // Without a creation date, the challenge never counts as expired.
    if (this.createdOn == null) {
        return false;
    } else {
        SecondFactorChallenge.DeliveryMethod deliveryMethod = this.getDeliveryMethod();
        switch (deliveryMethod) {
            case Post:
                // Expired only when now is strictly after DateUtil.addMinutes(createdOn, 4 * 60),
                // that is 240; a now equal to that bound returns false.
                if (now.compareTo(DateUtil.addMinutes(this.createdOn, 4 * 60)) > 0) {
                    return true;
                }
                break;
            case Sms:
                // The SMS bound is also 240 past createdOn, with the same strict comparison.
                if (now.compareTo(DateUtil.addMinutes(this.createdOn, 240)) > 0) {
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }
}

/**
 * When bit 1 of mask is set, the passed now is replaced by the time from DateUtil.newCalendar(),
 * and checkNotNullExpressionValue throws if that is null. Otherwise the given now passes straight
 * through.
 */
public static boolean isExpired$default(SecondFactorChallenge challenge, Date now, int mask, Object marker) {
    if ((mask & 1) != 0) {
        now = DateUtil.newCalendar().getTime();
        Intrinsics.checkNotNullExpressionValue(now, "getNowCalendar().time");
    }

    return challenge.isExpired(now);
}
}

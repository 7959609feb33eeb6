/*
 * Holds the closing balance and the interest earned of an account as optional strings.
 * PenaltyDetails.buildMessage reads the interest earned to choose its message and to fill it in.
 * Equality and hashing cover both fields.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClosingAccountDetails {
    private final java.lang.String closingBalance;
    private final java.lang.String interestEarned;

    public ClosingAccountDetails() {
        // Mask 3 sets both bits, so this is the same as new ClosingAccountDetails(null, null).
        this((java.lang.String) null, (java.lang.String) null, 3, (DefaultConstructorMarker) null);
    }

    public ClosingAccountDetails(java.lang.String closingBalance, java.lang.String interestEarned) {
        this.closingBalance = closingBalance;
        this.interestEarned = interestEarned;
    }

    // Each bit set in defaultsMask replaces the matching argument with null.
    public ClosingAccountDetails(java.lang.String closingBalance, java.lang.String interestEarned, int defaultsMask,
            DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? (java.lang.String) null : closingBalance,
                (defaultsMask & 2) != 0 ? (java.lang.String) null : interestEarned);
    }

    /**
     * Returns the raw string as stored, with no parsing or formatting.
     */
    public final java.lang.String getClosingBalance() {
        return this.closingBalance;
    }

    public final java.lang.String getInterestEarned() {
        return this.interestEarned;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosingAccountDetails)) {
            return false;
        }
        ClosingAccountDetails details = (ClosingAccountDetails) other;
        // Intrinsics.areEqual treats two nulls as equal, so two empty instances are equal to each
        // other.
        return Intrinsics.areEqual(closingBalance, details.closingBalance)
                && Intrinsics.areEqual(interestEarned, details.interestEarned);
    }

    @Override
    public int hashCode() {
        // Combines the two fields as closingBalance hash * 31 + interestEarned hash, with null
        // counting as 0.
        int result = closingBalance != null ? closingBalance.hashCode() : 0;
        return result * 31 + (interestEarned != null ? interestEarned.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        return "T_cm_ClosingAccountDetails(closingBalance=" + closingBalance + ", interestEarned=" + interestEarned
                + ")";
    }
}

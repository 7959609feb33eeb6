/*
 * Holds a code and a text for why withdrawals are unavailable, both readable through getters but
 * with no setters here. Its structure matches MethodUnavailableReasons, yet the two classes are
 * never equal to each other, because equals checks the class.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalUnavailableReasons {
    private String unavailableReason;
    private String unavailableReasonCode;

    public final String getUnavailableReasonCode() {
        return this.unavailableReasonCode;
    }

    public final String getUnavailableReason() {
        return this.unavailableReason;
    }

    @Override
    public String toString() {
        return "WithdrawalUnavailableReasons(unavailableReasonCode=" + this.unavailableReasonCode + ", unavailableReason=" + this.unavailableReason + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WithdrawalUnavailableReasons) {
                WithdrawalUnavailableReasons withdrawalUnavailableReasons = (WithdrawalUnavailableReasons) other;
                // Code and text are each compared in a way that tolerates null, and both must
                // match.
                if (Intrinsics.areEqual((Object) this.unavailableReasonCode, (Object) withdrawalUnavailableReasons.unavailableReasonCode) && Intrinsics.areEqual((Object) this.unavailableReason, (Object) withdrawalUnavailableReasons.unavailableReason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.unavailableReasonCode;
        int i = 0;
        // Example: a null code and the text "x" give 0*31 plus the hash of "x", which is 120.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.unavailableReason;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return iHashCode + i;
    }
}

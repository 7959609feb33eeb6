/*
 * Value holder for a pay-in unavailable reason, made of a code and a text. Equality and hashing
 * are value-based over both fields, and only the text has a getter.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class PayInUnavailableReason {
    private String unavailableReason;
    private String unavailableReasonCode;

    public final String getUnavailableReason() {
        return this.unavailableReason;
    }

    /**
     * Null-aware match on both the code and the text through areEqual. Any other type, and null,
     * are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PayInUnavailableReason) {
                PayInUnavailableReason that = (PayInUnavailableReason)other;
                if (Intrinsics.areEqual(this.unavailableReasonCode, that.unavailableReasonCode) && Intrinsics.areEqual(this.unavailableReason, that.unavailableReason)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Computes code*31 + reason, with a null field counting as 0, so objects that are equal hash
     * alike. For example, both fields null gives 0.
     */
    @Override
    public int hashCode() {
        String unavailableReasonCode = this.unavailableReasonCode;
        int reasonHash = 0;
        int codeHash;
        if (unavailableReasonCode != null) {
            codeHash = unavailableReasonCode.hashCode();
        } else {
            codeHash = 0;
        }

        String unavailableReason = this.unavailableReason;
        if (unavailableReason != null) {
            reasonHash = unavailableReason.hashCode();
        }

        return codeHash * 31 + reasonHash;
    }

    @Override
    public String toString() {
        // The label printed differs from the class name, so log output reads
        // PayInUnavailableReasons(...).
        return "PayInUnavailableReasons(unavailableReasonCode=" + this.unavailableReasonCode + ", unavailableReason=" + this.unavailableReason + ")";
    }
}

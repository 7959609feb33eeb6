/*
 * Holds a reason code and a reason text for an unavailable method, and both take part in equality,
 * hashing and the text form. The class has no setters, so both fields start as null, and only the
 * reason text has a getter.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class MethodUnavailableReasons {
    private String unavailableReason;
    private String unavailableReasonCode;

    public final String getUnavailableReason() {
        return this.unavailableReason;
    }

    @Override
    public String toString() {
        return "MethodUnavailableReasons(unavailableReasonCode=" + this.unavailableReasonCode + ", unavailableReason=" + this.unavailableReason + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MethodUnavailableReasons) {
                MethodUnavailableReasons methodUnavailableReasons = (MethodUnavailableReasons) other;
                // Both strings are compared in a way that tolerates null, so two nulls count as
                // equal.
                if (Intrinsics.areEqual((Object) this.unavailableReasonCode, (Object) methodUnavailableReasons.unavailableReasonCode) && Intrinsics.areEqual((Object) this.unavailableReason, (Object) methodUnavailableReasons.unavailableReason)) {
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
        // A null field adds 0, so an instance with both fields null has hash 0.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.unavailableReason;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return iHashCode + i;
    }
}

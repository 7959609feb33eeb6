/*
 * Reply listing savings account purposes as code and description pairs. No field has an
 * annotation, so Gson maps JSON keys named exactly like the fields. The nested type compares by
 * value, so purposes can be deduplicated or looked up in hash-based collections.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SavingsAccountPurposesResponse extends ErrorAwareResponse implements ResultPayload {

    /**
     * The list is returned as is. A missing key leaves it null rather than empty.
     */
    private List<SavingsAccountPurpose> savingsAccountPurposes;

    public final List<SavingsAccountPurpose> getSavingsAccountPurposes() {
        return this.savingsAccountPurposes;
    }

    public static final class SavingsAccountPurpose {

        private String code;

        private String description;

        public final String getCode() {
            return this.code;
        }

        public final String getDescription() {
            return this.description;
        }

        /**
         * Two purposes are equal when both code and description match, and two nulls count as
         * matching.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SavingsAccountPurpose) {
                    SavingsAccountPurpose savingsAccountPurpose = (SavingsAccountPurpose) obj;
                    if (!Intrinsics.areEqual((Object) this.code, (Object) savingsAccountPurpose.code) || !Intrinsics.areEqual((Object) this.description, (Object) savingsAccountPurpose.description)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Combines the fields as code hash times 31 plus description hash, with null counting as
         * 0. For code "A" and a null description: 65 × 31 + 0 = 2015.
         */
        public int hashCode() {
            String str = this.code;
            int iHashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.description;
            return iHashCode + (str2 != null ? str2.hashCode() : 0);
        }

        public String toString() {
            // The label reads "SavingsAccountPurposes", plural, not the class name.
            return "SavingsAccountPurposes(code=" + this.code + ", description=" + this.description + ")";
        }
    }
}

/*
 * Immutable pair of a product name and a product code, either of which may be null, compared and
 * hashed by value.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class TransferPaySavingsData {
    private final String productCode;
    private final String productName;

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    /**
     * There are no null checks, so both fields accept null.
     */
    public TransferPaySavingsData(String productName, String productCode) {
        this.productName = productName;
        this.productCode = productCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TransferPaySavingsData) {
            TransferPaySavingsData other = (TransferPaySavingsData) obj;
            // Two nulls count as equal, but a null and a non-null value do not.
            if (!Intrinsics.areEqual((Object) this.productName, (Object) other.productName) || !Intrinsics.areEqual((Object) this.productCode, (Object) other.productCode)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.productName;
        int i = 0;
        // Null fields add 0: name "a" with a null code gives 97*31+0 = 3007, while a null name
        // with code "a" gives 97, so field order matters.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productCode;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "TransferPaySavingsData(productName=" + this.productName + ", productCode=" + this.productCode + ")";
    }
}

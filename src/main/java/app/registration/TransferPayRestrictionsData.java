/*
 * Immutable holder for a product name, code and payment method, plus a list of restriction
 * strings. Nothing is null-checked, and the list reference is stored without copying. Equality and
 * hashing cover all four fields, with null treated as a value.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TransferPayRestrictionsData {
    private final String paymentMethod;
    /**
     * Shared with the caller, so later changes to the list alter this object's equals and
     * hashCode.
     */
    private final List<String> paymentRestrictions;

    private final String productCode;

    private final String productName;

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final List<String> getPaymentRestrictions() {
        return this.paymentRestrictions;
    }

    /**
     * Any argument may be null and is stored as given.
     */
    public TransferPayRestrictionsData(String productName, String productCode, String paymentMethod, List<String> paymentRestrictions) {
        this.productName = productName;
        this.productCode = productCode;
        this.paymentMethod = paymentMethod;
        this.paymentRestrictions = paymentRestrictions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TransferPayRestrictionsData) {
            TransferPayRestrictionsData other = (TransferPayRestrictionsData) obj;
            // Two null lists are equal, while non-null lists must hold equal strings in the same
            // order.
            if (!(Intrinsics.areEqual((Object) this.productName, (Object) other.productName) && Intrinsics.areEqual((Object) this.productCode, (Object) other.productCode) && Intrinsics.areEqual((Object) this.paymentMethod, (Object) other.paymentMethod) && Intrinsics.areEqual((Object) this.paymentRestrictions, (Object) other.paymentRestrictions))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.productName;
        int i = 0;
        // Null fields add 0, so with every field null the result is 0. A null list adds 0 while an
        // empty list adds 1 under the List hashCode contract, which matches equals telling them
        // apart.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productCode;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.paymentMethod;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<String> list = this.paymentRestrictions;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "TransferPayRestrictionsData(productName=" + this.productName + ", productCode=" + this.productCode + ", paymentMethod=" + this.paymentMethod + ", paymentRestrictions=" + this.paymentRestrictions + ")";
    }
}

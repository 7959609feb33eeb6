/*
 * Immutable pair of non-null texts, tax information and product information, compared by value in
 * equals and hashCode.
 */
package app.registration;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDescription {
    private final String productInfo;
    private final String taxInfo;

    /**
     * Both arguments are checked before assignment, so a null for either throws here rather than
     * surfacing later in equals or toString.
     */
    public ProductDescription(String taxInfo, String productInfo) {
        Preconditions.checkNotNull((Object) taxInfo, "taxInfo");
        Preconditions.checkNotNull((Object) productInfo, "productInfo");
        this.taxInfo = taxInfo;
        this.productInfo = productInfo;
    }

    public final String getTaxInfo() {
        return this.taxInfo;
    }

    public final String getProductInfo() {
        return this.productInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductDescription) {
                ProductDescription productDescription = (ProductDescription) other;
                if (Intrinsics.areEqual((Object) this.taxInfo, (Object) productDescription.taxInfo) && Intrinsics.areEqual((Object) this.productInfo, (Object) productDescription.productInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.taxInfo;
        int i = 0;
        // For example, taxInfo "a" (hash 97) and productInfo "b" (hash 98) give 97 * 31 + 98 =
        // 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productInfo;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SavingsProductDescription(taxInfo=" + this.taxInfo + ", productInfo=" + this.productInfo + ")";
    }
}

/*
 * Immutable description of a product: a key, a title, a minimum and maximum rate, a term in months
 * and a ProductDescription. The constructor checks every reference argument for null. Value
 * equality covers all six fields, so two summaries are equal only when each field, including the
 * nested description, is equal.
 */
package app.registration;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ProductSummary {
    private final BigDecimal maximumRate;
    private final BigDecimal minimumRate;
    private final ProductDescription productDescription;
    private final String productInfoKey;
    private final int termInMonths;
    private final String title;

    /**
     * Nothing ties minimumRate to maximumRate or limits termInMonths; any int, including zero or a
     * negative, is stored.
     */
    public ProductSummary(String productInfoKey, String title, BigDecimal minimumRate, BigDecimal maximumRate, int termInMonths, ProductDescription productDescription) {
        Preconditions.checkNotNull((Object) productInfoKey, "productInfoKey");
        Preconditions.checkNotNull((Object) title, "title");
        Preconditions.checkNotNull(minimumRate, "minimumRate");
        Preconditions.checkNotNull(maximumRate, "maximumRate");
        Preconditions.checkNotNull(productDescription, "productDescription");
        this.productInfoKey = productInfoKey;
        this.title = title;
        this.minimumRate = minimumRate;
        this.maximumRate = maximumRate;
        this.termInMonths = termInMonths;
        this.productDescription = productDescription;
    }

    public final String getProductInfoKey() {
        return this.productInfoKey;
    }

    public final String getTitle() {
        return this.title;
    }

    public final BigDecimal getMinimumRate() {
        return this.minimumRate;
    }

    public final BigDecimal getMaximumRate() {
        return this.maximumRate;
    }

    public final int getTermInMonths() {
        return this.termInMonths;
    }

    public final ProductDescription getProductDescription() {
        return this.productDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductSummary) {
                ProductSummary productSummary = (ProductSummary) other;
                // BigDecimal.equals also compares scale, so rates of 1.5 and 1.50 make two
                // summaries unequal.
                if (Intrinsics.areEqual((Object) this.productInfoKey, (Object) productSummary.productInfoKey) && Intrinsics.areEqual((Object) this.title, (Object) productSummary.title) && Intrinsics.areEqual((Object) this.minimumRate, (Object) productSummary.minimumRate) && Intrinsics.areEqual((Object) this.maximumRate, (Object) productSummary.maximumRate) && this.termInMonths == productSummary.termInMonths && Intrinsics.areEqual((Object) this.productDescription, (Object) productSummary.productDescription)) {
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
        String str = this.productInfoKey;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        BigDecimal bigDecimal = this.minimumRate;
        int hashCode3 = (hashCode2 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        BigDecimal bigDecimal2 = this.maximumRate;
        // The int term is added directly into the 31-step chain between the maximum rate and the
        // description, and int overflow simply wraps. The null branches never apply because the
        // constructor rejects nulls.
        int hashCode4 = (((hashCode3 + (bigDecimal2 != null ? bigDecimal2.hashCode() : 0)) * 31) + this.termInMonths) * 31;
        ProductDescription productDescription = this.productDescription;
        if (productDescription != null) {
            i = productDescription.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        return "SavingsProductSummary(productInfoKey=" + this.productInfoKey + ", title=" + this.title + ", minimumRate=" + this.minimumRate + ", maximumRate=" + this.maximumRate + ", termInMonths=" + this.termInMonths + ", productDescription=" + this.productDescription + ")";
    }
}

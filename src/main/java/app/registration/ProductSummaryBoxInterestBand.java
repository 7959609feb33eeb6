/*
 * Immutable, serializable value holding one interest band as three strings: interest rate, AER and
 * balance range. All three are required at construction and kept as text, so no parsing or range
 * checks happen here. equals, hashCode and toString each use all three fields.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProductSummaryBoxInterestBand implements Serializable {
    private final String interestRate;
    private final String aer;
    private final String balanceRange;

    public final String getInterestRate() {
        return this.interestRate;
    }

    public final String getAer() {
        return this.aer;
    }

    public final String getBalanceRange() {
        return this.balanceRange;
    }

    /**
     * Throws on a null argument before assigning anything, so a built band never holds a null
     * field.
     */
    public ProductSummaryBoxInterestBand( String interestRate,  String aer,  String balanceRange) {
        Intrinsics.checkNotNull(interestRate, "interestRate");
        Intrinsics.checkNotNull(aer, "aer");
        Intrinsics.checkNotNull(balanceRange, "balanceRange");

        this.interestRate = interestRate;
        this.aer = aer;
        this.balanceRange = balanceRange;
    }


    /**
     * Mixes the three hashes with factor 31 in field order. Hashes 1, 2 and 3 give (1*31+2)*31+3 =
     * 1026.
     */
    public int hashCode() {
        String text = this.interestRate;
        int balanceRangeHash = 0;
        int interestRateHash = text != null ? text.hashCode() : 0;
        text = this.aer;
        int aerHash = text != null ? text.hashCode() : 0;
        String balanceRange = this.balanceRange;
        if (balanceRange != null) {
            balanceRangeHash = balanceRange.hashCode();
        }

        return (interestRateHash * 31 + aerHash) * 31 + balanceRangeHash;
    }

    /**
     * Two bands match only when all three strings are equal as text, so equal numbers written in
     * different formats count as different.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductSummaryBoxInterestBand) {
                ProductSummaryBoxInterestBand that = (ProductSummaryBoxInterestBand)other;
                if (Intrinsics.areEqual(this.interestRate, that.interestRate) && Intrinsics.areEqual(this.aer, that.aer) && Intrinsics.areEqual(this.balanceRange, that.balanceRange)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public String toString() {
        return "ProductSummaryBoxInterestBand(interestRate=" + this.interestRate + ", aer=" + this.aer + ", balanceRange=" + this.balanceRange + ")";
    }
}

/*
 * Immutable record of a product name, code and rate as strings, plus borrowed and outstanding
 * amounts as BigDecimal. No argument is checked, so any field may be null. Equality and hashing
 * treat a null field as a value in its own right.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class MortgageData {
    private final BigDecimal borrowedAmount;

    private final String productCode;

    /**
     * The rate is kept as text, so no numeric parsing or validation happens here.
     */
    private final String productRate;

    private final String productName;
    private final BigDecimal outstandingBalance;

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final String getProductRate() {
        return this.productRate;
    }

    public final BigDecimal getBorrowedAmount() {
        return this.borrowedAmount;
    }

    public final BigDecimal getOutstandingBalance() {
        return this.outstandingBalance;
    }

    /**
     * Arguments are stored as given, and null is accepted for every field.
     */
    public MortgageData(String productName, String productCode, String productRate, BigDecimal borrowedAmount, BigDecimal outstandingBalance) {
        this.productName = productName;
        this.productCode = productCode;
        this.productRate = productRate;
        this.borrowedAmount = borrowedAmount;
        this.outstandingBalance = outstandingBalance;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MortgageData) {
            MortgageData other = (MortgageData) obj;
            // Two null fields count as equal. BigDecimal equals is scale-sensitive, so borrowed
            // amounts of 2.0 and 2.00 make two instances unequal.
            if (!(Intrinsics.areEqual((Object) this.productName, (Object) other.productName) && Intrinsics.areEqual((Object) this.productCode, (Object) other.productCode) && Intrinsics.areEqual((Object) this.productRate, (Object) other.productRate) && Intrinsics.areEqual((Object) this.borrowedAmount, (Object) other.borrowedAmount) && Intrinsics.areEqual((Object) this.outstandingBalance, (Object) other.outstandingBalance))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.productName;
        int i = 0;
        // A null field contributes 0 to the fold, so an instance with every field null hashes to
        // 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productCode;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.productRate;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        BigDecimal bigDecimal = this.borrowedAmount;
        // BigDecimal hashCode also depends on scale, which keeps it in line with its equals.
        int hashCode4 = (hashCode3 + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31;
        BigDecimal bigDecimal2 = this.outstandingBalance;
        if (bigDecimal2 != null) {
            i = bigDecimal2.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        // Null fields print as the text null.
        return "MortgageData(productName=" + this.productName + ", productCode=" + this.productCode + ", productRate=" + this.productRate + ", borrowedAmount=" + this.borrowedAmount + ", outstandingBalance=" + this.outstandingBalance + ")";
    }
}

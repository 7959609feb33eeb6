/*
 * Immutable value object describing a savings product and its deposit activity, with equality,
 * hashing and text built from all six fields. Every field may be null, and none of them is checked
 * in the constructor.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;

public final class SavingsData {

    private final String productName;

    private final String productCode;

    private final Integer numberOfDeposits;

    /**
     * The Date is stored as passed, so a caller that keeps and mutates it also changes this
     * object's value and hash.
     */
    private final Date lastDepositDate;

    private final String productRate;

    /**
     * Exact decimal amount; BigDecimal.equals also compares scale, so 1.0 and 1.00 make two
     * SavingsData objects unequal.
     */
    private final BigDecimal savingsAmount;

    public SavingsData(String productName, String productCode, Integer numberOfDeposits, Date lastDepositDate, String productRate, BigDecimal savingsAmount) {
        this.productName = productName;
        this.productCode = productCode;
        this.numberOfDeposits = numberOfDeposits;
        this.lastDepositDate = lastDepositDate;
        this.productRate = productRate;
        this.savingsAmount = savingsAmount;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getProductCode() {
        return productCode;
    }

    public final Integer getNumberOfDeposits() {
        return numberOfDeposits;
    }

    public final Date getLastDepositDate() {
        return lastDepositDate;
    }

    public final String getProductRate() {
        return productRate;
    }

    public final BigDecimal getSavingsAmount() {
        return savingsAmount;
    }

    /**
     * Equal only when the other object is a SavingsData and all six fields match, comparing nulls
     * as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof SavingsData) {
                SavingsData savingsdata = (SavingsData)obj;
                if(Intrinsics.areEqual(productName, savingsdata.productName) && Intrinsics.areEqual(productCode, savingsdata.productCode) && Intrinsics.areEqual(numberOfDeposits, savingsdata.numberOfDeposits) && Intrinsics.areEqual(lastDepositDate, savingsdata.lastDepositDate) && Intrinsics.areEqual(productRate, savingsdata.productRate) && Intrinsics.areEqual(savingsAmount, savingsdata.savingsAmount))
                    return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0 in the usual 31-multiplier fold: with only productName set and its
     * hash 1, the result is 1 * 31^5 = 28629151.
     */
    @Override
    public int hashCode() {
        int i = 0;
        int j;
        int k;
        int l;
        int i1;
        int j1;
        if(productName != null)
            j = productName.hashCode();
        else
            j = 0;
        if(productCode != null)
            k = productCode.hashCode();
        else
            k = 0;
        if(numberOfDeposits != null)
            l = numberOfDeposits.hashCode();
        else
            l = 0;
        if(lastDepositDate != null)
            i1 = lastDepositDate.hashCode();
        else
            i1 = 0;
        if(productRate != null)
            j1 = productRate.hashCode();
        else
            j1 = 0;
        // Unlike the others, i starts at 0, so a null savingsAmount needs no else branch.
        if(savingsAmount != null)
            i = savingsAmount.hashCode();
        return ((((j * 31 + k) * 31 + l) * 31 + i1) * 31 + j1) * 31 + i;
    }

    /**
     * Nulls appear as "null" in the text, for example "SavingsData(productName=null, ...)".
     */
    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("SavingsData(productName=");
        stringbuilder.append(productName);
        stringbuilder.append(", productCode=");
        stringbuilder.append(productCode);
        stringbuilder.append(", numberOfDeposits=");
        stringbuilder.append(numberOfDeposits);
        stringbuilder.append(", lastDepositDate=");
        stringbuilder.append(lastDepositDate);
        stringbuilder.append(", productRate=");
        stringbuilder.append(productRate);
        stringbuilder.append(", savingsAmount=");
        stringbuilder.append(savingsAmount);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}

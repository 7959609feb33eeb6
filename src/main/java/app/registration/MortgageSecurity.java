/*
 * Holds a mortgage's security figures as raw text and converts the balance and monthly payment
 * into numbers and UK currency strings on demand. Each amount getter parses its string with
 * toBigDecimalOrNull. Each formatted getter passes a successful parse to
 * AmountFormatter.formatCurrencyUK and otherwise returns null. The no-argument and mask
 * constructors can default any field to null, and equality, hashing and the text form cover all
 * five fields.
 */
package app.registration;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class MortgageSecurity {
    /**
     * Amounts are kept as unparsed text, and the getters below parse them again on each call.
     */
    private final java.lang.String currentBalance;
    private final java.lang.String loanToValue;
    private final Integer primaryAccountNumber;
    private final java.lang.String postalTitle;
    private final java.lang.String totalMonthlyPayment;

    public MortgageSecurity(java.lang.String currentBalance, java.lang.String loanToValue, Integer primaryAccountNumber, java.lang.String postalTitle, java.lang.String totalMonthlyPayment) {
        this.currentBalance = currentBalance;
        this.loanToValue = loanToValue;
        this.primaryAccountNumber = primaryAccountNumber;
        this.postalTitle = postalTitle;
        this.totalMonthlyPayment = totalMonthlyPayment;
    }

    /**
     * Default-argument constructor: mask values 1, 2, 4, 8 and 16 null the first to fifth
     * arguments, whatever was passed for them.
     */
    public MortgageSecurity(java.lang.String str, java.lang.String str2, Integer num, java.lang.String str3, java.lang.String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (java.lang.String) null : str, (i & 2) != 0 ? (java.lang.String) null : str2, (i & 4) != 0 ? (Integer) null : num, (i & 8) != 0 ? (java.lang.String) null : str3, (i & 16) != 0 ? (java.lang.String) null : str4);
    }

    public final java.lang.String getPostalTitle() {
        return this.postalTitle;
    }

    public final BigDecimal currentBalanceAmount() {
        java.lang.String str = this.currentBalance;
        // Null input, or text that BigDecimal cannot read, gives null; for example, "1,250.00"
        // with its comma gives null, while "1250.00" gives 1250.00.
        return str != null ? StringsKt.toBigDecimalOrNull(str) : null;
    }

    public final java.lang.String currentBalanceFormatted() {
        BigDecimal currentBalanceAmount = currentBalanceAmount();
        // Formatting runs only on a parsed value, so a null or unparsable balance becomes a null
        // string.
        if (currentBalanceAmount != null) {
            return AmountFormatter.formatCurrencyUK(currentBalanceAmount);
        }
        return null;
    }

    public final BigDecimal totalMonthlyPaymentAmount() {
        java.lang.String str = this.totalMonthlyPayment;
        // Applies the same parsing rule as the current balance to the monthly payment text.
        return str != null ? StringsKt.toBigDecimalOrNull(str) : null;
    }

    public final java.lang.String totalMonthlyPaymentFormatted() {
        BigDecimal totalMonthlyPaymentAmount = totalMonthlyPaymentAmount();
        if (totalMonthlyPaymentAmount != null) {
            return AmountFormatter.formatCurrencyUK(totalMonthlyPaymentAmount);
        }
        return null;
    }

    public MortgageSecurity() {
        // 31 sets all five mask bits, so every field starts as null.
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof MortgageSecurity) {
                MortgageSecurity mortgageSecurity = (MortgageSecurity) other;
                // Fields are compared as stored text, so "100.0" and "100.00" differ even though
                // they stand for the same amount.
                if (!Intrinsics.areEqual((java.lang.Object) this.currentBalance, (java.lang.Object) mortgageSecurity.currentBalance) || !Intrinsics.areEqual((java.lang.Object) this.loanToValue, (java.lang.Object) mortgageSecurity.loanToValue) || !Intrinsics.areEqual(this.primaryAccountNumber, mortgageSecurity.primaryAccountNumber) || !Intrinsics.areEqual((java.lang.Object) this.postalTitle, (java.lang.Object) mortgageSecurity.postalTitle) || !Intrinsics.areEqual((java.lang.Object) this.totalMonthlyPayment, (java.lang.Object) mortgageSecurity.totalMonthlyPayment)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        java.lang.String str = this.currentBalance;
        int i2 = 0;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        // Folds the five field hashes in declaration order as h = 31 * h + fieldHash, with null
        // fields adding 0, which keeps hashing consistent with equals.
        int i3 = i * 31;
        java.lang.String str2 = this.loanToValue;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        Integer num = this.primaryAccountNumber;
        int hashCode = (i4 + (num != null ? num.hashCode() : 0)) * 31;
        java.lang.String str3 = this.postalTitle;
        int hashCode2 = str3 != null ? str3.hashCode() : 0;
        int i5 = (hashCode + hashCode2) * 31;
        java.lang.String str4 = this.totalMonthlyPayment;
        return i5 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MortgageSecurity(currentBalance=").append(this.currentBalance).append(", loanToValue=").append(this.loanToValue).append(", primaryAccountNumber=").append(this.primaryAccountNumber).append(", postalTitle=").append(this.postalTitle).append(", totalMonthlyPayment=").append(this.totalMonthlyPayment).append(")");
        return sb.toString();
    }
}

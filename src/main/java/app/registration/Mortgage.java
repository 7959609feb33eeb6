/*
 * Holds a mortgage response that Gson fills from JSON through the @SerializedName keys, and
 * derives display values from it. The getters return the stored fields. Other methods sum the
 * balances of the loan accounts, format that total as UK currency, parse the fee text into a
 * number and join the short address with the postcode. Derived values are recomputed on each call,
 * so they follow the current field values.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

public final class Mortgage extends MortgageProduct {
    @SerializedName("shortAddress")
    @Expose
    private java.lang.String addressShort;
    @SerializedName("maturityIndicator")
    @Expose
    private MortgageMaturityDetail.MaturityIndicator maturityIndicator;
    @SerializedName("mortgageAccounts")
    @Expose
    private LoanAccount[] mortgageAccounts;
    @SerializedName("accountHolders")
    @Expose
    private AccountHolders accountHolders;
    @SerializedName("mortgageSecurity")
    @Expose
    private MortgageSecurity mortgageSecurity;
    @SerializedName("postcode")
    @Expose
    private java.lang.String postcode;
    @SerializedName("totalFeesDue")
    @Expose
    private java.lang.String totalFeesDue;

    /**
     * Returns null when the account array is absent, zero when it is empty, and otherwise the sum
     * of each account's current balance; for example, balances 100.50 and 200 give 300.50.
     */
    public final BigDecimal getTotalLoanBalance() {
        BigDecimal bigDecimal;
        LoanAccount[] loanAccountArr = this.mortgageAccounts;
        if (loanAccountArr != null) {
            BigDecimal bigDecimal2 = BigDecimal.ZERO;
            for (LoanAccount loanAccount : loanAccountArr) {
                bigDecimal2 = bigDecimal2.add(loanAccount.getCurrentBalanceDecimal());
            }
            bigDecimal = bigDecimal2;
        } else {
            bigDecimal = null;
        }
        return bigDecimal;
    }

    public final java.lang.String getTotalLoanBalanceFormatted() {
        BigDecimal totalLoanBalance = getTotalLoanBalance();
        if (totalLoanBalance != null) {
            return AmountFormatter.formatCurrencyUK(totalLoanBalance);
        }
        return null;
    }

    public final LoanAccount[] getMortgageAccounts() {
        return this.mortgageAccounts;
    }

    public final AccountHolders getAccountHolders() {
        return this.accountHolders;
    }

    public final MortgageSecurity getMortgageSecurity() {
        return this.mortgageSecurity;
    }

    public final java.lang.String getAddressShort() {
        return this.addressShort;
    }

    public final MortgageMaturityDetail.MaturityIndicator getMaturityIndicator() {
        return this.maturityIndicator;
    }

    public final java.lang.String getTitle() {
        return "My Mortgage";
    }

    public final java.lang.String getFullAddress() {
        StringBuilder sb = new StringBuilder();
        // A missing part is written as the text null, because StringBuilder appends a null string
        // that way; for example, "Flat 2" with no postcode gives "Flat 2, null".
        sb.append(this.addressShort).append(", ").append(this.postcode);
        return sb.toString();
    }

    public final BigDecimal getTotalFeesDueAmount() {
        java.lang.String str = this.totalFeesDue;
        // Text that is not a valid decimal, such as "1,200.00" with its comma, yields null instead
        // of throwing.
        return str != null ? StringsKt.toBigDecimalOrNull(str) : null;
    }

    /**
     * Parses the fee text twice. Fees count as due only when the text parses to a value above
     * zero, so "0" or unparsable text gives false and "12.50" gives true.
     */
    public final boolean hasFeesDue() {
        if (getTotalFeesDueAmount() != null) {
            BigDecimal totalFeesDueAmount = getTotalFeesDueAmount();
            Intrinsics.checkNotNull(totalFeesDueAmount);
            if (totalFeesDueAmount.compareTo(BigDecimal.ZERO) > 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Represents one savings account as received from the server, with amounts, rates and dates held
 * raw and converted by getters into BigDecimal values, formatted text and label/value pairs.
 * getDetailItems is the main assembly point: it picks a row layout from the ISA type and the
 * maturity details and gathers rows from this class, IsaDetails, SavingsInterestInstruction and
 * SavingsMaturityDetails. The classification helpers isAdultCashIsa, isLifetimeIsa and
 * isNonIsaWithMaturity drive that choice, while isOpen and isViewTrackable answer status and
 * balance questions. setAccountStatus is the only setter, and every other field is read-only here.
 */
package app.registration;

import kotlin.Pair;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SavingsAccount extends MortgageProduct {
    /**
     * Initialised to an empty string rather than null; toAccountNumberItem returns null only when
     * this field is null.
     */
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber = "";
    private String accountDescription;
    private String accountName;
    private String accountTitle;
    private String availableBalance;
    private SavingsInterestInstruction interestInstruction;
    private Date nextInterestPaymentDate;
    private HeldTransactionRequest[] transactionRequestsOnHold;
    private IsaDetails isaDetails;
    private SavingsMaturityDetails maturityDetails;
    private String currentInterestRate;
    private String currentBalance;
    private String savingsProductCode;
    private SavingsAccount.AccountStatus accountStatus;

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getAccountDescription() {
        return this.accountDescription;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final SavingsAccount.AccountStatus getAccountStatus() {
        return this.accountStatus;
    }

    public final void setAccountStatus(SavingsAccount.AccountStatus accountStatus) {
        this.accountStatus = accountStatus;
    }

    public final String getAccountTitle() {
        return this.accountTitle;
    }

    public final String getAvailableBalanceRaw() {
        return this.availableBalance;
    }

    public final SavingsInterestInstruction getInterestInstruction() {
        return this.interestInstruction;
    }

    public final IsaDetails getIsaDetails() {
        return this.isaDetails;
    }

    public final SavingsMaturityDetails getMaturityDetails() {
        return this.maturityDetails;
    }

    public final String getSavingsProductCode() {
        return this.savingsProductCode;
    }

    public final HeldTransactionRequest[] getTransactionRequestsOnHold() {
        return this.transactionRequestsOnHold;
    }

    /**
     * True only when maturity details exist and carry a non-null status.
     */
    public final boolean hasMaturityStatus() {
        SavingsMaturityDetails details = this.maturityDetails;
        return (details != null ? details.getMaturityStatus() : null) != null;
    }

    /**
     * Never returns null: falls back to an empty string when there are no maturity details or the
     * built message is null.
     */
    public final String getMaturityMessage() {
        SavingsMaturityDetails details = this.maturityDetails;
        String message;
        if (details != null) {
            String built = details.buildMaturityMessage();
            if (built != null) {
                message = built;
                return message;
            }
        }

        message = "";
        return message;
    }

    /**
     * Parses the rate text and returns null when it is absent or not numeric.
     */
    public final BigDecimal getInterestRateAmount() {
        String rate = this.currentInterestRate;
        return rate != null ? StringsKt.toBigDecimalOrNull(rate) : null;
    }

    /**
     * Turns a percentage figure into a fraction before formatting, for example "2.5" becomes
     * 0.025. Dividing a finite decimal by 100 always terminates, so BigDecimal.divide without a
     * MathContext does not throw here.
     */
    public final String getInterestRateFormatted() {
        BigDecimal value = this.getInterestRateAmount();
        if (value != null) {
            BigDecimal hundred = BigDecimal.valueOf(100L);
            Intrinsics.checkNotNullExpressionValue(hundred, "BigDecimal.valueOf(this.toLong())");
            BigDecimal percentValue = value.divide(hundred);
            if (percentValue != null) {
                return PercentFormatter.format(percentValue);
            }
        }

        return null;
    }

    /**
     * Returns null for a missing or non-numeric balance; getAvailableBalanceFormatted and
     * isViewTrackable both rely on this.
     */
    public final BigDecimal getAvailableBalanceAmount() {
        String balance = this.availableBalance;
        return balance != null ? StringsKt.toBigDecimalOrNull(balance) : null;
    }

    public final String getAvailableBalanceFormatted() {
        BigDecimal balance = this.getAvailableBalanceAmount();
        return balance != null ? AmountFormatter.formatCurrencyUK(balance) : null;
    }

    public final BigDecimal getCurrentBalanceAmount() {
        String balance = this.currentBalance;
        return balance != null ? StringsKt.toBigDecimalOrNull(balance) : null;
    }

    public final String getCurrentBalanceFormatted() {
        BigDecimal balance = this.getCurrentBalanceAmount();
        return balance != null ? AmountFormatter.formatCurrencyUK(balance) : null;
    }

    public final String getNextInterestPaymentDateText() {
        return DateFormattersKt.formatMedium(this.nextInterestPaymentDate);
    }

    /**
     * Checks only for null or empty, so a whitespace-only name is returned as is, whereas
     * getAccountLabel treats blank names as missing.
     */
    public final String getAccountNameOrDefault() {
        CharSequence name = (CharSequence) this.accountName;
        boolean empty;
        String result;
        if (name != null && name.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }

        if (empty) {
            result = "Account summary";
        } else {
            String accountName = this.accountName;
            Intrinsics.checkNotNull(accountName);
            result = accountName;
        }

        return result;
    }

    /**
     * Follows a fallback chain: a non-blank name, else a non-blank description, else an empty
     * string. Example: name "  " with description "Main pot" gives "Main pot".
     */
    public final String getAccountLabel() {
        CharSequence text = (CharSequence) this.accountName;
        boolean blank;
        String label;
        if (text != null && !StringsKt.isBlank(text)) {
            blank = false;
        } else {
            blank = true;
        }

        if (blank) {
            text = (CharSequence) this.accountDescription;
            if (text != null && !StringsKt.isBlank(text)) {
                blank = false;
            } else {
                blank = true;
            }

            if (blank) {
                label = "";
            } else {
                label = this.accountDescription;
            }
        } else {
            String accountName = this.accountName;
            Intrinsics.checkNotNull(accountName);
            label = accountName;
        }

        return label;
    }

    public final boolean isAdultCashIsa() {
        IsaDetails details = this.isaDetails;
        return details != null && details.getIsaType() == IsaDetails.IsaType.AdultCash;
    }

    public final boolean isLifetimeIsa() {
        IsaDetails details = this.isaDetails;
        return details != null && details.getIsaType() == IsaDetails.IsaType.Lifetime;
    }

    /**
     * True for accounts whose ISA type is anything other than AdultCash or Lifetime, including
     * accounts with no ISA details at all, as long as maturity details are present.
     */
    public final boolean isNonIsaWithMaturity() {
        return !this.isAdultCashIsa() && !this.isLifetimeIsa() && this.maturityDetails != null;
    }

    public final String getAccountNumberForDisplay() {
        return this.accountNumber;
    }

    /**
     * Returns the rate text unchanged, or null when it is null or blank, so toInterestRateItem can
     * leave out the row.
     */
    public final String getInterestRateRaw() {
        CharSequence rate = (CharSequence) this.currentInterestRate;
        boolean blank;
        String result;
        if (rate != null && !StringsKt.isBlank(rate)) {
            blank = false;
        } else {
            blank = true;
        }

        if (blank) {
            result = null;
        } else {
            result = this.currentInterestRate;
        }

        return result;
    }

    /**
     * Null only when the account number is null; an empty number still produces a row with an
     * empty value.
     */
    public final Pair<String, String> toAccountNumberItem() {
        if (this.getAccountNumberForDisplay() == null) {
            return null;
        } else {
            String label = "Account number";
            return new Pair<>(label, String.valueOf(this.getAccountNumberForDisplay()));
        }
    }

    /**
     * Null when the balance is missing or unparsable, because getAvailableBalanceFormatted returns
     * null in both cases.
     */
    public final Pair<String, String> toAvailableBalanceItem() {
        String balance = this.getAvailableBalanceFormatted();
        if (balance == null) {
            return null;
        }

        return new Pair<>("Available balance", balance);
    }

    /**
     * Appends the suffix to the raw text, for example "1.75" becomes "1.75% tax free".
     */
    public final Pair<String, String> toInterestRateItem() {
        String rate = this.getInterestRateRaw();
        if (rate == null) {
            return null;
        } else {
            String label = "Interest rate";
            String value = rate + "% tax free";
            return new Pair<>(label, value);
        }
    }

    /**
     * Builds the display rows in one of three layouts. The list may hold null entries, because row
     * builders that find no data return null and are added as they are, so consumers must skip
     * nulls.
     */
    public final List<Pair<String, String>> getDetailItems() {
        List<Pair<String, String>> list = new ArrayList<>();
        // ISA layout: the flexibility row, then number, balance and interest instruction rows,
        // then a maturity date row for AdultCash or an interest rate row for Lifetime. Only one of
        // those last two applies, since the ISA type is a single value.
        if (this.isAdultCashIsa() || this.isLifetimeIsa()) {
            IsaDetails details = this.isaDetails;
            if (details != null) {
                list.addAll(details.toLabelValues());
            }

            list.add(this.toAccountNumberItem());
            list.add(this.toAvailableBalanceItem());
            SavingsInterestInstruction instruction = this.interestInstruction;
            if (instruction != null) {
                list.addAll((Collection) instruction.buildDetailRows(this.nextInterestPaymentDate, true));
            }

            if (this.isAdultCashIsa()) {
                SavingsMaturityDetails maturity = this.maturityDetails;
                list.add(maturity != null ? maturity.toLabelValue() : null);
            }

            if (this.isLifetimeIsa()) {
                list.add(this.toInterestRateItem());
            }
        } else if (this.isNonIsaWithMaturity()) {
            list.add(this.toAccountNumberItem());
            list.add(this.toAvailableBalanceItem());
            SavingsInterestInstruction instruction = this.interestInstruction;
            if (instruction != null) {
                list.addAll((Collection) instruction.buildDetailRows(this.nextInterestPaymentDate, true));
            }
        } else {
            // In the default layout the instruction rows are built with no date and the false
            // flag.
            list.add(this.toAccountNumberItem());
            list.add(this.toAvailableBalanceItem());
            SavingsInterestInstruction instruction = this.interestInstruction;
            if (instruction != null) {
                list.addAll((Collection) instruction.buildDetailRows(null, false));
            }
        }

        return list;
    }

    /** The account is open (not waiting to be opened). */
    public final boolean isOpen() {
        return this.accountStatus == SavingsAccount.AccountStatus.Open;
    }

    /**
     * False both for a null array and for an empty one.
     */
    public final boolean hasTransactionRequests() {
        HeldTransactionRequest[] requests = this.transactionRequestsOnHold;
        return requests != null && requests.length > 0;
    }

    /**
     * True when the status is anything but Pending (null included) and the available balance is
     * above zero. A missing or unparsable balance counts as 0 and so gives false. Example: Closed
     * with "10.00" returns true.
     */
    public final boolean isViewTrackable() {
        if (this.accountStatus != SavingsAccount.AccountStatus.Pending) {
            BigDecimal available = this.getAvailableBalanceAmount();
            BigDecimal balance = available != null ? available : new BigDecimal(String.valueOf(0.0D));
            if (balance.compareTo(new BigDecimal(String.valueOf(0.0D))) > 0) {
                return true;
            }
        }

        return false;
    }

    public final String getMaturityItem() {
        return "Your account is due to mature";
    }

    /**
     * These constants have no SerializedName annotations, so Gson matches them by constant name.
     */
    public static enum AccountStatus {
        Open,
        Closed,
        Pending;
    }
}

/*
 * Models one mortgage loan account. Amounts and rates are stored as strings, parsed into
 * BigDecimal when asked for, and then formatted as currency or percent text; each getter returns
 * null when its value is absent or is not a valid number. buildDetailItems turns these values into
 * an ordered list of label/value pairs and puts "-" or "" in place of missing values. The interest
 * rate band array is shared state: buildDetailItems and getFirstInterestRateBand both sort it in
 * place by ascending end date before reading it. Account holder names come from the parent
 * Mortgage, so setParent must be called first for them to appear.
 */
package app.registration;

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class LoanAccount extends MortgageProduct {

    /**
     * Defaults to the empty string, so the "Account number" row has text even when no value is
     * assigned.
     */
    @SerializedName(value = "accountNumber")
    @Expose
    private String accountNumber = "";
    @SerializedName(value = "maturityDetails")
    @Expose
    private MortgageMaturityDetail maturityDetails;
    /**
     * Owning mortgage, assigned through setParent. buildDetailItems reads the account holder names
     * from it and uses an empty string while it is null.
     */
    private Mortgage parent;

    private String productID;
    /**
     * Monetary and rate values are held as text and parsed by the matching Decimal getter; text
     * that is not a valid number gives null rather than an exception.
     */
    private String monthlypayment;
    /**
     * Both terms are passed unchanged, possibly null, to TimeTextFormatter.formatDuration.
     */
    private Integer originalTerm;
    private Integer remainingTerm;
    private Integer primaryIndicator;
    private String currentInterestRate;
    private String originalLoanAmount;
    private String currentBalance;

    private Date completionDate;
    private EarlyRepaymentCharge[] earlyRepaymentCharges;
    private String termDescription;
    private String paymentMethodDescription;
    private String repaymentTypeDescription;
    private String productTypeDescription;
    private String overpaymentAllowance;
    private String remainingOverpaymentAllowance;
    private String interestDescription;
    private Boolean directDebitDiscountApplied;

    /**
     * Only an explicit false collapses the overpayment rows into a single "Unlimited" row; null is
     * treated the same as true.
     */
    private Boolean overpaymentChargeMayApply;
    /**
     * Reordered in place, ascending by end date, whenever getFirstInterestRateBand or
     * buildDetailItems runs with more than one band.
     */
    private InterestRateBand[] interestRateBands;

    /**
     * One early repayment charge tier. toString renders it as a percentage, a fixed amount or a
     * number of months' interest, taking the first of these that is present, in that order.
     */
    public static final class EarlyRepaymentCharge {
        private final Date endDate;
        private final String fixedCharge;
        private final String percentage;
        private final Integer monthsInterest;

        public EarlyRepaymentCharge() {
            // The mask 15 has all four low bits set, so the marker constructor replaces every
            // argument with null.
            this(null, null, null, null, 15, null);
        }

        public EarlyRepaymentCharge(Date endDate, String fixedCharge, Integer monthsInterest, String percentage) {
            this.endDate = endDate;
            this.fixedCharge = fixedCharge;
            this.monthsInterest = monthsInterest;
            this.percentage = percentage;
        }

        public EarlyRepaymentCharge(Date endDate, String fixedCharge, Integer monthsInterest, String percentage, int i, DefaultConstructorMarker marker) {
            // Each set bit of i nulls one argument: 1 the end date, 2 the fixed charge, 4 the
            // months of interest, 8 the percentage. For example, i = 6 keeps the end date and
            // percentage and nulls the other two.
            this((i & 1) != 0 ? (Date) null : endDate, (i & 2) != 0 ? (String) null : fixedCharge, (i & 4) != 0 ? (Integer) null : monthsInterest, (i & 8) != 0 ? (String) null : percentage);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof EarlyRepaymentCharge) {
                EarlyRepaymentCharge earlyRepaymentCharge = (EarlyRepaymentCharge) obj;
                // Compares all four fields with null-tolerant equality, which matches the set of
                // fields combined in hashCode.
                if (Intrinsics.areEqual(this.endDate, earlyRepaymentCharge.endDate) && Intrinsics.areEqual((Object) this.fixedCharge, (Object) earlyRepaymentCharge.fixedCharge) && Intrinsics.areEqual(this.monthsInterest, earlyRepaymentCharge.monthsInterest) && Intrinsics.areEqual((Object) this.percentage, (Object) earlyRepaymentCharge.percentage)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Folds the four fields in the same order as equals, with multiplier 31 and 0 for each
         * null field; for example, all-null fields give ((0*31+0)*31+0)*31+0 = 0.
         */
        public int hashCode() {
            Date date = this.endDate;
            int i = 0;
            int dateHash = (date != null ? date.hashCode() : 0) * 31;
            String str = this.fixedCharge;
            int fixedChargeHash = (dateHash + (str != null ? str.hashCode() : 0)) * 31;
            Integer num = this.monthsInterest;
            int monthsInterestHash = (fixedChargeHash + (num != null ? num.hashCode() : 0)) * 31;
            String percentageText = this.percentage;
            if (percentageText != null) {
                i = percentageText.hashCode();
            }
            return monthsInterestHash + i;
        }

        public final String getEndDateText() {
            return DateFormattersKt.formatShortDefault(this.endDate);
        }

        public String toString() {
            CharSequence charSequence = this.percentage;
            String str = "";
            // An empty percentage counts as absent, so the fixed charge is tried next.
            if (!(charSequence == null || charSequence.length() == 0)) {
                return this.percentage + "% until " + getEndDateText();
            }
            CharSequence fixedChargeText = this.fixedCharge;
            if (!(fixedChargeText == null || fixedChargeText.length() == 0)) {
                // Prefixes the fixed amount with a currency symbol; for example, fixedCharge "500"
                // gives the symbol, then "500 until ", then the short end date.
                return "\u00a3" + this.fixedCharge + " until " + getEndDateText();
            } else if (this.monthsInterest != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.monthsInterest);
                sb.append(" month");
                // The "s" is added only when the value is above one: 1 gives "1 month interest
                // until ...", 3 gives "3 months interest until ...", and 0 stays singular.
                if (this.monthsInterest.intValue() > 1) {
                    str = "s";
                }
                sb.append(str);
                sb.append(" interest until ");
                sb.append(getEndDateText());
                str = sb.toString();
            }
            // With no percentage, fixed charge or months value, the result is the empty string,
            // and buildDetailItems still adds it as a row.
            return str;
        }
    }

    /**
     * An interest rate that applies until endDate. Equality and hashing use both fields, and the
     * two SortByEndDate comparators order bands by endDate.
     */
    public static final class InterestRateBand {
        private final Date endDate;
        private final String rate;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof InterestRateBand) {
                InterestRateBand interestRateBand = (InterestRateBand) obj;
                if (Intrinsics.areEqual(this.endDate, interestRateBand.endDate) && Intrinsics.areEqual((Object) this.rate, (Object) interestRateBand.rate)) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            Date date = this.endDate;
            int i = 0;
            int hashCode = (date != null ? date.hashCode() : 0) * 31;
            String str = this.rate;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "InterestRateBands(endDate=" + this.endDate + ", rate=" + this.rate + ")";
        }

        public InterestRateBand() {
            // Mask 3 sets both bits, so both the end date and the rate start as null.
            this((Date) null, (String) null, 3, (DefaultConstructorMarker) null);
        }

        public InterestRateBand(Date date, String rate) {
            this.endDate = date;
            this.rate = rate;
        }

        public InterestRateBand(Date date, String rate, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (Date) null : date, (i & 2) != 0 ? (String) null : rate);
        }

        public final Date getEndDate() {
            return this.endDate;
        }

        public final String getRate() {
            return this.rate;
        }

        public final String getEndDateText() {
            return DateFormattersKt.formatShortDefault(this.endDate);
        }
    }

    public final void setParent(Mortgage mortgage) {
        this.parent = mortgage;
    }

    public final Mortgage getParent() {
        return this.parent;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getProductID() {
        return this.productID;
    }

    public final String getProductTypeDescription() {
        return this.productTypeDescription;
    }

    public final boolean hasMaturityDetails() {
        return this.maturityDetails != null;
    }

    /**
     * Passes the flag through to the maturity detail's buildMessage and returns null when no
     * maturity details are held.
     */
    public final String getMaturityValue(Boolean bool) {
        MortgageMaturityDetail mortgageMaturityDetail = this.maturityDetails;
        if (mortgageMaturityDetail != null) {
            return mortgageMaturityDetail.buildMessage(bool);
        }
        return null;
    }

    public final String getMaturityDescription() {
        MortgageMaturityDetail mortgageMaturityDetail = this.maturityDetails;
        if (mortgageMaturityDetail != null) {
            return mortgageMaturityDetail.getMaturityPrefix();
        }
        return null;
    }

    public final String getCompletionDateText() {
        return DateFormattersKt.formatLong(this.completionDate);
    }

    public final String getOriginalTermText() {
        return TimeTextFormatter.formatDuration(this.originalTerm);
    }

    public final String getRemainingTermText() {
        return TimeTextFormatter.formatDuration(this.remainingTerm);
    }

    /**
     * Returns null both for a missing rate and for text that toBigDecimalOrNull cannot parse.
     */
    public final BigDecimal getCurrentInterestRateDecimal() {
        String str = this.currentInterestRate;
        if (str != null) {
            return StringsKt.toBigDecimalOrNull(str);
        }
        return null;
    }

    /**
     * Scales the stored rate down by 100 before formatting; for example, "3.5" parses to 3.5 and
     * becomes 0.035. Dividing by 100 always terminates, so this exact divide cannot fail on a
     * non-terminating expansion.
     */
    public final String getCurrentInterestRatePercent() {
        BigDecimal currentInterestRateDecimal = getCurrentInterestRateDecimal();
        if (currentInterestRateDecimal != null) {
            BigDecimal valueOf = BigDecimal.valueOf(100);
            Intrinsics.checkNotNullExpressionValue(valueOf, "BigDecimal.valueOf(this.toLong())");
            BigDecimal divide = currentInterestRateDecimal.divide(valueOf);
            if (divide != null) {
                return PercentFormatter.format(divide);
            }
        }
        return null;
    }

    public final BigDecimal getCurrentBalanceDecimal() {
        String str = this.currentBalance;
        if (str != null) {
            return StringsKt.toBigDecimalOrNull(str);
        }
        return null;
    }

    /**
     * Null when the balance is missing or cannot be parsed; otherwise the UK currency text from
     * AmountFormatter.
     */
    public final String getCurrentBalanceText() {
        BigDecimal currentBalanceDecimal = getCurrentBalanceDecimal();
        if (currentBalanceDecimal != null) {
            return AmountFormatter.formatCurrencyUK(currentBalanceDecimal);
        }
        return null;
    }

    public final BigDecimal getMonthlyPaymentDecimal() {
        String str = this.monthlypayment;
        if (str != null) {
            return StringsKt.toBigDecimalOrNull(str);
        }
        return null;
    }

    /**
     * A null here becomes "-" in buildDetailItems; the same holds for the original loan amount and
     * both overpayment allowance texts.
     */
    public final String getMonthlyPaymentText() {
        BigDecimal monthlyPaymentDecimal = getMonthlyPaymentDecimal();
        if (monthlyPaymentDecimal != null) {
            return AmountFormatter.formatCurrencyUK(monthlyPaymentDecimal);
        }
        return null;
    }

    public final BigDecimal getOriginalLoanAmountDecimal() {
        String str = this.originalLoanAmount;
        if (str != null) {
            return StringsKt.toBigDecimalOrNull(str);
        }
        return null;
    }

    public final String getOriginalLoanAmountText() {
        BigDecimal originalLoanAmountDecimal = getOriginalLoanAmountDecimal();
        if (originalLoanAmountDecimal != null) {
            return AmountFormatter.formatCurrencyUK(originalLoanAmountDecimal);
        }
        return null;
    }

    public final BigDecimal getOverpaymentAllowanceDecimal() {
        String str = this.overpaymentAllowance;
        if (str != null) {
            return StringsKt.toBigDecimalOrNull(str);
        }
        return null;
    }

    public final String getOverpaymentAllowanceText() {
        BigDecimal overpaymentAllowanceDecimal = getOverpaymentAllowanceDecimal();
        if (overpaymentAllowanceDecimal != null) {
            return AmountFormatter.formatCurrencyUK(overpaymentAllowanceDecimal);
        }
        return null;
    }

    public final BigDecimal getRemainingOverpaymentAllowanceDecimal() {
        String str = this.remainingOverpaymentAllowance;
        if (str != null) {
            return StringsKt.toBigDecimalOrNull(str);
        }
        return null;
    }

    public final String getRemainingOverpaymentAllowanceText() {
        BigDecimal remainingOverpaymentAllowanceDecimal = getRemainingOverpaymentAllowanceDecimal();
        if (remainingOverpaymentAllowanceDecimal != null) {
            return AmountFormatter.formatCurrencyUK(remainingOverpaymentAllowanceDecimal);
        }
        return null;
    }

    /**
     * Builds label/value rows in a fixed order: rate rows, account holders, account number,
     * completion date, monthly payment, repayment type, original loan amount, original and
     * remaining term, overpayment rows, early repayment charges, then payment method. Missing
     * amounts and a missing repayment type show "-", while missing holder names and a missing
     * payment method show an empty string.
     */
    public final List<Pair<String, String>> buildDetailItems() {
        List<Pair<String, String>> arrayList = new ArrayList<>();
        InterestRateBand[] interestRateBandArr = this.interestRateBands;
        // Sorting mutates the field's own array, so the bands also stay in end-date order for
        // later callers.
        if (interestRateBandArr != null && interestRateBandArr.length > 1) {
            ArraysKt.sortWith(interestRateBandArr, (Comparator) new LoanAccount$SortByEndDateForDetails());
        }
        InterestRateBand[] sortedBands = this.interestRateBands;
        // With zero bands or one band, no band rates are listed. The free-text interest
        // description is used instead, and it is left out entirely if empty.
        if (sortedBands == null || sortedBands.length == 0 || sortedBands.length == 1) {
            CharSequence charSequence = this.interestDescription;
            if (!(charSequence == null || charSequence.length() == 0)) {
                arrayList.add(new Pair<>("Rate", this.interestDescription));
            }
        } else {
            int length = sortedBands.length;
            int i = 0;
            int position = 0;
            while (i < length) {
                // Only the first band carries the "Rate" label and later bands get an empty label;
                // for example, rates "1.5" then "4.0" give ("Rate", "1.5% until <date>") and ("",
                // "4.0% until <date>").
                arrayList.add(new Pair<>(position == 0 ? "Rate" : "", sortedBands[i].getRate() + "% until " + sortedBands[i].getEndDateText()));
                position++;
                i++;
            }
        }
        Mortgage mortgage = this.parent;
        AccountHolders accountHolders;
        String holderNames;
        // A null parent, null holders or null names all give an empty string, so the holders row
        // is always added.
        if (mortgage == null || (accountHolders = mortgage.getAccountHolders()) == null || (holderNames = accountHolders.getNames()) == null) {
            holderNames = "";
        }
        arrayList.add(new Pair<>("Account holders", holderNames));
        arrayList.add(new Pair<>("Account number", this.accountNumber));
        arrayList.add(new Pair<>("Completion date", getCompletionDateText()));
        String monthlyPaymentText = getMonthlyPaymentText();
        if (monthlyPaymentText == null) {
            monthlyPaymentText = "-";
        }
        arrayList.add(new Pair<>("Monthly payment", monthlyPaymentText));
        String str = this.repaymentTypeDescription;
        arrayList.add(new Pair<>("Repayment type", str != null ? str : "-"));
        String originalLoanAmountText = getOriginalLoanAmountText();
        if (originalLoanAmountText == null) {
            originalLoanAmountText = "-";
        }
        arrayList.add(new Pair<>("Original loan amount", originalLoanAmountText));
        arrayList.add(new Pair<>("Original term", getOriginalTermText()));
        arrayList.add(new Pair<>("Remaining term", getRemainingTermText()));
        // areEqual against false is null-tolerant. False gives one "Unlimited" row, while true or
        // null gives both the allowance row and the remaining allowance row.
        if (Intrinsics.areEqual(this.overpaymentChargeMayApply, (Object) false)) {
            arrayList.add(new Pair<>("Overpayment allowance", "Unlimited"));
        } else {
            String overpaymentAllowanceText = getOverpaymentAllowanceText();
            if (overpaymentAllowanceText == null) {
                overpaymentAllowanceText = "-";
            }
            arrayList.add(new Pair<>("Overpayment allowance", overpaymentAllowanceText));
            String remainingOverpaymentAllowanceText = getRemainingOverpaymentAllowanceText();
            if (remainingOverpaymentAllowanceText == null) {
                remainingOverpaymentAllowanceText = "-";
            }
            arrayList.add(new Pair<>("Remaining allowance", remainingOverpaymentAllowanceText));
        }
        EarlyRepaymentCharge[] earlyRepaymentChargeArr = this.earlyRepaymentCharges;
        // A null charge array adds no rows. Otherwise each charge adds one row in array order,
        // without sorting, labelled "Early repayment charges" for the first and "then" for the
        // rest.
        if (earlyRepaymentChargeArr != null) {
            int chargeCount = earlyRepaymentChargeArr.length;
            int chargeIndex = 0;
            int position = 0;
            while (chargeIndex < chargeCount) {
                EarlyRepaymentCharge earlyRepaymentCharge = earlyRepaymentChargeArr[chargeIndex];
                arrayList.add(new Pair<>(position == 0 ? "Early repayment charges" : "then", earlyRepaymentCharge.toString()));
                position++;
                chargeIndex++;
            }
        }
        String paymentMethod = this.paymentMethodDescription;
        arrayList.add(new Pair<>("Payment method", paymentMethod != null ? paymentMethod : ""));
        return arrayList;
    }

    /**
     * Sorts the shared band array in place by ascending end date and returns its first element, so
     * a band with a null end date comes before any dated band; returns null when the array is null
     * or empty.
     */
    public final InterestRateBand getFirstInterestRateBand() {
        InterestRateBand[] interestRateBandArr = this.interestRateBands;
        if (interestRateBandArr != null && interestRateBandArr.length > 1) {
            ArraysKt.sortWith(interestRateBandArr, (Comparator) new LoanAccount$SortByEndDate());
        }
        InterestRateBand[] sortedBands = this.interestRateBands;
        if (sortedBands == null || sortedBands.length <= 0) {
            return null;
        }
        return sortedBands[0];
    }

    /**
     * Joins the term and the product type with a space, treating null parts as empty; for example,
     * "25 years" and "Repayment" give "25 years Repayment", while a null product type gives just
     * "25 years".
     */
    public final String getFullTermDescription() {
        CharSequence charSequence = this.termDescription;
        String str = "";
        // a space separates the two parts only when both are non-blank
        String separator = (charSequence == null || StringsKt.isBlank(charSequence) || (charSequence = this.productTypeDescription) == null || StringsKt.isBlank(charSequence)) ? str : " ";
        StringBuilder sb = new StringBuilder();
        String term = this.termDescription;
        if (term == null) {
            term = str;
        }
        sb.append(term);
        sb.append(separator);
        String productType = this.productTypeDescription;
        if (productType != null) {
            str = productType;
        }
        sb.append(str);
        return sb.toString();
    }
}

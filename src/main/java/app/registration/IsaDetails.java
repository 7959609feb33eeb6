/*
 * Holds ISA figures that arrive as strings and converts them on demand into BigDecimal, Float or
 * UK currency text, with zero or "n/a" fallbacks where a value is blank or missing. Parsing uses
 * Kotlin's toBigDecimalOrNull and toFloatOrNull, so malformed text becomes null rather than an
 * exception. getAmountPaidInRatio combines the paid-in amount with the zero-defaulted remaining
 * allowance, and toLabelValues turns the flexibility flag into a display row. Nothing is cached,
 * so each getter reparses the stored string.
 */
package app.registration;

import kotlin.Pair;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IsaDetails {
    private IsaType isaType;

    /**
     * Kept as text; getRemainingAllowance and getRemainingAllowanceOrZero parse it again on every
     * call.
     */
    private String remainingISAAllowance;

    private Boolean isFlexible;

    private String isaAmountPaidIn;

    private Date isaTaxYearEndDate;
    private String lisaBonusPaidThisYear;

    public final IsaType getIsaType() {
        return this.isaType;
    }

    /**
     * Returns null both when the field is absent and when its text is not a valid number.
     */
    public final BigDecimal getRemainingAllowance() {
        String allowance = this.remainingISAAllowance;
        BigDecimal amount = null;
        if (allowance != null) {
            amount = StringsKt.toBigDecimalOrNull(allowance);
        }

        return amount;
    }

    /**
     * Null whenever getRemainingAllowance is null; otherwise the UK currency form of the parsed
     * amount.
     */
    public final String getRemainingAllowanceText() {
        BigDecimal allowance = this.getRemainingAllowance();
        String text = null;
        if (allowance != null) {
            text = AmountFormatter.formatCurrencyUK(allowance);
        }

        return text;
    }

    public final Boolean getFlexible() {
        return this.isFlexible;
    }

    /**
     * Null or whitespace-only text counts as 0.0, while non-blank text that fails to parse yields
     * null. Example: " " gives 0.0, "12.50" gives 12.5, "abc" gives null.
     */
    public final Float getAmountPaidIn() {
        CharSequence amountText = (CharSequence) this.isaAmountPaidIn;
        boolean blank;
        Float amount;
        if (amountText != null && !StringsKt.isBlank(amountText)) {
            blank = false;
        } else {
            blank = true;
        }

        amount = blank ? Float.valueOf(0.0F) : StringsKt.toFloatOrNull(this.isaAmountPaidIn);
        return amount;
    }

    /**
     * Unlike getAmountPaidIn, blank input gives "n/a" instead of a zero amount, and unparsable
     * non-blank text gives null.
     */
    public final String getAmountPaidInText() {
        CharSequence amountText = (CharSequence) this.isaAmountPaidIn;
        boolean blank;
        String text;
        if (amountText != null && !StringsKt.isBlank(amountText)) {
            blank = false;
        } else {
            blank = true;
        }

        if (blank) {
            text = "n/a";
        } else {
            BigDecimal amount = StringsKt.toBigDecimalOrNull(this.isaAmountPaidIn);
            String formatted = null;
            if (amount != null) {
                formatted = AmountFormatter.formatCurrencyUK(amount);
            }

            text = formatted;
        }

        return text;
    }

    /**
     * A missing or unparsable allowance becomes BigDecimal "0.0" (scale 1), which lets
     * getAmountPaidInRatio add it without a null check.
     */
    public final BigDecimal getRemainingAllowanceOrZero() {
        String allowance = this.remainingISAAllowance;
        BigDecimal amount;
        BigDecimal parsed = allowance != null ? StringsKt.toBigDecimalOrNull(allowance) : null;
        if (parsed != null) {
            amount = parsed;
        } else {
            amount = new BigDecimal(String.valueOf(0.0D));
        }

        return amount;
    }

    /**
     * Same zero fallback as getRemainingAllowanceOrZero, applied to the bonus text.
     */
    public final BigDecimal getLisaBonusOrZero() {
        String bonus = this.lisaBonusPaidThisYear;
        BigDecimal amount;
        BigDecimal parsedBonus = bonus != null ? StringsKt.toBigDecimalOrNull(bonus) : null;
        if (parsedBonus != null) {
            amount = parsedBonus;
        } else {
            amount = new BigDecimal(String.valueOf(0.0D));
        }

        return amount;
    }

    public final String getTaxYearEndText() {
        return this.formatTaxYearEnd();
    }

    /**
     * Share of the allowance already used, computed as paidIn / (paidIn + remaining). Example:
     * paid in 5000 with 15000 remaining gives 5000 / 20000 = 0.25. Because getAmountPaidIn maps
     * blank text to 0, only unparsable paid-in text leaves the ratio at its 0.0 default.
     */
    public final float getAmountPaidInRatio() {
        float ratio = 0.0F;
        if (this.getAmountPaidIn() != null) {
            Float paidIn = this.getAmountPaidIn();
            Intrinsics.checkNotNull(paidIn);
            float paidInValue = paidIn;
            Float paidInTotal = this.getAmountPaidIn();
            Intrinsics.checkNotNull(paidInTotal);
            ratio = paidInValue / (paidInTotal + this.getRemainingAllowanceOrZero().floatValue());
        }

        return ratio;
    }

    private final String formatTaxYearEnd() {
        return DateFormattersKt.formatShortDefault(this.isaTaxYearEndDate);
    }

    /**
     * Maps the three-state flag: true gives "Yes", false gives "No", and null gives "n/a".
     */
    public final Pair<String, String> toLabelValue() {
        String label = "Is this ISA flexible?";
        Boolean flexible = this.getFlexible();
        String answer;
        if (Intrinsics.areEqual(flexible, Boolean.valueOf(true))) {
            answer = "Yes";
        } else if (Intrinsics.areEqual(flexible, Boolean.valueOf(false))) {
            answer = "No";
        } else {
            answer = "n/a";
        }

        return new Pair<>(label, answer);
    }

    /**
     * Returns a new mutable list holding just the flexibility row; SavingsAccount.getDetailItems
     * copies its entries into its own list.
     */
    public final List<Pair<String, String>> toLabelValues() {
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(this.toLabelValue());
        return list;
    }

    /**
     * Gson maps the SerializedName strings to these constants; Unknown has no annotation, so it
     * matches only its own constant name.
     */
    public static enum IsaType {
        @SerializedName(
                value = "Adult Cash ISA"
        )
        AdultCash,
        @SerializedName(
                value = "Junior"
        )
        Junior,
        @SerializedName(
                value = "Lifetime ISA"
        )
        Lifetime,
        @SerializedName(
                value = "Tessa"
        )
        Tessa,
        Unknown;

        private IsaType() {
        }

        /**
         * Only AdultCash gets a custom label; every other constant prints its declared name, for
         * example Lifetime prints "Lifetime".
         */
        public String toString() {
            String defaultValue = super.toString();
            IsaType adultCash = AdultCash;
            String text;
            if (adultCash != null && adultCash.equals(this)) {
                text = "Adult cash isa";
            } else {
                text = defaultValue;
            }

            return text;
        }
    }
}

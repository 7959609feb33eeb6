/*
 * Response payload that describes a savings product's interest structure. It holds a list of
 * interest frequencies. Each frequency has a product code, an interest frequency and its own list
 * of bands, and each band has an interest rate, a minimum balance and an AER rate, all as optional
 * strings. The nested types are value types that compare and hash every field. A frequency's
 * equality therefore depends on its list of bands, element by element and in order.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SavingsProductInterest extends ErrorAwareResponse implements ResultPayload {
    /**
     * No getter or setter in this class reads or writes this field.
     */
    private Integer maximumCustomers;

    private List<Integer> interestPaymentMethods;
    /**
     * Exposed through getAllInterestFrequencies and may be null, so callers should check it before
     * iterating.
     */
    private List<SavingsProductInterestFrequency> allInterestFrequencies;

    /**
     * One rate band. All three values are kept as the strings received and are never parsed here.
     */
    public static final class SavingsProductInterestBand {
        private final java.lang.String interestRate;
        private final java.lang.String minimumBalance;
        private final java.lang.String aerRate;

        public SavingsProductInterestBand() {
            // Mask 7 sets bits 1, 2 and 4, so all three fields start as null.
            this((java.lang.String) null, (java.lang.String) null, (java.lang.String) null, 7, (DefaultConstructorMarker) null);
        }

        public SavingsProductInterestBand(java.lang.String interestRate, java.lang.String minimumBalance, java.lang.String aerRate) {
            this.interestRate = interestRate;
            this.minimumBalance = minimumBalance;
            this.aerRate = aerRate;
        }

        // Each bit set in defaultsMask replaces the matching argument with null.
        public SavingsProductInterestBand(java.lang.String interestRate, java.lang.String minimumBalance, java.lang.String aerRate,
                int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 1 nulls interestRate, bit 2 nulls minimumBalance and bit 4 nulls aerRate. For
            // example, mask 5 (1 + 4) keeps only minimumBalance.
            this((defaultsMask & 1) != 0 ? (java.lang.String) null : interestRate,
                    (defaultsMask & 2) != 0 ? (java.lang.String) null : minimumBalance,
                    (defaultsMask & 4) != 0 ? (java.lang.String) null : aerRate);
        }

        public final java.lang.String getInterestRate() {
            return this.interestRate;
        }

        public final java.lang.String getMinimumBalance() {
            return this.minimumBalance;
        }

        public final java.lang.String getAerRate() {
            return this.aerRate;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SavingsProductInterestBand)) {
                return false;
            }
            SavingsProductInterestBand band = (SavingsProductInterestBand) other;
            // Compares the rate strings as text, so "1.5" and "1.50" are different bands.
            return Intrinsics.areEqual(interestRate, band.interestRate)
                    && Intrinsics.areEqual(minimumBalance, band.minimumBalance)
                    && Intrinsics.areEqual(aerRate, band.aerRate);
        }

        @Override
        public int hashCode() {
            // Folds the three fields left to right, multiplying by 31 at each step, with null
            // counting as 0.
            int result = interestRate != null ? interestRate.hashCode() : 0;
            result = result * 31 + (minimumBalance != null ? minimumBalance.hashCode() : 0);
            return result * 31 + (aerRate != null ? aerRate.hashCode() : 0);
        }

        @Override
        public java.lang.String toString() {
            return "SavingsProductInterestBand(interestRate=" + interestRate + ", minimumBalance=" + minimumBalance
                    + ", aerRate=" + aerRate + ")";
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public final List<SavingsProductInterestFrequency> getAllInterestFrequencies() {
        return this.allInterestFrequencies;
    }

    /**
     * One interest frequency of a product, together with the bands that apply to it.
     */
    public static final class SavingsProductInterestFrequency {
        private final java.lang.String productCode;
        private final java.lang.String interestFrequency;

        private final List<SavingsProductInterestBand> allInterestBands;

        public SavingsProductInterestFrequency() {
            // Mask 7 sets all three bits, so the code, the frequency and the band list all start
            // as null.
            this((java.lang.String) null, (java.lang.String) null, (List) null, 7, (DefaultConstructorMarker) null);
        }

        public SavingsProductInterestFrequency(java.lang.String productCode, java.lang.String interestFrequency, List<SavingsProductInterestBand> allInterestBands) {
            this.productCode = productCode;
            this.interestFrequency = interestFrequency;
            this.allInterestBands = allInterestBands;
        }

        // Each bit set in defaultsMask replaces the matching argument with null.
        public SavingsProductInterestFrequency(java.lang.String productCode, java.lang.String interestFrequency,
                List allInterestBands, int defaultsMask, DefaultConstructorMarker marker) {
            // The list parameter is a raw List, and bit 4 replaces it with null before the main
            // constructor stores it.
            this((defaultsMask & 1) != 0 ? (java.lang.String) null : productCode,
                    (defaultsMask & 2) != 0 ? (java.lang.String) null : interestFrequency,
                    (defaultsMask & 4) != 0 ? (List) null : allInterestBands);
        }

        public final java.lang.String getProductCode() {
            return this.productCode;
        }

        public final java.lang.String getInterestFrequency() {
            return this.interestFrequency;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public final List<SavingsProductInterestBand> getAllInterestBands() {
            return this.allInterestBands;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SavingsProductInterestFrequency)) {
                return false;
            }
            SavingsProductInterestFrequency frequency = (SavingsProductInterestFrequency) other;
            // areEqual on the band lists uses List.equals, which compares elements in order. The
            // same bands in a different order are therefore not equal.
            return Intrinsics.areEqual(productCode, frequency.productCode)
                    && Intrinsics.areEqual(interestFrequency, frequency.interestFrequency)
                    && Intrinsics.areEqual(allInterestBands, frequency.allInterestBands);
        }

        @Override
        public int hashCode() {
            int result = productCode != null ? productCode.hashCode() : 0;
            result = result * 31 + (interestFrequency != null ? interestFrequency.hashCode() : 0);
            // The list's hashCode covers every band, so adding or changing a band changes this
            // hash.
            return result * 31 + (allInterestBands != null ? allInterestBands.hashCode() : 0);
        }

        @Override
        public java.lang.String toString() {
            return "SavingsProductInterestFrequency(productCode=" + productCode + ", interestFrequency="
                    + interestFrequency + ", allInterestBands=" + allInterestBands + ")";
        }
    }
}

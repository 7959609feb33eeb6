/*
 * Builds the request body for a payment out of an account that is being closed. The constructor
 * turns the intended date into API text and puts the payee account number, sort code and reference
 * into a BankDetails. It adds a RegularElectronicPaymentDetails only when a Frequency is given.
 * The nested value types compare field by field and hash with the usual multiplier of 31, so two
 * objects with equal fields act as the same key in sets and maps. Frequency maps each choice to
 * the text sent in the payment details, while its toString gives the label shown to the user.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AccountClosurePayment {
    private final java.lang.String intendedDate;
    private final Integer amount;
    private final boolean isAccountClosure;
    private final BankDetails bankDetails;
    private final RegularElectronicPaymentDetails regularPaymentDetails;

    /**
     * date, acTo and scTo must not be null: checkNotNullParameter throws at once and names the
     * parameter that is null. amount, ref, endDate and frequency may be null.
     */
    public AccountClosurePayment(Date date, Integer amount, boolean isAccountClosure, java.lang.String acTo, java.lang.String scTo, java.lang.String ref, Date endDate, Frequency frequency) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(acTo, "acTo");
        Intrinsics.checkNotNullParameter(scTo, "scTo");
        // The date is kept as the string from formatForApi, not as a Date, so later changes to the
        // caller's Date object do not reach this request.
        this.intendedDate = DateFormattersKt.formatForApi(date);
        this.amount = amount;
        this.isAccountClosure = isAccountClosure;
        this.bankDetails = new BankDetails(acTo, scTo, ref);
        // A null frequency means a one-off payment, so regularPaymentDetails stays null.
        // Frequency.None is not null, so it still builds details, and their frequency text is null
        // because None's getValue returns null.
        if (frequency != null) {
            java.lang.String str;
            // The end date is optional even for a regular payment. For example, Monthly with no
            // end date gives details (null, "Monthly").
            if (endDate != null) {
                str = DateFormattersKt.formatForApi(endDate);
            } else {
                str = null;
            }
            this.regularPaymentDetails = new RegularElectronicPaymentDetails(str, frequency.getValue());
            // Each path must assign the final field exactly once, so this path returns before the
            // null assignment below.
            return;
        }
        this.regularPaymentDetails = null;
    }

    /**
     * Payee details: accountNumber and sortCode are checked as not null, while reference may be
     * null.
     */
    public static final class BankDetails {
        private final java.lang.String accountNumber;
        private final java.lang.String sortCode;
        private final java.lang.String reference;

        public BankDetails(java.lang.String accountNumber, java.lang.String sortCode, java.lang.String reference) {
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            Intrinsics.checkNotNullParameter(sortCode, "sortCode");
            this.accountNumber = accountNumber;
            this.sortCode = sortCode;
            this.reference = reference;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BankDetails)) {
                return false;
            }
            BankDetails details = (BankDetails) other;
            return Intrinsics.areEqual(accountNumber, details.accountNumber)
                    && Intrinsics.areEqual(sortCode, details.sortCode)
                    && Intrinsics.areEqual(reference, details.reference);
        }

        @Override
        public int hashCode() {
            // Folds the three fields as result * 31 + next hash, with a null field counting as 0,
            // so objects that are equal under equals get equal hashes.
            int result = accountNumber != null ? accountNumber.hashCode() : 0;
            result = result * 31 + (sortCode != null ? sortCode.hashCode() : 0);
            return result * 31 + (reference != null ? reference.hashCode() : 0);
        }

        @Override
        public java.lang.String toString() {
            return "T_cm_BankDetails(accountNumber=" + accountNumber + ", sortCode=" + sortCode + ", reference="
                    + reference + ")";
        }
    }

    public static final class RegularElectronicPaymentDetails {
        private final java.lang.String endDate;
        private final java.lang.String frequency;

        /**
         * Mask 3 sets both bit 1 and bit 2, so this is the same as calling the constructor with
         * (null, null).
         */
        public RegularElectronicPaymentDetails() {
            this((java.lang.String) null, (java.lang.String) null, 3, (DefaultConstructorMarker) null);
        }

        public RegularElectronicPaymentDetails(java.lang.String endDate, java.lang.String frequency) {
            this.endDate = endDate;
            this.frequency = frequency;
        }

        // Each bit set in defaultsMask replaces the matching argument with null.
        public RegularElectronicPaymentDetails(java.lang.String endDate, java.lang.String frequency, int defaultsMask,
                DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? (java.lang.String) null : endDate,
                    (defaultsMask & 2) != 0 ? (java.lang.String) null : frequency);
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RegularElectronicPaymentDetails)) {
                return false;
            }
            RegularElectronicPaymentDetails details = (RegularElectronicPaymentDetails) other;
            return Intrinsics.areEqual(endDate, details.endDate)
                    && Intrinsics.areEqual(frequency, details.frequency);
        }

        @Override
        public int hashCode() {
            int result = endDate != null ? endDate.hashCode() : 0;
            return result * 31 + (frequency != null ? frequency.hashCode() : 0);
        }

        @Override
        public java.lang.String toString() {
            return "T_cm_RegularElectronicPaymentDetails(endDate=" + endDate + ", frequency=" + frequency + ")";
        }
    }

    public enum Frequency {
        Monthly("Monthly") {
            @Override
            public java.lang.String toString() {
                return "Monthly";
            }
        },
        Quarterly("Quarterly") {
            @Override
            public java.lang.String toString() {
                return "Quarterly";
            }
        },
        HalfYearly("Half Yearly") {
            @Override
            public java.lang.String toString() {
                return "Half Yearly";
            }
        },
        Annually("Annually") {
            @Override
            public java.lang.String toString() {
                return "Annually";
            }
        },
        /**
         * None has a null value, so getValue returns null, and toString returns an empty label.
         */
        None(null) {
            @Override
            public java.lang.String toString() {
                return "";
            }
        };

        private final java.lang.String value;

        Frequency(java.lang.String value) {
            this.value = value;
        }

        /**
         * Returns the text used in the payment details. It differs from the constant's name only
         * for HalfYearly, whose text is "Half Yearly".
         */
        public final java.lang.String getValue() {
            return this.value;
        }
    }
}

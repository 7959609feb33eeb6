/*
 * Holds a transaction history read from JSON through Gson annotations: one list of completed
 * transactions and one of scheduled ones. Completed transactions are plain values that compare
 * equal by amount, date and description. A scheduled transaction turns its raw fields into display
 * text: an unsigned amount, a payee label and label/value detail rows. Which text it builds
 * depends on which of its three optional detail objects (internal transfer, electronic payment,
 * regular payment) is non-null. Every nested class is immutable after construction, and its
 * no-argument constructor sets every field to null.
 */
package app.registration;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Pair;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TransactionHistory extends ErrorAwareResponse implements ResultPayload {

    @SerializedName("transactionsCompleted")
    @Expose
    private List<CompletedTransaction> completed;

    /**
     * Filled from the JSON key "transactionsScheduled" in the same way, and also null when that
     * key is absent.
     */
    @SerializedName("transactionsScheduled")
    @Expose
    private  List<ScheduledTransaction> scheduled;

    public final List<CompletedTransaction> getCompleted() {
        return completed;
    }

    public final List<ScheduledTransaction> getScheduled() {
        return scheduled;
    }


    /**
     * Immutable record of a past transaction whose equality and hash cover all three fields.
     */
    public static final class CompletedTransaction {

        // this represents a money value as well as the sign or debit/credit indicator, signed
        private final String transactionAmount;

        private final Date dateOfTransaction;

        private final String description;

        public CompletedTransaction(
                String transactionAmount,
                Date dateOfTransaction,
                String description) {
            this.transactionAmount = transactionAmount;
            this.dateOfTransaction = dateOfTransaction;
            this.description = description;
        }

        /**
         * Gives Gson a no-argument constructor; every field starts as null until deserialization
         * sets it.
         */
        public CompletedTransaction() {
            this(null, null, null);
        }

        public final String getTransactionAmount() {
            return transactionAmount;
        }

        public final Date getDateOfTransaction() {
            return dateOfTransaction;
        }

        public final String getDescription() {
            return description;
        }

        /**
         * Passes the date as stored to the shared formatter, so a missing date reaches the
         * formatter as null.
         */
        public final String getFormattedDate() {
            return DateFormattersKt.formatShortDefault(dateOfTransaction);
        }

        @Override
        public boolean equals(Object other) {
            // Same reference returns true at once; otherwise the other object must be this class
            // and all three fields must match using null-safe comparison.
            if (this != other) {
                if (other instanceof CompletedTransaction) {
                    CompletedTransaction that = (CompletedTransaction) other;
                    if (Intrinsics.areEqual((Object) transactionAmount, (Object) that.transactionAmount)
                            && Intrinsics.areEqual(dateOfTransaction, that.dateOfTransaction)
                            && Intrinsics.areEqual((Object) description, (Object) that.description)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String transactionAmount = this.transactionAmount;
            // A null field contributes 0, so two instances that equals treats as equal also get
            // the same hash.
            int amountHash = transactionAmount != null ? transactionAmount.hashCode() : 0;
            Date dateOfTransaction = this.dateOfTransaction;
            int dateHash = dateOfTransaction != null ? dateOfTransaction.hashCode() : 0;
            String description = this.description;
            // Mixes the fields as (amount*31 + date)*31 + description, so values such as
            // amountHash 2, dateHash 3 and descriptionHash 5 give (62+3)*31+5 = 2020.
            return (amountHash * 31 + dateHash) * 31 + (description != null ? description.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SavingsTransactionCompleted(transactionAmount=" + transactionAmount + ", dateOfTransaction="
                    + dateOfTransaction + ", description=" + description + ")";
        }
    }

    /**
     * Pending transaction whose payee text and detail rows depend on which optional detail objects
     * are present.
     */
    public static final class ScheduledTransaction {

        private final Date dateOfTransaction;

        private final String accountTitle;

        // this represents a money value as well as the sign or debit/credit indicator, signed
        private final String transactionAmount;

        private final ElectronicPaymentDetails electronicPaymentDetails;

        private final InternalTransferDetails internalTransferDetails;

        private final RegularPaymentDetails regularPaymentDetails;

        public ScheduledTransaction(
                Date dateOfTransaction,
                String accountTitle,
                String transactionAmount,
                ElectronicPaymentDetails electronicPaymentDetails,
                InternalTransferDetails internalTransferDetails,
                RegularPaymentDetails regularPaymentDetails) {
            this.dateOfTransaction = dateOfTransaction;
            this.accountTitle = accountTitle;
            this.transactionAmount = transactionAmount;
            this.electronicPaymentDetails = electronicPaymentDetails;
            this.internalTransferDetails = internalTransferDetails;
            this.regularPaymentDetails = regularPaymentDetails;
        }

        public ScheduledTransaction() {
            this(null, null, null, null, null, null);
        }

        /**
         * Parses the signed amount text and returns its absolute value, so "-25.50" gives 25.50;
         * null or unparseable text such as "abc" gives null instead of throwing.
         */
        public final BigDecimal getAmount() {
            if (transactionAmount != null) {
                BigDecimal amount;
                amount = StringsKt.toBigDecimalOrNull(transactionAmount);
                if (amount != null) {
                    return amount.abs();
                }
            }
            return null;
        }

        public final String getFormattedAmount() {
            BigDecimal parse = getAmount();
            // A missing or unparseable amount yields null here rather than a formatted zero.
            return parse != null ? AmountFormatter.formatCurrencyUK(parse) : null;
        }

        public final String getFormattedDate() {
            return DateFormattersKt.formatShortDefault(dateOfTransaction);
        }


        /**
         * Picks a label in fixed priority: the internal transfer's account title, then the
         * electronic reference number, then the regular payment description. The regular payment
         * description is never null, so the fallback below runs only when no regular payment
         * details exist.
         */
        public final String getPayeeDescription() {
            if (internalTransferDetails != null && internalTransferDetails.getAccountTitle() != null) {
                return internalTransferDetails.getAccountTitle();
            }
            if (electronicPaymentDetails != null && electronicPaymentDetails.getReferenceNumber() != null) {
                return electronicPaymentDetails.getReferenceNumber();
            }
            if (regularPaymentDetails != null && regularPaymentDetails.getDescription() != null) {
                return regularPaymentDetails.getDescription();
            }

            // With electronic details but no reference and no regular details the result is
            // "Single payment to other account"; with no detail objects at all it is "Single
            // payment " with a trailing space.
            return "Single payment "
                    + (internalTransferDetails != null ? "to other Northbank account" : (electronicPaymentDetails != null ? "to other account" : ""));
        }

        // label/value rows describing the payee and the payment schedule
        public final List<Pair<String, String>> getDetails() {
            // Rows come out in a fixed order: payee rows first, then Frequency, and then Ending on
            // when a regular payment exists.
            List<Pair<String, String>> list = new ArrayList<>();

            // The internal transfer branch takes precedence, so electronic details are ignored
            // whenever both are present.
            if (internalTransferDetails != null) {
                list.add(new Pair("Bank name", "Northbank"));
                String internalAccountNumber = internalTransferDetails.getInternalAccountNumber();
                // A missing internal account number is shown as "-" so that the Account row is
                // always present for internal transfers.
                if (internalAccountNumber == null) {
                    internalAccountNumber = "-";
                }
                list.add(new Pair("Account", internalAccountNumber));
            } else if (electronicPaymentDetails != null)  {
                // Each electronic field is added only when it is non-null and not blank, so this
                // branch adds between zero and three rows.
                if (electronicPaymentDetails.getBankName() != null
                        && !StringsKt.isBlank(electronicPaymentDetails.getBankName()))  {
                    list.add(new Pair("Bank name", electronicPaymentDetails.getBankName()));
                }
                if (electronicPaymentDetails.getSortCode() != null
                        && !StringsKt.isBlank(electronicPaymentDetails.getSortCode())) {
                    list.add(new Pair("Sort code", electronicPaymentDetails.getSortCode()));
                }
                if (electronicPaymentDetails.getBankAccountNumber() != null
                        && !StringsKt.isBlank(electronicPaymentDetails.getBankAccountNumber())) {
                    list.add(new Pair("Account", electronicPaymentDetails.getBankAccountNumber()));
                }
            }
            // No regular payment details means a single payment, so only the Frequency row with
            // "One off" is added.
            if (regularPaymentDetails == null) {
                list.add(new Pair("Frequency", "One off"));
            } else {
                // The frequency label comes from the enum's toString; a null frequency falls back
                // to Unknown, which prints as "Unknown".
                list.add(new Pair("Frequency", String.valueOf(regularPaymentDetails.getFrequency() != null
                        ? regularPaymentDetails.getFrequency() : RegularPaymentDetails.PaymentFrequency.Unknown)));
                // A null end date shows "No end date"; otherwise the date goes through the same
                // short formatter used for transaction dates.
                String formattedDate = regularPaymentDetails.getEndDate() == null ?
                        "No end date" : DateFormattersKt.formatShortDefault(regularPaymentDetails.getEndDate());
                list.add(new Pair("Ending on", formattedDate));
            }

            return list;
        }

        /**
         * Payee bank details for a payment to an account reached by bank name, sort code and
         * account number.
         */
        public static final class ElectronicPaymentDetails {

            private final String bankAccountNumber;

            private final String sortCode;

            private final String bankName;

            private final String accountHolderName;

            private final String referenceNumber;

            public ElectronicPaymentDetails(
                    String bankAccountNumber,
                    String sortCode,
                    String bankName,
                    String accountHolderName,
                    String referenceNumber) {
                this.bankAccountNumber = bankAccountNumber;
                this.sortCode = sortCode;
                this.bankName = bankName;
                this.accountHolderName = accountHolderName;
                this.referenceNumber = referenceNumber;
            }

            /**
             * No-argument constructor for Gson; every field stays null until deserialization sets
             * it.
             */
            public ElectronicPaymentDetails() {
                this(null, null, null, null, null);
            }

            public final String getBankAccountNumber() {
                return bankAccountNumber;
            }

            public final String getSortCode() {
                return sortCode;
            }

            public final String getBankName() {
                return bankName;
            }

            public final String getReferenceNumber() {
                return referenceNumber;
            }
        }

        /**
         * Payee details for a transfer between accounts of the same bank.
         */
        public static final class InternalTransferDetails {

            private final String internalAccountNumber;

            private final String accountTitle;

            public InternalTransferDetails(
                    String internalAccountNumber, String accountTitle) {
                this.internalAccountNumber = internalAccountNumber;
                this.accountTitle = accountTitle;
            }

            public InternalTransferDetails() {
                this(null, null);
            }

            public final String getInternalAccountNumber() {
                return internalAccountNumber;
            }

            public final String getAccountTitle() {
                return accountTitle;
            }
        }

        /**
         * Recurring schedule data; only the end date and frequency feed the display methods above.
         */
        public static final class RegularPaymentDetails
        {

            private final Date startDate;

            private final Date endDate;

            private final PaymentFrequency frequency;

            private final Integer paymentDueDate;

            public RegularPaymentDetails(
                    Date startDate,
                    Date endDate,
                    PaymentFrequency frequency,
                    Integer paymentDueDate) {
                this.startDate = startDate;
                this.endDate = endDate;
                this.frequency = frequency;
                this.paymentDueDate = paymentDueDate;
            }

            public RegularPaymentDetails() {
                this(null, null, null, null);
            }

            public final Date getEndDate() {
                return endDate;
            }

            public enum PaymentFrequency {
                @SerializedName("Annually") Annually {
                    @Override
                    public String toString() {
                        return "Annually";
                    }
                },
                @SerializedName("Quarterly") Quarterly {
                    @Override
                    public String toString() {
                        return "Quarterly";
                    }
                },
                @SerializedName("Half Yearly") HalfYearly {
                    @Override
                    public String toString() {
                        return "Half yearly";
                    }
                },
                @SerializedName("Monthly") Monthly {
                    @Override
                    public String toString() {
                        return "Monthly";
                    }
                },
                Unknown
            }

            public final PaymentFrequency getFrequency() {
                return frequency;
            }

            /**
             * Always returns one of two fixed strings chosen by whether an end date is set, never
             * null.
             */
            public final String getDescription() {
                if (endDate != null) {
                    return "Regular payment with end date";
                }
                return "Regular payment with NO end date";
            }
        }
    }
}

/*
 * A scheduled payment made of a date string, a whole-number amount and optional bank details. The
 * two-argument constructor leaves the bank details null. The five-argument constructor runs it
 * first and then attaches a BankDetails only when both the account number and the sort code are
 * non-null; the reference may be null either way.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledPayment {
   private final String transactionDate;
   /**
    * Stored as an int, so this class cannot hold a fractional amount.
    */
   private final int transactionAmount;
   private ScheduledPayment.BankDetails bankDetails;

   public ScheduledPayment(String date, int transactionAmount) {
      Intrinsics.checkNotNullParameter(date, "date");
      this.transactionDate = date;
      this.transactionAmount = transactionAmount;
      this.bankDetails = (ScheduledPayment.BankDetails)null;
   }

   /**
    * The reference alone never creates bank details. For example, a null account number with sort
    * code "12-34-56" leaves bankDetails null, whatever the reference holds.
    */
   public ScheduledPayment(String date, int transactionAmount, String bankAccountNumber, String bankSortCode, String bankReference) {
      this(date, transactionAmount);
      Intrinsics.checkNotNullParameter(date, "date");
      if (bankAccountNumber != null && bankSortCode != null) {
         this.bankDetails = new ScheduledPayment.BankDetails(bankAccountNumber, bankSortCode, bankReference);
      }

   }

   /**
    * Immutable set of bank details whose account number and sort code must not be null, while the
    * reference may be null; equals and hashCode compare all three fields.
    */
   public static final class BankDetails {
      private final String bankAccountNumber;
      private final String bankSortCode;
      private final String bankReference;

      public BankDetails(String bankAccountNumber, String bankSortCode, String bankReference) {
         Intrinsics.checkNotNullParameter(bankAccountNumber, "bankAccountNumber");
         Intrinsics.checkNotNullParameter(bankSortCode, "bankSortCode");
         this.bankAccountNumber = bankAccountNumber;
         this.bankSortCode = bankSortCode;
         this.bankReference = bankReference;
      }

      /**
       * Compares identity, then type, then each of the three fields with null-safe comparison.
       */
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ScheduledPayment.BankDetails) {
               ScheduledPayment.BankDetails details = (ScheduledPayment.BankDetails)other;
               if (!Intrinsics.areEqual(this.bankAccountNumber, details.bankAccountNumber) || !Intrinsics.areEqual(this.bankSortCode, details.bankSortCode) || !Intrinsics.areEqual(this.bankReference, details.bankReference)) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }

      /**
       * Fields are combined in order with a multiplier of 31, and a null reference contributes 0,
       * so details that are equal under equals give the same hash.
       */
      public int hashCode() {
         String text = this.bankAccountNumber;
         int hash;
         if (text != null) {
            hash = text.hashCode();
         } else {
            hash = 0;
         }

         int accountNumberHash = hash;
         text = this.bankSortCode;
         if (text != null) {
            hash = text.hashCode();
         } else {
            hash = 0;
         }

         int sortCodeHash = hash;
         text = this.bankReference;
         if (text != null) {
            hash = text.hashCode();
         } else {
            hash = 0;
         }

         return (accountNumberHash * 31 + sortCodeHash) * 31 + hash;
      }

      public String toString() {
         // The label printed is T_cm_UpdateWithdrawalBankDetails rather than BankDetails, so log
         // searches must use that text.
         return "T_cm_UpdateWithdrawalBankDetails(bankAccountNumber=" + this.bankAccountNumber + ", bankSortCode=" + this.bankSortCode + ", bankReference=" + this.bankReference + ")";
      }
   }
}

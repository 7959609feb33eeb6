/*
 * Value object for a transaction held for processing: a bank account and sort code, a payee
 * reference, a date, the amount as text and a closing flag. Every field may be null. equals and
 * hashCode both compare all six fields, so two requests with the same field values count as equal.
 * The getters build display values from the raw fields: getDescription joins account and sort
 * code, getAmountDecimal parses the amount and getFormattedAmount formats that parsed value as UK
 * currency, and getFormattedDate formats the date in short form.
 */
package app.registration;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;

public final class HeldTransactionRequest {
   private final String bankAccount;
   private final Boolean isClosing;
   private final String payeeReference;
   private final Date transactionDate;
   private final String sortCode;
   private final String amount;

   public HeldTransactionRequest(String bankAccount, Boolean isClosing, String payeeReference, Date transactionDate, String sortCode, String amount) {
      super();
      this.bankAccount = bankAccount;
      this.isClosing = isClosing;
      this.payeeReference = payeeReference;
      this.transactionDate = transactionDate;
      this.sortCode = sortCode;
      this.amount = amount;
   }

   // Every argument whose bit is set in mask falls back to null.
   public HeldTransactionRequest(String bankAccount, Boolean isClosing, String payeeReference, Date transactionDate, String sortCode, String amount, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4, 8, 16 and 32 stand for the six parameters in order. For example, a mask of 5
      // (1 + 4) nulls bankAccount and payeeReference and keeps the rest.
      this((mask & 1) != 0 ? (String)null : bankAccount,
         (mask & 2) != 0 ? (Boolean)null : isClosing,
         (mask & 4) != 0 ? (String)null : payeeReference,
         (mask & 8) != 0 ? (Date)null : transactionDate,
         (mask & 16) != 0 ? (String)null : sortCode,
         (mask & 32) != 0 ? (String)null : amount);
   }

   public final String getBankAccount() {
      return this.bankAccount;
   }

   public final String getPayeeReference() {
      return this.payeeReference;
   }

   public final Date getTransactionDate() {
      return this.transactionDate;
   }

   public final String getSortCode() {
      return this.sortCode;
   }

   public final String getAmount() {
      return this.amount;
   }

   /**
    * Null fields are joined as the text "null", so a request with only a sort code "12-34-56"
    * gives "null - 12-34-56".
    */
   public final String getDescription() {
      return this.bankAccount + " - " + this.sortCode;
   }

   /**
    * String.valueOf turns a null result from the formatter into the text "null" rather than an
    * empty string.
    */
   public final String getFormattedDate() {
      return String.valueOf(DateFormattersKt.formatDateShort(this.transactionDate));
   }

   /**
    * Returns null when the amount is null or is not a number that toBigDecimalOrNull accepts. For
    * example, "12.50" gives 12.50, while "12,50" or "" gives null.
    */
   public final BigDecimal getAmountDecimal() {
      BigDecimal decimal;
      if (this.amount != null) {
         decimal = StringsKt.toBigDecimalOrNull(this.amount);
         if (decimal != null) {
            return decimal;
         }
      }

      decimal = null;
      return decimal;
   }

   /**
    * Falls back to an empty string when the amount cannot be parsed or the formatter returns null,
    * so the result is never null.
    */
   public final String getFormattedAmount() {
      String result;
      BigDecimal decimal = this.getAmountDecimal();
      if (decimal != null) {
         String formatted = AmountFormatter.formatCurrencyUK(decimal);
         if (formatted != null) {
            result = formatted;
            return result;
         }
      }

      result = "";
      return result;
   }

   public HeldTransactionRequest() {
      // 63 is 1+2+4+8+16+32, which sets every mask bit, so every field of this instance is null.
      this((String)null, (Boolean)null, (String)null, (Date)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
   }

   /**
    * Identity is checked first, then the type, then each field in turn with null-safe comparison,
    * so two fields that are both null count as equal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HeldTransactionRequest) {
            HeldTransactionRequest request = (HeldTransactionRequest)other;
            if (!Intrinsics.areEqual(this.bankAccount, request.bankAccount) || !Intrinsics.areEqual(this.isClosing, request.isClosing) || !Intrinsics.areEqual(this.payeeReference, request.payeeReference) || !Intrinsics.areEqual(this.transactionDate, request.transactionDate) || !Intrinsics.areEqual(this.sortCode, request.sortCode) || !Intrinsics.areEqual(this.amount, request.amount)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Each null field contributes 0, and the values are combined in declaration order with a
    * multiplier of 31, matching the fields compared in equals. An all-null request therefore
    * hashes to 0.
    */
   public int hashCode() {
      String text = this.bankAccount;
      int hash;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      int bankAccountHash = hash;
      Boolean closing = this.isClosing;
      if (closing != null) {
         hash = closing.hashCode();
      } else {
         hash = 0;
      }

      int isClosingHash = hash;
      String reference = this.payeeReference;
      if (reference != null) {
         hash = reference.hashCode();
      } else {
         hash = 0;
      }

      int payeeReferenceHash = hash;
      Date date = this.transactionDate;
      if (date != null) {
         hash = date.hashCode();
      } else {
         hash = 0;
      }

      int dateHash = hash;
      text = this.sortCode;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      int sortCodeHash = hash;
      text = this.amount;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      return ((((bankAccountHash * 31 + isClosingHash) * 31 + payeeReferenceHash) * 31 + dateHash) * 31 + sortCodeHash) * 31 + hash;
   }

   public String toString() {
      // The label printed is TransactionRequestsOnHold rather than the class name, so log searches
      // must use that text.
      return "TransactionRequestsOnHold(bankAccount=" + this.bankAccount + ", isClosing=" + this.isClosing + ", payeeReference=" + this.payeeReference + ", transactionDate=" + this.transactionDate + ", sortCode=" + this.sortCode + ", amount=" + this.amount + ")";
   }
}

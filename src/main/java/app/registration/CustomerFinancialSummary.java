/*
 * Holds a customer's savings accounts, mortgages, closed-account counts and an ID flag as read
 * from JSON through Gson, and answers questions over them. Lookups by account number go through
 * findSavingsAccount, which getSavingsAccountName and hasSufficientBalance both use. A missing
 * list counts as zero in the count methods and gives null or "-" from totals and lookups, so
 * callers get no exception when nothing was loaded. Several methods change state in place:
 * linkLoanAccounts sets back-references on loans, the mark methods rewrite each account's status,
 * and the toggle flips the ID flag.
 */
package app.registration;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CustomerFinancialSummary extends ErrorAwareResponse implements ResultPayload {
   /**
    * Gson leaves a field null when its key is absent, so the readers below check for null rather
    * than assume an empty list.
    */
   @SerializedName("savingsAccounts")
   @Expose
   private List<SavingsAccount> savingsAccounts;
   /**
    * Named mortgageAccounts here but read from the JSON key "mortgages".
    */
   @SerializedName("mortgages")
   @Expose
   private List<Mortgage> mortgageAccounts;
   @SerializedName("numberOfClosedSavingsAccounts")
   @Expose
   private Integer numberOfClosedSavingsAccounts;
   @SerializedName("numberOfClosedMortgages")
   @Expose
   private Integer numberOfClosedMortgages;
   @SerializedName("customerHasSufficientID")
   @Expose
   private Boolean customerHasSufficientID;

   public final List<SavingsAccount> getSavingsAccounts() {
      return this.savingsAccounts;
   }

   public final void setSavingsAccounts(List<SavingsAccount> savingsAccounts) {
      this.savingsAccounts = savingsAccounts;
   }

   /**
    * Returns null when no list was loaded but BigDecimal.ZERO for an empty one; otherwise each
    * account's current balance is added, so balances 100.50 and 20 give 120.50.
    */
   public final BigDecimal getTotalSavingsBalance() {
      List<SavingsAccount> accounts = this.savingsAccounts;
      BigDecimal total;
      if (accounts != null) {
         total = BigDecimal.ZERO;

         for (SavingsAccount account : accounts) {
            total = total.add(account.getCurrentBalanceAmount());
         }
      } else {
         total = null;
      }

      return total;
   }

   public final List<Mortgage> getMortgageAccounts() {
      return this.mortgageAccounts;
   }

   public final void setMortgageAccounts(List<Mortgage> mortgageAccounts) {
      this.mortgageAccounts = mortgageAccounts;
   }

   /**
    * Returns "-" both when no account matches and when the matching account has no name.
    */
   public final String getSavingsAccountName(String accountNumber) {
      SavingsAccount account = this.findSavingsAccount(accountNumber);
      if (account != null) {
         String name = account.getAccountName();
         if (name != null) {
            return name;
         }
      }

      return "-";
   }

   /**
    * Linear scan returning the first match in list order, or null when the list is absent or
    * nothing matches; by Kotlin's equals, a null number matches only an account whose number is
    * also null.
    */
   public final SavingsAccount findSavingsAccount(String accountNumber) {
      List<SavingsAccount> accounts = this.savingsAccounts;
      if (accounts != null) {
         for (SavingsAccount account : accounts) {
            // account numbers are compared ignoring case
            if (StringsKt.equals(account.getAccountNumber(), accountNumber, true)) {
               return account;
            }
         }
      }

      return null;
   }

   /**
    * Returns the available balance of the first open account in list order: for accounts closed,
    * open with 500, open with 200 it gives 500. Null when the list is absent or no account is
    * open.
    */
   public final BigDecimal getFirstMatchingCreditLimit() {
      List<SavingsAccount> accounts = this.savingsAccounts;
      BigDecimal creditLimit = null;
      if (accounts != null) {
         SavingsAccount activeAccount = null;

         for (SavingsAccount account : accounts) {
            if (account.isOpen()) {
               activeAccount = account;
               break;
            }
         }

         if (activeAccount != null) {
            creditLimit = activeAccount.getAvailableBalanceAmount();
         }
      }

      return creditLimit;
   }

   /**
    * A missing flag reads as false.
    */
   public final boolean isCustomerHasSufficientID() {
      Boolean hasSufficientID = this.customerHasSufficientID;
      return hasSufficientID != null ? hasSufficientID : false;
   }

   /**
    * Three-valued: null when the account is not found, has no available balance, or amount is
    * null; otherwise true when the balance is at least amount, so 100 against 100.00 gives true
    * because compareTo ignores scale.
    */
   public final Boolean hasSufficientBalance(String accountNumber, BigDecimal amount) {
      SavingsAccount account = this.findSavingsAccount(accountNumber);
      if (account != null && account.getAvailableBalanceAmount() != null && amount != null) {
         BigDecimal availableBalance = account.getAvailableBalanceAmount();
         Intrinsics.checkNotNull(availableBalance);
         return availableBalance.compareTo(amount) >= 0;
      }

      return null;
   }

   /** The summary holds the customer's accounts (savings or mortgages): until then the lists show as loading. */
   public final boolean isLoaded() {
      return this.savingsAccounts != null || this.mortgageAccounts != null;
   }

   /**
    * Missing lists count as zero here, so this is false both before loading and for loaded empty
    * lists.
    */
   public final boolean hasAnyAccounts() {
      int savingsCount = this.getSavingsAccountCount();
      return savingsCount + this.getMortgageAccountCount() > 0;
   }

   public final int getSavingsAccountCount() {
      List<SavingsAccount> accounts = this.savingsAccounts;
      int size;
      if (accounts != null) {
         Intrinsics.checkNotNull(accounts);
         size = accounts.size();
      } else {
         size = 0;
      }

      return size;
   }

   /**
    * Counts only accounts whose isOpen is true, unlike getSavingsAccountCount which counts every
    * account.
    */
   public final int getActiveSavingsAccountCount() {
      List<SavingsAccount> accounts = this.savingsAccounts;
      int count = 0;
      if (accounts != null) {
         if (!(accounts instanceof Collection) || !((Collection<SavingsAccount>)accounts).isEmpty()) {
            for (SavingsAccount account : accounts) {
               // a negative count means the int counter overflowed
               if (account.isOpen() && ++count < 0) {
                  CollectionsKt.throwCountOverflow();
               }
            }
         }
      }

      return count;
   }

   public final int getMortgageAccountCount() {
      List<Mortgage> mortgages = this.mortgageAccounts;
      int size;
      if (mortgages != null) {
         Intrinsics.checkNotNull(mortgages);
         size = mortgages.size();
      } else {
         size = 0;
      }

      return size;
   }

   /**
    * A missing count reads as zero, so only a count of at least one gives true.
    */
   public final boolean hasClosedSavingsAccounts() {
      Integer closedCount = this.numberOfClosedSavingsAccounts;
      return (closedCount != null ? closedCount : 0) > 0;
   }

   // gives each loan account a reference back to the mortgage that holds it
   public final void linkLoanAccounts() {
      List<Mortgage> mortgages = this.mortgageAccounts;
      if (mortgages != null) {
         for (Mortgage mortgage : mortgages) {
            // Mortgages with no loan array are skipped.
            LoanAccount[] loans = mortgage.getMortgageAccounts();
            if (loans != null) {
               for (LoanAccount loan : loans) {
                  loan.setParent(mortgage);
               }
            }
         }
      }

   }

   /**
    * Null and false both become true and true becomes false, so after this call the flag is never
    * null.
    */
   public final void toggleCustomerHasSufficientID() {
      this.customerHasSufficientID = !Intrinsics.areEqual(this.customerHasSufficientID, true);
   }

   /**
    * Rewrites each account's status in place and does nothing when no list is loaded;
    * markAllSavingsAccountsOpen below does the same with Open, so whichever runs last decides the
    * status.
    */
   public final void markAllSavingsAccountsPending() {
      List<SavingsAccount> accounts = this.savingsAccounts;
      if (accounts != null) {
         for (SavingsAccount account : accounts) {
            account.setAccountStatus(SavingsAccount.AccountStatus.Pending);
         }
      }

   }

   public final void markAllSavingsAccountsOpen() {
      List<SavingsAccount> accounts = this.savingsAccounts;
      if (accounts != null) {
         for (SavingsAccount account : accounts) {
            account.setAccountStatus(SavingsAccount.AccountStatus.Open);
         }
      }

   }
}

/*
 * Holds the five string details of a nominated bank account: holder name, account number, bank
 * name, reference number and sort code. Each field has a getter but no setter here, so values
 * start null and this class only reads them. Equality, hashing and the text form all use the five
 * fields in the same order.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class NominatedBankAccounts {
    private String accountHolderName;
    private String accountNumber;
    private String bankName;
    private String referenceNumber;
    private String sortCode;


    public final String getAccountHolderName() {
        return this.accountHolderName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }


    public final String getBankName() {
        return this.bankName;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final String getSortCode() {
        return this.sortCode;
    }

    @Override
    public String toString() {
        // The text form includes the account number and sort code in full, so anywhere it is
        // logged shows them unmasked.
        return "NominatedBankAccounts(accountHolderName=" + this.accountHolderName + ", accountNumber=" + this.accountNumber + ", bankName=" + this.bankName + ", referenceNumber=" + this.referenceNumber + ", sortCode=" + this.sortCode + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NominatedBankAccounts) {
                NominatedBankAccounts nominatedBankAccounts = (NominatedBankAccounts) other;
                // All five fields must match, each compared in a way that tolerates null, and a
                // difference in any one, such as the reference number alone, makes the objects
                // unequal.
                if (Intrinsics.areEqual((Object) this.accountHolderName, (Object) nominatedBankAccounts.accountHolderName) && Intrinsics.areEqual((Object) this.accountNumber, (Object) nominatedBankAccounts.accountNumber) && Intrinsics.areEqual((Object) this.bankName, (Object) nominatedBankAccounts.bankName) && Intrinsics.areEqual((Object) this.referenceNumber, (Object) nominatedBankAccounts.referenceNumber) && Intrinsics.areEqual((Object) this.sortCode, (Object) nominatedBankAccounts.sortCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.accountHolderName;
        int i = 0;
        // Each step adds the next field's hash, or 0 for null, and then multiplies by 31; the last
        // field, sortCode, is added without a final multiply.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.accountNumber;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.bankName;
        int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.referenceNumber;
        int iHashCode4 = (iHashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.sortCode;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return iHashCode4 + i;
    }
}

/*
 * Describes an account that can receive a withdrawal: its number, an account type and a
 * transfer-availability flag. The fields have no setters here, and equality, hashing and the text
 * form use all three.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawToAccount {
    private String accountNumber;
    private boolean isAvailableForTransfer;
    private AccountType type;

    public enum AccountType {
        /**
         * The constant name is lower-case, so the text form prints type=savings.
         */
        savings("Savings");

        private final Object value;

        AccountType(Object value) {
            this.value = value;
        }

    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final boolean isAvailableForTransfer() {
        return this.isAvailableForTransfer;
    }

    @Override
    public String toString() {
        return "WithdrawToAccounts(accountNumber=" + this.accountNumber + ", type=" + this.type + ", isAvailableForTransfer=" + this.isAvailableForTransfer + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WithdrawToAccount) {
                WithdrawToAccount withdrawToAccount = (WithdrawToAccount) other;
                // The account type compares by enum identity and the flag must match exactly, so
                // the same number with a different flag is unequal.
                if (Intrinsics.areEqual((Object) this.accountNumber, (Object) withdrawToAccount.accountNumber) && Intrinsics.areEqual(this.type, withdrawToAccount.type) && this.isAvailableForTransfer == withdrawToAccount.isAvailableForTransfer) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.accountNumber;
        int i = 0;
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        AccountType accountType = this.type;
        if (accountType != null) {
            i = accountType.hashCode();
        }
        // Example: a null number and a null type give (0*31+0)*31 plus 1 when the account is
        // available, so the hash is 1, or 0 when it is not.
        return ((iHashCode + i) * 31) + (this.isAvailableForTransfer ? 1 : 0);
    }

    /**
     * Returns the same flag as isAvailableForTransfer, and the two stay in step because both read
     * one field.
     */
    public final boolean isEligible() {
        return this.isAvailableForTransfer;
    }
}

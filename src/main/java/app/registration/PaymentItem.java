/*
 * Describes one account offered for transfer: its number, an AccountKind and an availability flag.
 * Equality covers all three. isEligible and isAvailableForTransfer return the same flag.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentItem {
    private String accountNumber;
    private PaymentItem.AccountKind type;
    private boolean isAvailableForTransfer;

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final boolean isAvailableForTransfer() {
        return this.isAvailableForTransfer;
    }

    /**
     * The account number and kind are compared null-aware, and the flag must match exactly.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PaymentItem) {
                PaymentItem that = (PaymentItem)other;
                if (Intrinsics.areEqual(this.accountNumber, that.accountNumber) && Intrinsics.areEqual(this.type, that.type) && this.isAvailableForTransfer == that.isAvailableForTransfer) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Folds the parts as (number*31 + kind)*31 + flag, with null parts as 0 and the flag as 1 or
     * 0. Example: a null number and kind with the flag set gives (0*31+0)*31+1 = 1.
     */
    @Override
    public int hashCode() {
        String accountNumber = this.accountNumber;
        int typeHash = 0;
        int accountNumberHash;
        if (accountNumber != null) {
            accountNumberHash = accountNumber.hashCode();
        } else {
            accountNumberHash = 0;
        }

        PaymentItem.AccountKind type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }

        int availableHash = this.isAvailableForTransfer ? 1 : 0;

        return (accountNumberHash * 31 + typeHash) * 31 + availableHash;
    }

    @Override
    public String toString() {
        // Prints under the label AccountsForInternalTransfer rather than the class name.
        return "AccountsForInternalTransfer(accountNumber=" + this.accountNumber + ", type=" + this.type + ", isAvailableForTransfer=" + this.isAvailableForTransfer + ")";
    }

    /**
     * The single constant savings carries the label "Savings" as an Object value.
     */
    public static enum AccountKind {
        savings("Savings");

        private final Object value;

        private AccountKind(Object value) {
            this.value = value;
        }
    }

    public final boolean isEligible() {
        return this.isAvailableForTransfer;
    }
}

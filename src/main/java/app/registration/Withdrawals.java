/*
 * Groups withdrawal availability, the reasons it is unavailable, the withdrawal methods, the
 * target accounts and the nominated bank accounts. findMethod searches the methods array for a
 * given type, and the other members return fields as they are.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

public final class Withdrawals {
    private Boolean isWithdrawalAvailable;
    private NominatedBankAccounts[] nominatedBankAccounts;
    private WithdrawToAccount[] withdrawToAccounts;
    private WithdrawalMethod[] withdrawalMethods;
    private WithdrawalUnavailableReasons[] withdrawalUnavailableReasons;

    /**
     * Returns the first method whose type is the given constant, or null when the array is null or
     * nothing matches; a null type throws before the search.
     */
    public final WithdrawalMethod findMethod(WithdrawalMethod.WithdrawalType withdrawalType) {
        boolean z;
        Intrinsics.checkNotNullParameter(withdrawalType, "mtd");
        WithdrawalMethod[] withdrawalMethodArr = this.withdrawalMethods;
        if (withdrawalMethodArr != null) {
            for (WithdrawalMethod withdrawalMethod : withdrawalMethodArr) {
                // Enum constants compare by identity, so a method whose type is null never
                // matches.
                if (withdrawalMethod.getType() == withdrawalType) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    return withdrawalMethod;
                }
            }
        }
        return null;
    }

    public final Boolean getWithdrawalAvailable() {
        return this.isWithdrawalAvailable;
    }

    public final WithdrawalUnavailableReasons[] getWithdrawalUnavailableReasons() {
        return this.withdrawalUnavailableReasons;
    }

    public final WithdrawalMethod[] getWithdrawalMethods() {
        return this.withdrawalMethods;
    }

    public final WithdrawToAccount[] getWithdrawToAccounts() {
        return this.withdrawToAccounts;
    }

    public final NominatedBankAccounts[] getNominatedBankAccounts() {
        return this.nominatedBankAccounts;
    }


    /**
     * Returns the same nullable Boolean as getWithdrawalAvailable, so null is possible besides
     * true and false.
     */
    public final Boolean isEnabled() {
        return this.isWithdrawalAvailable;
    }

    /** The customer's accounts this one could pay out to. */
    public final WithdrawToAccount[] getAccounts() {
        return this.withdrawToAccounts;
    }
}

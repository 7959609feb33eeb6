/*
 * Error-aware response carrying the array of savings accounts and a sufficient-ID flag.
 */
package app.registration;

public final class SavingsAccountList extends ErrorAwareResponse implements ResultPayload {
    private Boolean customerHasSufficientID;
    private SavingsAccount[] savingsAccounts;

    public final SavingsAccount[] getSavingsAccounts() {
        return this.savingsAccounts;
    }
}

/*
 * Holds pay-in availability, the reasons it is unavailable, the allowed payment methods and the
 * accounts for internal transfer, all read through getters with no setters here.
 */
package app.registration;

public final class PayIn2 {
    private PaymentItem[] accountsForInternalTransfer;
    private Boolean isPayInAvailable;
    private PayInUnavailableReason[] payInUnavailableReasons;
    private PaymentMethod[] paymentInMethods;

    public final Boolean getPayInAvailable() {
        return this.isPayInAvailable;
    }

    public final PayInUnavailableReason[] getPayInUnavailableReasons() {
        return this.payInUnavailableReasons;
    }

    public final PaymentMethod[] getPaymentInMethods() {
        return this.paymentInMethods;
    }

    public final PaymentItem[] getAccountsForInternalTransfer() {
        return this.accountsForInternalTransfer;
    }


    /**
     * Returns the same nullable Boolean as getPayInAvailable, so callers must handle null as well
     * as true and false.
     */
    public final Boolean isEnabled() {
        return this.isPayInAvailable;
    }

    /** The customer's accounts that could pay in to this one. */
    public final PaymentItem[] getSlots() {
        return this.accountsForInternalTransfer;
    }
}

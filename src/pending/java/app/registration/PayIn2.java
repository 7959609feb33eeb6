package app.registration;

public final class PayIn2 {
    private SecondaryAccountSlot[] accountsForInternalTransfer;
    private Boolean isPayInAvailable;
    private SecondaryAccountOption[] payInUnavailableReasons;
    private PaymentMethod[] paymentInMethods;

    public final Boolean getPayInAvailable() {
        return this.isPayInAvailable;
    }

    public final SecondaryAccountOption[] getPayInUnavailableReasons() {
        return this.payInUnavailableReasons;
    }

    public final PaymentMethod[] getPaymentInMethods() {
        return this.paymentInMethods;
    }

    public final SecondaryAccountSlot[] getAccountsForInternalTransfer() {
        return this.accountsForInternalTransfer;
    }

}

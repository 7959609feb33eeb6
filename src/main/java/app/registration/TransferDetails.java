package app.registration;

import java.util.Date;

public final class TransferDetails extends ErrorAwareResponse implements ResultPayload {
    private Date dateOfTransfer;
    private java.lang.String closingBalance;

    public final java.lang.String getClosingBalance() {
        return this.closingBalance;
    }

    public final Date getDateOfTransfer() {
        return this.dateOfTransfer;
    }
}

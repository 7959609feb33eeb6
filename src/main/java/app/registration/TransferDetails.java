/*
 * Holds a transfer's date and closing balance. When built locally, it also carries a request id
 * and a flag for whether the transfer closes the account. copy duplicates the object including the
 * closing balance, and assignRequestId sets the id from a UUID.
 */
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

    // A transfer the journey is making: its request id, the date asked for and whether it closes the account.
    private java.lang.String requestId;
    private boolean isClosing;

    /**
     * Leaves every field at its default: null references and a false closing flag.
     */
    public TransferDetails() {
    }

    public TransferDetails(java.lang.String requestId, Date dateOfTransfer, boolean isClosing) {
        this.requestId = requestId;
        this.dateOfTransfer = dateOfTransfer;
        this.isClosing = isClosing;
    }

    public final TransferDetails copy() {
        // The constructor does not take closingBalance, so it is copied separately. The Date
        // object is shared with the copy, not cloned.
        TransferDetails copy = new TransferDetails(requestId, dateOfTransfer, isClosing);
        copy.closingBalance = closingBalance;
        return copy;
    }

    public final void assignRequestId(java.util.UUID id) {
        // Stores the UUID's standard string form. A null id throws a NullPointerException.
        this.requestId = id.toString();
    }
}

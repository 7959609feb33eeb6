/*
 * Response payload with a transaction date, a closing balance and a flag saying whether the
 * transaction needs authorisation, which isComplete reads.
 */
package app.registration;

import java.util.Date;

public final class TransactionDetails extends ErrorAwareResponse implements ResultPayload {
    private Date dateOfTransaction;
    private java.lang.String closingBalance;

    /**
     * Boxed Boolean, so it can be null when no value was given.
     */
    private java.lang.Boolean transactionRequiresAuthorisation;

    public final java.lang.String getClosingBalance() {
        return this.closingBalance;
    }

    public final java.lang.Boolean getTransactionRequiresAuthorisation() {
        return this.transactionRequiresAuthorisation;
    }

    public final Date getDateOfTransaction() {
        return this.dateOfTransaction;
    }

    /** The bank has made the payment: it needs no one's authorisation first. */
    public final boolean isComplete() {
        // Boolean.TRUE.equals treats null as false, so a null or false flag gives true, and only
        // TRUE gives false.
        return !Boolean.TRUE.equals(this.transactionRequiresAuthorisation);
    }
}

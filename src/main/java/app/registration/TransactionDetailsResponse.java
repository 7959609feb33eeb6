/*
 * Reply describing one transaction: its date, optional recurring payment, closing and penalty
 * details, and warning messages.
 */
package app.registration;

import java.util.Date;

public final class TransactionDetailsResponse extends ErrorAwareResponse implements ResultPayload {

    /**
     * None of these fields is annotated, so Gson maps keys named exactly like them, and any
     * missing part stays null.
     */
    private Date dateOfTransaction;

    private RecurringPayment regularPaymentDetails;

    private ClosingAccountDetails closingDetails;

    private PenaltyDetails penaltyDetails;

    private WarningItem[] messages;

    public final Date getDateOfTransaction() {
        return this.dateOfTransaction;
    }

    public final RecurringPayment getRegularPaymentDetails() {
        return this.regularPaymentDetails;
    }

    public final ClosingAccountDetails getClosingDetails() {
        return this.closingDetails;
    }

    public final PenaltyDetails getPenaltyDetails() {
        return this.penaltyDetails;
    }

    /**
     * Returns the field's own array, so changes a caller makes show up here. It is null when the
     * reply has no messages.
     */
    public final WarningItem[] getMessages() {
        return this.messages;
    }
}

/*
 * Result of a payment attempt: the clearance date, an outcome of CAPTURED, FAIL or CANCELLED, an
 * unconfirmed-transaction flag and an authorisation code. All of them are nullable and exposed
 * only through getters.
 */
package app.registration;

import java.util.Date;

public final class PaymentOutcome extends ErrorAwareResponse implements ResultPayload {
    private Date dateOfClearance;
    private PaymentOutcome.Response resultMessage;
    /**
     * Boxed Boolean, so an absent value stays null instead of becoming false.
     */
    private Boolean unconfirmedTransaction;
    private String authCode;

    public final Boolean getUnconfirmedTransaction() {
        return this.unconfirmedTransaction;
    }

    public final String getAuthCode() {
        return this.authCode;
    }

    public final Date getDateOfClearance() {
        return this.dateOfClearance;
    }

    public final PaymentOutcome.Response getResultMessage() {
        return this.resultMessage;
    }

    public static enum Response {
        CAPTURED,
        FAIL,
        CANCELLED;
    }
}

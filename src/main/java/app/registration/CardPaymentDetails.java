/*
 * Read-only holder on top of ErrorAwareResponse for a payment's unique reference number and
 * redirect URL; both may be null.
 */
package app.registration;

public final class CardPaymentDetails extends ErrorAwareResponse implements ResultPayload {
    private String uniqueReferenceNumber;
    private String redirectURL;

    public final String getRedirectURL() {
        return this.redirectURL;
    }

    public final String getUniqueReferenceNumber() {
        return this.uniqueReferenceNumber;
    }
}

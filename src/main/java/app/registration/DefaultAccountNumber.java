/*
 * Response payload whose account number field is set to 0 when the object is created.
 */
package app.registration;

public final class DefaultAccountNumber extends ErrorAwareResponse implements ResultPayload {
    private final Long accountNumber = 0L;

    public final Long getAccountNumber() {
        return this.accountNumber;
    }
}

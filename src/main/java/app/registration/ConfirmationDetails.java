package app.registration;

import java.io.Serializable;

/** The outcome of an account opening: the HTTP status and the new account's number. */
public final class ConfirmationDetails implements Serializable {
    private final int statusCode;
    private final Long accountNumber;

    public ConfirmationDetails(int statusCode, Long accountNumber) {
        this.statusCode = statusCode;
        this.accountNumber = accountNumber;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final Long getAccountNumber() {
        return accountNumber;
    }
}

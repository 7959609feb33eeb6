/*
 * An unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package app.registration;

public final class LegalContentException
extends RuntimeException {
    public LegalContentException(String message) {
        super(message);
    }

    public LegalContentException(String message, Exception ex) {
        super(message, (Throwable)ex);
    }
}

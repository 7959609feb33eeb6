package app.registration;

public class AdobeCallbackWithError extends Exception {

    private String message;

    private Throwable cause;

    /**
     * Creates a new instance with no detail message.
     */
    public AdobeCallbackWithError() {
        super();
    }

    /**
     * Creates a new instance with the specified detail message.
     *
     * @param message The detail message
     */
    public AdobeCallbackWithError(final String message) {
        this.message = message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Throwable getCause() {
        return this.cause == null ? null : this.cause;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMessage() {
        return this.message == null ? this.getClass().getName() : this.message;
    }

    @Override
    public String toString() {
        return getMessage();
    }
}

/*
 * Immutable copy of a Throwable that keeps its localized message, class name and filtered stack
 * trace.
 */
package app.registration;

public class ErrorInfo {
    public final ErrorInfo cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ErrorInfo(Throwable throwable, StackTraceFilter filter) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = filter.filter(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // The cause chain is copied recursively with the same filter, so each nested ErrorInfo
        // mirrors one cause, and the innermost has a null cause.
        this.cause = cause != null ? new ErrorInfo(cause, filter) : null;
    }
}

package app.registration;

public interface StackTraceFilter {

    /**
     * Returns the stack trace elements that pass this filter.
     */
    public StackTraceElement[] filter(StackTraceElement[] stackTrace);

}

package app.registration;

/**
 * A {@link StackTraceFilter} which truncates stack traces to a specified length.
 */
public class StackTraceTrimmer implements StackTraceFilter {

    private final int maxLength;

    /**
     * Creates a new {@link StackTraceTrimmer}.
     *
     * @param maxLength the maximum number of stack trace elements to keep
     */
    public StackTraceTrimmer(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxLength) {
            return stackTrace;
        }

        // Keep the beginning and end of the stack trace
        int elementsAtEnd = maxLength / 2;
        int elementsAtStart = maxLength - elementsAtEnd;

        StackTraceElement[] trimmedDown = new StackTraceElement[maxLength];
        System.arraycopy(stackTrace, 0, trimmedDown, 0, elementsAtStart);
        System.arraycopy(stackTrace, stackTrace.length - elementsAtEnd, trimmedDown, elementsAtStart, elementsAtEnd);
        return trimmedDown;
    }
}

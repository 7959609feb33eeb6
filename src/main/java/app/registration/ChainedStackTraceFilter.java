/*
 * Shortens a stack trace to at most maxDepth frames: traces already within the limit are returned
 * untouched, otherwise the configured filters run in order until a result fits, and a trimmer
 * built from the same limit is the last resort.
 */
package app.registration;

public class ChainedStackTraceFilter implements StackTraceFilter{
    private final StackTraceFilter[] filters;
    private final int maxDepth;
    private final StackTraceTrimmer trimmer;

    public ChainedStackTraceFilter(int maxDepth, StackTraceFilter... filters){
        this.maxDepth = maxDepth;
        this.filters = filters;
        this.trimmer = new StackTraceTrimmer(maxDepth);
    }
    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        if(stackTrace.length<= maxDepth){
            return stackTrace;
        }
        StackTraceElement[] filteredStackTrace = stackTrace;
        for(StackTraceFilter filter: filters){
            // Checked before each filter, so the loop stops as soon as an earlier filter's result
            // fits within maxDepth.
            if(filteredStackTrace.length<= maxDepth){
                return filteredStackTrace;
            }
            filteredStackTrace = filter.filter(stackTrace);

        }
        // The trimmer runs only when no filter produced a short enough trace.
        if(filteredStackTrace.length> maxDepth){
            filteredStackTrace = trimmer.filter(filteredStackTrace);


        }
        return filteredStackTrace;
    }
}

/*
 * Shortens stack traces by removing directly repeated runs of frames; filter returns the shorter
 * array only when something was removed. collapse scans the frames once, remembers where each
 * frame was last seen, and checks whether the run since then repeats immediately.
 */
package app.registration;

import java.util.HashMap;
import java.util.Map;

/**
 * Collapses directly repeated blocks of stack frames, keeping at most {@code maxRepetitions} copies of each block.
 */
public class StackTraceRepeatFilter implements StackTraceFilter
{
    /**
     * For trace A B A B A B C with max 1: at i = 2, A was last seen at 0 and isRepeat confirms
     * that A B repeats, so that block is skipped. At i = 4 the block repeats again and is skipped,
     * then C is copied, giving A B C. With max 2, one extra A B is kept. A max of 0 or less acts
     * like 1.
     */
    private static StackTraceElement[] collapse(StackTraceElement[] trace, int max)
    {
        final Map<StackTraceElement, Integer> map = new HashMap<StackTraceElement, Integer>();
        final StackTraceElement[] result = new StackTraceElement[trace.length];
        int offset = 0, repetition = 1;

        for (int i = 0; i < trace.length; i++)
        {
            final StackTraceElement element = trace[i];
            final Integer j = map.get(element);
            map.put(element, i);

            if (j != null && isRepeat(trace, j, i))
            {
                int diff = i - j;
                if (repetition < max)
                {
                    System.arraycopy(trace, i, result, offset, diff);
                    offset += diff;
                    ++repetition;
                }
                // Jumps past the rest of the block; the loop's own increment then lands on the
                // first frame after it.
                i += diff - 1;
            }
            else
            {
                result[offset++] = trace[i];
                repetition = 1;
            }
        }
        // result was sized for the case of no repetition, so it is trimmed to the frames actually
        // kept.
        final StackTraceElement[] copy = new StackTraceElement[offset];
        System.arraycopy(result, 0, copy, 0, offset);
        return copy;
    }

    /**
     * True when the diff frames from startB equal those from startA; false if fewer than diff
     * frames remain from startB.
     */
    private static boolean isRepeat(StackTraceElement[] trace, int startA, int startB)
    {
        final int diff = startB - startA;
        if (startB + diff > trace.length)
        {
            return false;
        }
        for (int i = 0; i < diff; i++)
        {
            if (!trace[startA + i].equals(trace[startB + i]))
            {
                return false;
            }
        }
        return true;
    }


    private final int maxRepetitions;

    public StackTraceRepeatFilter()
    {
        this(1);
    }

    public StackTraceRepeatFilter(int maxRepetitions)
    {
        this.maxRepetitions = maxRepetitions;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace)
    {
        final StackTraceElement[] filtered = collapse(stackTrace, maxRepetitions);
        if (filtered.length < stackTrace.length)
        {
            return filtered;
        }
        return stackTrace;
    }
}

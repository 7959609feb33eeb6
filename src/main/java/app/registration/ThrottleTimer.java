/*
 * Tracks an hour-long throttle window on the elapsed-realtime clock: start() stamps the current
 * moment, clear() sets the stamp back to zero, and hasExpired treats a zero stamp as never
 * started.
 */
package app.registration;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

final class ThrottleTimer {
    private long startTime;
    private final Clock clock;

    public ThrottleTimer(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;

    }

    public final void start() {
        startTime = clock.elapsedRealtime();
    }

    public final void clear() {
        startTime = 0L;
    }

    // True when never started or at least one hour has passed since start.
    public final boolean hasExpired(long l) {
        if (startTime == 0L) {
            return true;
        }
        l = clock.elapsedRealtime();
        // 0x36ee80 is 3,600,000 ms, compared against elapsedRealtime rather than wall time.
        return l - startTime >= 0x36ee80L;
    }
}

/*
 * Measures foreground engagement in milliseconds for a SessionEngagementTracker and logs it as
 * "_e" events, on the worker thread only. startTime marks where the current exposure began and
 * lastDeltaTime where the last delta was taken. start sets both to the given timestamp. Each
 * recordEngagement that passes the length check moves startTime forward and re-arms a one-hour
 * EngagementTask. That task's onTimeout records again, so engagement keeps being reported while
 * nothing else records.
 */
package app.registration;

import android.os.Bundle;

final class EngagementTimer {

    private long startTime;
    private final SessionEngagementTracker tracker;
    private long lastDeltaTime;
    private final DelayedTask timeoutTask;

    public EngagementTimer(SessionEngagementTracker sessionengagementtracker) {
        tracker = sessionengagementtracker;
        timeoutTask = new EngagementTask(this, tracker.runtime);
        // Both marks begin at construction time, so a record before any start measures from here.
        lastDeltaTime = startTime = sessionengagementtracker.getClock().elapsedRealtime();
    }

    final void start(long l) {
        tracker.checkOnWorkerThread();

        // Cancelling first keeps an earlier timeout from firing against the new start point.
        timeoutTask.cancel();

        lastDeltaTime = l;
        startTime = l;
    }

    final void pause(long l) {
        // Only cancels the pending timeout; startTime and lastDeltaTime keep their values.
        timeoutTask.cancel();
    }

    final void reset() {
        timeoutTask.cancel();
        lastDeltaTime = 0L;
        startTime = 0L;
    }

    // Runs when the hourly timeout fires.
    final void onTimeout() {
        tracker.checkOnWorkerThread();
        // The clock is read again for setLastActiveTime, so the two timestamps can differ
        // slightly.
        recordEngagement(false, false, tracker.getClock().elapsedRealtime());
        tracker.getSessionManager().setLastActiveTime(tracker.getClock().elapsedRealtime());
    }

    public final boolean recordEngagement(boolean shouldTrackSubsequentScreenViews, final boolean isBackgroundEvent, long timestamp) {
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();

        // The persisted wall time is refreshed unless both features are on and the runtime is not
        // enabled.
        if (!EngagementTimeFeature.isEnabled() || !tracker.getConfig().isEnabled(FeatureFlags.CONDITIONAL_ENGAGEMENT_TIME) || tracker.runtime.isEnabled()) {
            tracker.getPersistedState().lastEngagementTime.set(tracker.getClock().currentTimeMillis());
        }

        // Example: startTime 10,000 and timestamp 10,600 give 600, which is under 1000 and is
        // dropped unless shouldTrackSubsequentScreenViews is true.
        long l = timestamp - startTime;

        // Short exposures are dropped unless the caller forces the event.
        if (!shouldTrackSubsequentScreenViews && l < 1000L) {
            tracker.getLogger().verbose().log("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(l));
            return false;
        }

        // For foreground events the reported value becomes the time since the last delta instead
        // of since start. Example: lastDeltaTime 5,000 and timestamp 12,000 give 7,000, and
        // lastDeltaTime becomes 12,000.
        if (tracker.getConfig().isEnabled(FeatureFlags.ENGAGEMENT_DELTA) && !isBackgroundEvent) {
            if (ElapsedTimeFeature.isEnabled() && tracker.getConfig().isEnabled(FeatureFlags.EXPLICIT_ENGAGEMENT_TIME)) {
                l = takeDelta(timestamp);
            } else {
                l = takeElapsedDelta();
            }
        }

        tracker.getLogger().verbose().log("Recording user engagement, ms", Long.valueOf(l));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", l);

        boolean flag = tracker.getConfig().tracksActivityLifecycle();

        // The screen is requested with the inverse of lifecycle tracking.
        ScheduleHolder.addToBundle(tracker.getScreenTracker().getCurrentScreen(!flag), bundle, true);

        if (tracker.getConfig().isEnabled(FeatureFlags.ENGAGEMENT_DELTA) && !tracker.getConfig().isEnabled(FeatureFlags.SKIP_BACKGROUND_ENGAGEMENT) && isBackgroundEvent) {
            bundle.putLong("_fr", 1L);
        }

        // With SKIP_BACKGROUND_ENGAGEMENT on, background events are not logged, but startTime
        // still advances and the timeout is re-armed below.
        if (!tracker.getConfig().isEnabled(FeatureFlags.SKIP_BACKGROUND_ENGAGEMENT) || !isBackgroundEvent) {
            tracker.getEventLogger().logEvent("auto", "_e", bundle);
        }

        startTime = timestamp;
        // Cancel before schedule so only one timeout is pending; 3,600,000 ms is one hour.
        timeoutTask.cancel();
        timeoutTask.schedule(3600000L);
        return true;
    }


    /**
     * Reads the clock itself rather than taking the caller's timestamp, unlike takeDelta.
     */
    final long takeElapsedDelta() {
        long l = tracker.getClock().elapsedRealtime();
        long l1 = lastDeltaTime;
        lastDeltaTime = l;
        return l - l1;
    }

    final long takeDelta(long l) {
        long l1 = lastDeltaTime;
        lastDeltaTime = l;
        return l - l1;
    }
}

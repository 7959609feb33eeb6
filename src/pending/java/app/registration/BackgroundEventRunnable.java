/*
 * Performs the worker-thread half of the delayed background notification. It uses the wall and
 * elapsed times captured at pause and, when PERSIST_BACKGROUND_STATE is on, marks the persisted
 * state as in the background. If the config does not track the activity lifecycle, it closes out
 * engagement. It then logs the "_ab" event.
 */
package app.registration;

import android.os.Bundle;

final class BackgroundEventRunnable implements java.lang.Runnable {
    private final DelayedEventRunnable delayed;

    BackgroundEventRunnable(DelayedEventRunnable delayedeventrunnable) {
        delayed = delayedeventrunnable;
    }

    @Override
    public final void run() {
        DelayedEventRunnable delayedeventrunnable = delayed;
        ScreenEngagementScheduler screenengagementscheduler = delayedeventrunnable.scheduler;
        long l = delayedeventrunnable.wallTime;
        long l1 = delayedeventrunnable.elapsedTime;
        // The delayed runnable fires on the main-looper handler, so this check depends on
        // DelayedEventRunnable re-posting this object through the worker scheduler.
        screenengagementscheduler.tracker.checkOnWorkerThread();
        screenengagementscheduler.tracker.getLogger().debug().log("Application going to the background");

        if (screenengagementscheduler.tracker.getConfig().isEnabled(FeatureFlags.PERSIST_BACKGROUND_STATE)) {
            screenengagementscheduler.tracker.getPersistedState().inBackground.set(true);
        }

        Bundle bundle = new Bundle();
        boolean flag;
        // onActivityPaused pauses the timer only when the lifecycle is tracked, so the untracked
        // case pauses it here with the pause's elapsed time.
        if (!screenengagementscheduler.tracker.getConfig().tracksActivityLifecycle()) {
            screenengagementscheduler.tracker.engagementTimer.pause(l1);
            if (screenengagementscheduler.tracker.getConfig().isEnabled(FeatureFlags.ENGAGEMENT_IN_BACKGROUND_EVENT)) {
                // takeEngagementDelta moves lastDeltaTime to l1 and returns the time since the
                // previous delta; flag true makes the recordEngagement below a background event.
                bundle.putLong("_et", screenengagementscheduler.tracker.takeEngagementDelta(l1));
                ScheduleHolder.addToBundle(screenengagementscheduler.tracker.getScreenTracker().getCurrentScreen(true), bundle, true);
                flag = true;
            } else {
                flag = false;
            }

            screenengagementscheduler.tracker.recordEngagement(false, flag, l1);
        }

        // Stamped with the wall time captured at pause, about two seconds before now, not with the
        // current time.
        screenengagementscheduler.tracker.getEventLogger().logEvent("auto", "_ab", l, bundle);
    }
}

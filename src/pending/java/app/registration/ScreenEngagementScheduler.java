/*
 * Delays the app-background event. On pause, schedule posts a DelayedEventRunnable to the
 * tracker's main-thread handler two seconds ahead. A resume within that window calls cancel, which
 * removes it, so a quick switch between activities logs no background event. Posting and removal
 * happen only under DELAYED_BACKGROUND_EVENT.
 */
package app.registration;

final class ScreenEngagementScheduler {

    final SessionEngagementTracker tracker;

    /**
     * Latest scheduled runnable; cancel removes this instance from the handler.
     */
    private DelayedEventRunnable pendingRunnable;

    ScreenEngagementScheduler(SessionEngagementTracker sessionengagementtracker) {
        tracker = sessionengagementtracker;
    }

    final void cancel() {
        tracker.checkOnWorkerThread();

        if (tracker.getConfig().isEnabled(FeatureFlags.DELAYED_BACKGROUND_EVENT) && pendingRunnable != null) {
            tracker.handler.removeCallbacks(pendingRunnable);
        }

        if (tracker.getConfig().isEnabled(FeatureFlags.PERSIST_BACKGROUND_STATE)) {
            tracker.getPersistedState().inBackground.set(false);
        }

    }

    // Posts the background event two seconds after the activity was paused.
    final void schedule(long l) {
        if (tracker.getConfig().isEnabled(FeatureFlags.DELAYED_BACKGROUND_EVENT)) {
            SessionContextDelegate sessioncontextdelegate = tracker;
            // Wall time is captured now at pause; l is the pause's elapsed timestamp.
            pendingRunnable = new DelayedEventRunnable(this, sessioncontextdelegate.getClock().currentTimeMillis(), l);
            // tracker.handler is created by ensureHandler, which onActivityPaused calls before
            // this.
            tracker.handler.postDelayed(pendingRunnable, 2000L);
        }
    }
}

/*
 * Coordinates activity resume and pause with engagement timing and session state on the worker
 * thread. Resume may restart the EngagementTimer, cancels any pending background event and
 * refreshes the SessionTracker. Pause schedules the delayed background event, pauses the timer
 * when the lifecycle is tracked and may mark the app as in the background. The timer, background
 * scheduler and session tracker are created with this instance and share its handler, config and
 * persisted state.
 */
package app.registration;

import android.os.Looper;

public final class SessionEngagementTracker extends RuntimeComponent {
    /**
     * Null until ensureHandler creates it on the main looper at the first resume or pause.
     */
    android.os.Handler handler;

    protected final SessionTracker sessionTracker = new SessionTracker(this);

    protected final EngagementTimer engagementTimer = new EngagementTimer(this);

    private final ScreenEngagementScheduler backgroundScheduler = new ScreenEngagementScheduler(this);

    SessionEngagementTracker(AppRuntime appRuntime) {
        super(appRuntime);
    }

    // Lazily creates the main-thread handler used for the delayed background event.
    final void ensureHandler() {
        checkOnWorkerThread();

        if (handler == null) {
            handler = new LooperHandler(Looper.getMainLooper());
        }
    }

    final void onActivityResumed(long j) {
        checkOnWorkerThread();
        ensureHandler();
        getLogger().verbose().log("Activity resumed, time", Long.valueOf(j));
        // The persisted flag is read before cancel, because cancel clears it when persistence is
        // on.
        if (getConfig().isEnabled(FeatureFlags.PERSIST_BACKGROUND_STATE)) {
            if (getConfig().tracksActivityLifecycle() || getPersistedState().inBackground.get()) {
                engagementTimer.start(j);
            }
            backgroundScheduler.cancel();
        } else {
            backgroundScheduler.cancel();
            if (getConfig().tracksActivityLifecycle()) {
                engagementTimer.start(j);
            }
        }

        SessionTracker sessiontracker = sessionTracker;
        sessiontracker.tracker.checkOnWorkerThread();

        // Session resume happens only when the runtime is enabled; without persistence the
        // in-background flag is cleared here instead of in cancel.
        if (sessiontracker.tracker.runtime.isEnabled()) {
            if (!sessiontracker.tracker.getConfig().isEnabled(FeatureFlags.PERSIST_BACKGROUND_STATE)) {
                sessiontracker.tracker.getPersistedState().inBackground.set(false);
            }
            sessiontracker.onResume(sessiontracker.tracker.getClock().currentTimeMillis(), false);
        }

    }

    final void onActivityPaused(long j) {
        checkOnWorkerThread();
        ensureHandler();
        getLogger().verbose().log("Activity paused, time", Long.valueOf(j));
        // The pause timestamp j becomes the elapsed time the delayed background event later uses.
        backgroundScheduler.schedule(j);
        if (getConfig().tracksActivityLifecycle()) {
            engagementTimer.pause(j);
        }

        SessionTracker sessiontracker = sessionTracker;

        // With persistence on, the flag is left for BackgroundEventRunnable to set once the
        // delayed event runs; otherwise it is set immediately.
        if (!sessiontracker.tracker.getConfig().isEnabled(FeatureFlags.PERSIST_BACKGROUND_STATE)) {
            sessiontracker.tracker.getPersistedState().inBackground.set(true);
        }

    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }

    public final boolean recordEngagement(boolean flag, boolean flag1, long l) {
        return engagementTimer.recordEngagement(flag, flag1, l);
    }

    /**
     * Advances the timer's lastDeltaTime to j and returns the time since the previous delta.
     */
    final long takeEngagementDelta(long j) {
        return engagementTimer.takeDelta(j);
    }
}

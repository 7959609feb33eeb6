/*
 * Decides when a new analytics session starts and logs it. Both entry points refresh the tracker
 * and mark a session as due when the stored state has expired. startSession clears that mark only
 * after confirming session collection is enabled, so a skipped start is retried on the next call.
 */
package app.registration;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

final class SessionTracker {
    final SessionEngagementTracker tracker;

    SessionTracker(SessionEngagementTracker tracker) {
        this.tracker = tracker;
    }

    final void checkForeground() {
        this.tracker.refresh();
        SessionState sessionState = this.tracker.getState();
        if (sessionState.isExpired(this.tracker.getClock().sessionTime())) {
            this.tracker.getState().sessionFlag.setValue(true);
            ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);
            // 100 is the platform's foreground importance value. A session started from here never
            // carries the _aib parameter.
            if (appProcessInfo.importance == 100) {
                this.tracker.getLogger().debug().log("Detected application was in foreground");
                startSession(this.tracker.getClock().sessionTime(), false);
            }
        }
    }

    final void onResume(long millis, boolean isForeground) {
        this.tracker.refresh();
        this.tracker.sync();
        if (this.tracker.getState().isExpired(millis)) {
            this.tracker.getState().sessionFlag.setValue(true);
        }
        // The time is recorded on every resume, whether or not a session starts.
        this.tracker.getState().timeTracker.record(millis);
        // The flag may still be set from an earlier call whose start was skipped.
        if (this.tracker.getState().sessionFlag.getValue()) {
            startSession(millis, isForeground);
        }
    }

    private final void startSession(long millis, boolean isVisible) {
        this.tracker.refresh();
        if (!this.tracker.collectionState.isSessionEnabled()) {
            return;
        }
        this.tracker.getState().timeTracker.record(millis);
        long currentTime = this.tracker.getClock().nowMillis();
        this.tracker.getLogger().debug().log("Session started, time", Long.valueOf(currentTime));
        // The session id is the start time in whole seconds; for example, 90500 ms gives 90.
        Long sessionId = Long.valueOf(millis / 1000);
        this.tracker.getAnalytics().setUserProperty("auto", "_sid", sessionId, millis);
        this.tracker.getState().sessionFlag.setValue(false);
        Bundle sessionParams = new Bundle();
        sessionParams.putLong("_sid", sessionId.longValue());
        // _aib is added only when its remote flag is on and the caller reported the app as
        // visible.
        if (this.tracker.getFlags().isEnabled(RemoteConfig.AIB_FLAG) && isVisible) {
            sessionParams.putLong("_aib", 1);
        }
        this.tracker.getAnalytics().logEvent("auto", "_s", millis, sessionParams);
        if (XDMLifecycleEnvironmentTypeEnum.isEnabled() && this.tracker.getFlags().isEnabled(RemoteConfig.FFR_FLAG)) {
            String referrer = this.tracker.getState().referrerStore.get();
            // The referrer event follows the _s event and is logged only when the stored referrer
            // is non-empty.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerParams = new Bundle();
                referrerParams.putString("_ffr", referrer);
                this.tracker.getAnalytics().logEvent("auto", "_ssr", millis, referrerParams);
            }
        }
    }
}

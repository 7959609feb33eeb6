/*
 * Defers an activity-resume notification by capturing the resume timestamp and later passing it to
 * onActivityResumed, which asserts it is on the worker thread.
 */
package app.registration;

final class ResumeRunnable implements java.lang.Runnable {
    private final SessionEngagementTracker tracker;
    private final long timestamp;

    ResumeRunnable(SessionEngagementTracker sessionengagementtracker, long l) {
        tracker = sessionengagementtracker;
        timestamp = l;
    }

    @Override
    public final void run() {
        tracker.onActivityResumed(timestamp);
    }
}

/*
 * Carries the pause timestamps from the main-thread handler to the worker: run only re-posts a
 * BackgroundEventRunnable, which reads scheduler, wallTime and elapsedTime back from this object.
 */
package app.registration;

final class DelayedEventRunnable implements java.lang.Runnable {
    long elapsedTime;
    long wallTime;

    final ScreenEngagementScheduler scheduler;

    DelayedEventRunnable(ScreenEngagementScheduler screenengagementscheduler, long l, long l1) {
        scheduler = screenengagementscheduler;
        wallTime = l;
        elapsedTime = l1;
    }

    @Override
    public final void run() {
        scheduler.tracker.getScheduler().post(new BackgroundEventRunnable(this));
    }
}

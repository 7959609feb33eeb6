/*
 * Runnable that calls ScheduleHolder.flushPending on its holder, passing null as the second
 * argument.
 */
package app.registration;

final class FlushRunnable implements Runnable {
    private final ScheduleHolder holder;

    FlushRunnable(ScheduleHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ScheduleHolder.flushPending(holder, null);
    }
}

/*
 * Runnable that passes its stored time to the holder's scheduler, then clears the holder's
 * pendingAction field.
 */
package app.registration;

final class ScheduledAction implements Runnable {
    private final ScheduleHolder holder;
    private final long time;

    ScheduledAction(ScheduleHolder holder, long time) {
        this.holder = holder;
        this.time = time;
    }

    @Override
    public final void run() {
        this.holder.getScheduler().schedule(this.time);
        this.holder.pendingAction = null;
    }
}

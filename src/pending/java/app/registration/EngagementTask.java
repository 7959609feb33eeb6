/*
 * Binds an EngagementTimer to a DelayedTask, so when the scheduled delay elapses execute hands
 * control to the timer's onTimeout.
 */
package app.registration;

final class EngagementTask extends DelayedTask {

    private final EngagementTimer timer;

    EngagementTask(EngagementTimer enagementtimer, EngagementContext engagementcontext) {
        super(engagementcontext);
        timer = enagementtimer;
    }

    @Override
    public final void execute() {
        timer.onTimeout();
    }
}

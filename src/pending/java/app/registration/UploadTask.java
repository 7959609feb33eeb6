/*
 * When the delay elapses, the task clears the scheduler's pending state, logs the start and runs
 * the upload manager's pending work, in that order.
 */
package app.registration;

final class UploadTask extends DelayedTask {

    private final UploadScheduler scheduler;
    private final UploadManager uploadManager;

    UploadTask(UploadScheduler uploadscheduler, EngagementContext engagementcontext, UploadManager manager) {
        super(engagementcontext);
        scheduler = uploadscheduler;
        uploadManager = manager;
    }

    @Override
    public final void execute() {
        scheduler.cancelPending();
        scheduler.getLogger().verbose().log("Starting upload from DelayedRunnable");
        uploadManager.processPending();
    }
}

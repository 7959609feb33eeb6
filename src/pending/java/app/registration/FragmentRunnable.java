/*
 * Wraps a task so that running it first readies the UploadManager, then queues the task on it and
 * has it process pending work.
 */
package app.registration;

final class FragmentRunnable implements java.lang.Runnable {
    private final UploadManager manager;
    private final java.lang.Runnable task;

    FragmentRunnable(MeasurementServiceDelegate chimerapifragment, UploadManager uploadManager, java.lang.Runnable runnable) {
        manager = uploadManager;
        task = runnable;
    }

    @Override
    public final void run() {

        UploadManager uploadManager = manager;

        uploadManager.ensureReady();
        // Enqueue comes before processPending, so the new task is already queued when processing
        // starts.
        uploadManager.enqueue(task);
        uploadManager.processPending();
    }
}

package app.registration;

import android.os.Process;

/**
 * Sets a low thread priority before running the actual work.
 */
public abstract class PriorityRunnable implements Runnable {

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        doWork();
    }

    /**
     * Runs the actual work. The thread priority is automatically set to low by {@link #run()}.
     */
    protected abstract void doWork();
}

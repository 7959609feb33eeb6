/*
 * Creates a ScheduledExecutorService from a thread count and a flags value.
 */
package app.registration;

import java.util.concurrent.ScheduledExecutorService;

public interface SchedulerFactory {
    ScheduledExecutorService createScheduler(int threadCount, int flags);
}

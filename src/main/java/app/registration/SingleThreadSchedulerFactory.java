/*
 * Returns a scheduler backed by one core thread and ignores both arguments; the unconfigurable
 * wrapper keeps callers from casting it back to retune the pool.
 */
package app.registration;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class SingleThreadSchedulerFactory implements SchedulerFactory {
    @Override
    public final ScheduledExecutorService createScheduler(int threadCount, int flags) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}

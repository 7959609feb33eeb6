/*
 * Holds the process-wide SchedulerFactory in a volatile field that starts as the single-thread
 * factory.
 */
package app.registration;

public final class SchedulerHolder {
    private static final SchedulerFactory DEFAULT_FACTORY = new SingleThreadSchedulerFactory();
    private static volatile SchedulerFactory factory = DEFAULT_FACTORY;

    public static SchedulerFactory getFactory() {
        return factory;
    }
}

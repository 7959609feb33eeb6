/*
 * Reports uncaught exceptions to the service's reporter, tagged with the thread name given at
 * construction.
 */
package app.registration;

final class NamedExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final ReportingService service;
    private final String name;

    public NamedExceptionHandler(ReportingService service, String threadName) {
        this.service = service;
        ArgumentValidator.validate((Object) threadName);
        this.name = threadName;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread t, Throwable e) {
        // Locking the handler serializes reports when several threads sharing it fail at once.
        synchronized (this) {
            this.service.getLogger().getReporter().report(this.name, e);
        }
    }
}

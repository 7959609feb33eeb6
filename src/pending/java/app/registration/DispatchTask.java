/*
 * Runnable that carries an origin, key, value and timer, and passes them to
 * DeferredLinkService.setValue when run. This lets the call run later on whichever thread executes
 * the task.
 */
package app.registration;

final class DispatchTask implements Runnable {
    private final DeferredLinkService service;
    private final String origin;
    private final String valueKey;
    private final Object value;
    private final long timer;

    /**
     * All arguments are stored in final fields, so the values seen at run time are those captured
     * here.
     */
    DispatchTask(DeferredLinkService deferredLinkService, String str, String str2, Object obj, long j) {
        this.service = deferredLinkService;
        this.origin = str;
        this.valueKey = str2;
        this.value = obj;
        this.timer = j;
    }

    @Override
    public final void run() {
        this.service.setValue(this.origin, this.valueKey, this.value, this.timer);
    }
}

/*
 * Runnable that, when run, fetches the service's reader and calls readInto with the stored
 * AtomicReference and flag. The reference object is shared between the creator and the running
 * thread.
 */
package app.registration;

import java.util.concurrent.atomic.AtomicReference;

final class ReadTask implements Runnable {
    private final DeferredLinkService service;
    private final AtomicReference reference;
    private final boolean flag;

    ReadTask(DeferredLinkService deferredLinkService, AtomicReference obj, boolean z) {
        this.service = deferredLinkService;
        this.reference = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        // The reader is looked up at run time, not when the task is built.
        this.service.getReader().readInto(this.reference, this.flag);
    }
}

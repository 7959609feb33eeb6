/*
 * Runnable that applies a SyncSettings object to DeferredLinkService, records the notify id, and
 * then dispatches the settings with the stored priority, interval and flag.
 */
package app.registration;

final class SyncProfileTask implements Runnable {
    private final DeferredLinkService keyboard;
    private final SyncSettings visible;
    private final long notifyId;
    private final int priority;
    private final long interval;
    private final boolean flag;

    SyncProfileTask(DeferredLinkService deferredLinkService, SyncSettings cls, long j, int i, long j2, boolean z) {
        this.keyboard = deferredLinkService;
        this.visible = cls;
        this.notifyId = j;
        this.priority = i;
        this.interval = j2;
        this.flag = z;
    }

    @Override
    public final void run() {
        // These three calls always run in this order on the executing thread: apply, then set the
        // notify id with false, then dispatch with true.
        this.keyboard.applySettings(this.visible);
        this.keyboard.setNotifyId(this.notifyId, false);
        this.keyboard.dispatchSettings(this.visible, this.priority, this.interval, true, this.flag);
    }
}

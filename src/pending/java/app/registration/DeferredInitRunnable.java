/*
 * Runnable that finishes a deferred fragment step: it first hands the stored handler to the
 * fragment, then calls finishLoading.
 */
package app.registration;

final class DeferredInitRunnable implements Runnable {
    private final OTSDKListFragment context;
    private final ResultHandler handler;

    DeferredInitRunnable(OTSDKListFragment context, ResultHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void run() {
        OTSDKListFragment.access$300(this.context, this.handler);
        this.context.finishLoading();
    }
}

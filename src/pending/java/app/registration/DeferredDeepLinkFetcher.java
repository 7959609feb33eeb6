/*
 * Makes one deferred deep link fetch per run, keeping an attempt count and a done flag in the
 * service's preferences so the retry limit holds across runs.
 */
package app.registration;

final class DeferredDeepLinkFetcher implements Runnable {
    private final DeferredLinkService service;

    DeferredDeepLinkFetcher(DeferredLinkService deferredLinkService) {
        this.service = deferredLinkService;
    }

    @Override
    public final void run() {
        DeferredLinkService deferredLinkService = this.service;
        deferredLinkService.ensureReady();
        if (deferredLinkService.preferences().deepLinkRetrieved.get()) {
            deferredLinkService.logger().debug().log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        long attempts = deferredLinkService.preferences().deepLinkAttempts.get();
        // The counter is raised before the limit check: runs that read 0 to 4 each fetch, and the
        // sixth run reads 5 and marks the link as retrieved instead, so at most five fetches ever
        // happen.
        deferredLinkService.preferences().deepLinkAttempts.set(attempts + 1);
        if (attempts >= 5) {
            deferredLinkService.logger().error().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            deferredLinkService.preferences().deepLinkRetrieved.set(true);
            return;
        }
        deferredLinkService.deepLinkClient.fetchDeferredDeepLink();
    }
}

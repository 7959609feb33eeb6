/*
 * Base for runtime components: it holds a non-null AppRuntime and answers each getter by
 * forwarding to it. Subclasses therefore reach config, persisted state, logging, scheduling,
 * consent, settings and the clock through one reference. Implementing EngagementContext lets a
 * subclass instance serve where that narrower view is required.
 */
package app.registration;

import android.content.Context;

class SessionContextDelegate implements EngagementContext {
    protected final AppRuntime runtime;

    SessionContextDelegate(AppRuntime appRuntime) {
        // Rejecting null here lets every getter below dereference runtime without checks.
        Preconditions.checkNotNull(appRuntime);
        runtime = appRuntime;
    }

    @Override
    public MainThreadChecker getMainThreadChecker() {
        return runtime.getMainThreadChecker();
    }

    public RuntimeConfig getConfig() {
        return runtime.getConfig();
    }

    public PersistedState getPersistedState() {
        return runtime.getPersistedState();
    }

    @Override
    public Logger getLogger() {
        return runtime.getLogger();
    }

    @Override
    public WorkerScheduler getScheduler() {
        return runtime.getScheduler();
    }

    public ConsentReceiverHelper getConsentReceiverHelper() {
        return runtime.getConsentReceiverHelper();
    }

    public ConsentStore getConsentStore() {
        return runtime.getConsentStore();
    }

    @Override
    public Context getContext() {
        return runtime.getContext();
    }

    @Override
    public Clock getClock() {
        return runtime.getClock();
    }

    public RuntimeSettings getSettings() {
        return runtime.getSettings();
    }

    /**
     * Both thread assertions go through the worker scheduler; callers such as EngagementTimer run
     * them before touching shared state.
     */
    public void checkOnWorkerThread() {
        runtime.getScheduler().checkOnWorkerThread();
    }

    public void checkNotOnWorkerThread() {
        runtime.getScheduler().checkNotOnWorkerThread();
    }
}

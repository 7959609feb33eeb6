/*
 * Base for schedulers that must be initialized exactly once before use; subclasses guard their
 * public methods with checkInitialized.
 */
package app.registration;

abstract class BaseUploadScheduler extends FragmentContextDelegate {
    private boolean initialized;

    protected abstract boolean cancelScheduled();

    BaseUploadScheduler(OTSDKListFragment context) {
        super(context);
        this.fragmentDelegate.register(this);
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Anything left scheduled is cleared before attaching. The flag is set last, so if either
        // step throws, the scheduler stays uninitialized and initialize can be called again.
        cancelScheduled();
        this.fragmentDelegate.attach();
        this.initialized = true;
    }
}

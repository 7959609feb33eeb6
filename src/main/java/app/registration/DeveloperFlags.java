package app.registration;

/** Switches the developer options screen sets (reached reflectively). */
public final class DeveloperFlags {
    public static final DeveloperFlags setContentView = new DeveloperFlags();

    private boolean dividers = true;
    private boolean clicks = true;
    private boolean logging;

    /** List dividers are shown. */
    public boolean RemoteActionCompatParcelizer() {
        return dividers;
    }

    public void RemoteActionCompatParcelizer(boolean dividers) {
        this.dividers = dividers;
    }

    /** Taps on list items are handled. */
    public boolean write() {
        return clicks;
    }

    public void setContentView(boolean clicks) {
        this.clicks = clicks;
    }

    /** Network logging. */
    public void read(boolean logging) {
        this.logging = logging;
    }

    public boolean isLogging() {
        return logging;
    }
}

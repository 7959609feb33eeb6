package app.registration;

/** The app's OneTrust settings (reached reflectively): where its consent set-up is and the analytics group. */
public final class ConsentSettings {
    public static final ConsentSettings RemoteActionCompatParcelizer = new ConsentSettings();

    /** The consent group that analytics belongs to. */
    public String RemoteActionCompatParcelizer() {
        return "C0002";
    }

    /** The domain the consent set-up is served from. */
    public String OnBackPressedDispatcher$LifecycleOnBackPressedCancellable() {
        return "cdn.cookielaw.org";
    }

    /** The app's consent set-up. */
    public String read() {
        return "mellavia-securepasscode-app";
    }

    /** The language of the consent texts. */
    public String write() {
        return "en";
    }
}

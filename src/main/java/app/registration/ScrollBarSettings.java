package app.registration;

/** Whether the app's web pages show their vertical scroll bar (reached reflectively). */
public final class ScrollBarSettings {
    public static final ScrollBarSettings IconCompatParcelizer = new ScrollBarSettings();

    public Boolean IconCompatParcelizer() {
        return Boolean.TRUE;
    }
}

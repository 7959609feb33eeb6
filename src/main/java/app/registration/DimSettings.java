package app.registration;

/** How much a screen is dimmed while something covers it (reached reflectively). */
public final class DimSettings {
    public static final DimSettings RemoteActionCompatParcelizer = new DimSettings();

    public Float setContentView() {
        return 0.9f;
    }
}

package app.registration;

import android.os.Build;

/** What this device's Android supports (reached reflectively). */
public final class DeviceSupport {
    public static final DeviceSupport INSTANCE = new DeviceSupport();

    /** The app runs on this Android version (6.0 and later). */
    public boolean read() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Html.fromHtml takes flags (7.0 and later). */
    public boolean setContentView() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}

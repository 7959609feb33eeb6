package app.registration;

import android.content.Context;
import android.content.SharedPreferences;

import com.mellavia.MellaviaApplication;

/**
 * The device's passcode state (reached reflectively; the component hands it the passcode preferences as
 * {@code write} and the default preferences as {@code setContentView}).
 */
public class PasscodeStore {
    public SharedPreferences write;
    public SharedPreferences setContentView;

    protected PasscodeStore() {
    }

    public PasscodeStore(Context context) {
        try {
            ((MellaviaApplication) context.getApplicationContext()).getSbsComponent().injectReflectively(this);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a PIN is stored on this device. */
    public boolean read() {
        return write != null && write.contains("pin");
    }

    /** What the store holds, for the developer screens. */
    public String write() {
        return "passcode: " + (write == null ? "-" : write.getAll().keySet())
                + ", settings: " + (setContentView == null ? "-" : setContentView.getAll().keySet());
    }
}

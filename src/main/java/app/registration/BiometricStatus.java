package app.registration;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricManager;

/** Whether this device can log in with biometrics, and whether it has a secure lock screen (reached reflectively). */
public final class BiometricStatus {
    public static final Object RemoteActionCompatParcelizer = DeviceSupport.INSTANCE;

    private final Context context;

    public BiometricStatus(Context context) {
        this.context = context.getApplicationContext();
    }

    private int canAuthenticate() {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    /** Biometrics are available and enrolled. */
    public boolean RemoteActionCompatParcelizer() {
        return canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** The device has biometric hardware but none is enrolled. */
    public boolean read() {
        return canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    /** The device cannot use biometrics. */
    public boolean setContentView() {
        int status = canAuthenticate();
        return status != BiometricManager.BIOMETRIC_SUCCESS && status != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    /** The device has a secure lock screen. */
    public boolean write() {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isDeviceSecure();
    }
}

/*
 * Static factories for three navigation actions out of the decisionInitialUnlock destination. Each
 * wraps one action id in an argument-free ActionOnlyNavDirections that a NavController can
 * navigate with.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class HandshakeNavActions {
    public static NavDirections toUnlockShowUsingFingerprintDialogFragment() {
        return new ActionOnlyNavDirections(com.mellavia.securepasscode.R.id.action_decisionInitialUnlock_to_unlockShowUsingFingerprintDialogFragment);
    }

    public static NavDirections toCryptoInvalidFragment() {
        return new ActionOnlyNavDirections(com.mellavia.securepasscode.R.id.action_decisionInitialUnlock_to_cryptoInvalidFragment);
    }

    public static NavDirections toCryptoOldFragment() {
        return new ActionOnlyNavDirections(com.mellavia.securepasscode.R.id.action_decisionInitialUnlock_to_cryptoOldFragment);
    }
}

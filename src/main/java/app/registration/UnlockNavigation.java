/*
 * Static factories for two navigation actions out of the fingerprint unlock destination, one to
 * PIN entry and one to the refresh-token call. Each carries only an action id and no arguments.
 */
package app.registration;

import androidx.fragment.app.Fragment;

import com.mellavia.securepasscode.R;
import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public class UnlockNavigation {
   public static NavDirections toUsingPin() {
      return new ActionOnlyNavDirections(R.id.action_unlockShowUsingFingerprintDialogFragment_to_unlockShowUsingPinFragment);
   }

   public static NavDirections toCallRefreshToken() {
      return new ActionOnlyNavDirections(R.id.action_unlockShowUsingFingerprintDialogFragment_to_unlockCallRefreshTokenFragment);
   }
}

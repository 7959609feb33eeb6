/*
 * Creates the navigation action, with no arguments, that leads from the CryptoOldDialogFragment
 * destination to the PIN unlock screen.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class CryptoOldNavigation {
   public static NavDirections toUnlockShowUsingPin() {
      return new ActionOnlyNavDirections(R.id.action_cryptoOldFragment_to_unlockShowUsingPinFragment);
   }
}

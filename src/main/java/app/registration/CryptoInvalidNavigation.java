/*
 * Builds the argument-free navigation action from the CryptoInvalidDialogFragment destination to
 * the PIN unlock screen.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class CryptoInvalidNavigation {
   public static NavDirections toUnlockShowUsingPin() {
      return new ActionOnlyNavDirections(R.id.action_cryptoInvalidFragment_to_unlockShowUsingPinFragment);
   }
}

/*
 * Builds the two navigation actions out of the crypto screen. Each wraps one fixed action id from
 * the navigation graph in an argument-less NavDirections.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class CryptoFragmentDirections {
  public static NavDirections toCallServiceDiscoveryFragment() {
    return new ActionOnlyNavDirections(R.id.action_cryptoFragment_to_callServiceDiscoveryFragment);
  }

  public static NavDirections toUatChooserFragment() {
    return new ActionOnlyNavDirections(R.id.action_cryptoFragment_to_uatChooserFragment);
  }
}

/*
 * Builds the single argument-less navigation action from the OneTrust screen to the root check
 * screen.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class OneTrustFragmentDirections {
  public static NavDirections toRootCheckFragment() {
    return new ActionOnlyNavDirections(R.id.action_oneTrustFragment_to_rootCheckFragment);
  }
}

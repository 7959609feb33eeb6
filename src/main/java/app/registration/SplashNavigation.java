/*
 * Builds the navigation action from the splash screen to the OneTrust fragment, with no arguments
 * attached.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class SplashNavigation {
   public static NavDirections toOneTrustFragment() {
      return new ActionOnlyNavDirections(R.id.action_splashFragment_to_oneTrustFragment);
   }
}

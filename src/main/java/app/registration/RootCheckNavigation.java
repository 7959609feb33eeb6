/*
 * Builds the directions for the action from the root check screen to the crypto screen, with no
 * arguments.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class RootCheckNavigation {

    public static NavDirections toCryptoFragment() {
        return new ActionOnlyNavDirections(R.id.action_rootCheckFragment_to_cryptoFragment);
    }
}

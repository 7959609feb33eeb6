/*
 * Builds argument-free navigation directions for the action from the account savings screen to the
 * lisaInformationFragment destination.
 */
package app.registration;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class LisaInformationNavigation {

    public static NavDirections toLisaInformation() {
        return new ActionOnlyNavDirections(R.id.action_accountSavingsFragment_to_lisaInformationFragment);
    }
}

/*
 * Builds argument-free navigation directions for the three actions that lead out of the Lisa
 * information destination; each call returns a new object wrapping one action id.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class LisaNavigationActions {
    /**
     * The returned directions carry an empty argument bundle, so the target gets no arguments from
     * this action.
     */
    public static NavDirections actionLisaInformationFragmentToLisaBuyingAHomeFragment() {
        return new ActionOnlyNavDirections(R.id.action_lisaInformationFragment_to_lisaBuyingAHomeFragment);
    }

    public static NavDirections actionLisaInformationFragmentToLisaBonusFragment() {
        return new ActionOnlyNavDirections(R.id.action_lisaInformationFragment_to_lisaBonusFragment);
    }

    public static NavDirections actionLisaInformationFragmentToLisaCalculatorMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_lisaInformationFragment_to_lisaCalculatorMainFragment);
    }
}

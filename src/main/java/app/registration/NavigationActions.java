/*
 * Builds argument-free navigation directions for the action from the analytics re-consent screen
 * to the tabbed accounts screen.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class NavigationActions {
    public static NavDirections toAccountsTabbed() {
        int actionId = R.id.action_analyticsReConsentFragment_to_accountsTabbedFragment;
        return (NavDirections) (new ActionOnlyNavDirections(actionId));
    }
}

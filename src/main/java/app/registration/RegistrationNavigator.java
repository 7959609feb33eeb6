/*
 * Supplies the navigation directions that lead from the username login screen to the secret login
 * screen. Each call builds a new ActionOnlyNavDirections that carries only the action id and no
 * arguments.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

public class RegistrationNavigator {
    private static int counterA = 0;
    private static int counterB = 1;

    public static NavDirections toRegistrationLoginSecret() {
        // Callers pass the result to a NavController, which resolves the action id against the
        // current destination.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_registrationLoginUsernameFragment_to_registrationLoginSecretFragment);
        int i = counterB + 5;
        counterA = i % 128;
        if ((i % 2 != 0 ? 3 : 27) == 27) {
            return directions;
        }
        RegistrationNavigator registrationNavigator = null;
        registrationNavigator.hashCode();
        return directions;
    }
}

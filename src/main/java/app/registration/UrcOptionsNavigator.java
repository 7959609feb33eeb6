/*
 * Builds the navigation directions for the four screens reachable from the URC options screen.
 * Each factory wraps one fixed action id in an ActionOnlyNavDirections, which carries no
 * arguments. Each factory also advances one of two shared static counters from the other's value,
 * so the order of calls changes the counters but not the direction returned.
 */
package app.registration;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Each call returns a new ActionOnlyNavDirections, so the result can go straight to
 * NavController.navigate(NavDirections).
 */
public class UrcOptionsNavigator {
    // Counters driving the opaque branch checks.
    private static int state;
    private static int seed = 1;

    public static NavDirections toObfuscatedMobileNumber() {
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(com.mellavia.securepasscode.R.id.action_callUrcOptionsFragment_to_showObfuscatedMobileNumberFragment);
        int i = seed + 87;
        state = i % 128;
        int i1 = i % 2;
        return directions;
    }

    public static NavDirections toCallUsOrLetter() {
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(com.mellavia.securepasscode.R.id.action_callUrcOptionsFragment_to_showCallUsOrLetterFragment);
        int i = state + 65;
        seed = i % 128;
        if ((i % 2 == 0 ? 68 : 66) != 68) {
            return directions;
        }
        try {
            ((UrcOptionsNavigator) null).superHashCode();
            return directions;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static NavDirections toCallUs() {
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(com.mellavia.securepasscode.R.id.action_callUrcOptionsFragment_to_showCallUsFragment);
        int i = seed + 99;
        state = i % 128;
        int i1 = i % 2;
        return directions;
    }

    public static NavDirections toDecisionPostcode() {
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(com.mellavia.securepasscode.R.id.action_callUrcOptionsFragment_to_decisionPostcodeFragment);
        int i = state + 101;
        seed = i % 128;
        int i1 = i % 2;
        return directions;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

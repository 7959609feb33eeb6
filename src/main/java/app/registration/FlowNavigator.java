/*
 * Callbacks a flow calls as it moves on: biometrics skipped, a decision made, the locked screen,
 * authentication done, a PIN entered, and setup finished.
 */
package app.registration;

import androidx.navigation.NavController;

public interface FlowNavigator {
    void onBiometricSkipped();

    void onDecisionComplete();

    void onShowLocked();

    void onAuthCompleted(NavController navController);

    void onPinEntered(String str);

    void onSetupFinished(boolean z);

    final class DefaultImpls {
        // Calls proceedFromAllDone, using false for z when bit 0 of i is set.
        public static void onSetupFinished$default(FlowNavigator flowNavigator, boolean z, int i, Object obj) {
            // A non-null final argument throws UnsupportedOperationException before
            // onSetupFinished is reached.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: proceedFromAllDone");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            // Example: mask 1 with z true still calls onSetupFinished(false).
            flowNavigator.onSetupFinished(z);
        }
    }
}

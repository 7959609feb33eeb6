/*
 * Handles a button press on the error dialog that SecurePasscodeFragment builds when a status
 * update reports ERROR. It dismisses the dialog when one is passed in. It then pops the back stack
 * of the fragment's NavController, which it reaches through SecurePasscodeFragment.animationInfo,
 * so the passcode screen is left.
 */
package app.registration;

import android.content.DialogInterface;

final class PasscodeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The fragment whose navigation is popped; it must be non-null because animationInfo calls
     * getNavController on it directly.
     */
    final SecurePasscodeFragment fragment;
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * The button index n is not read, so any dialog button gives the same dismiss-and-pop result.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        int n2 = counterB + 99;
        counterA = n2 % 128;
        if (n2 % 2 == 0) {
            try {
                // throws NullPointerException on this branch
                ((PasscodeDialogClickListener) null).hashCode();
            }
            catch (Throwable t) {
                throw t;
            }
            if (dialogInterface == null) {
                SecurePasscodeFragment.animationInfo(this.fragment).popBackStack();
                return;
            }
        }
        else if (dialogInterface == null) {
            // A null dialog skips dismissal but still pops the back stack, so leaving the screen
            // does not depend on having a dialog reference.
            SecurePasscodeFragment.animationInfo(this.fragment).popBackStack();
            return;
        }
        n2 = counterA + 97;
        counterB = n2 % 128;
        if (n2 % 2 != 0) {
            dialogInterface.dismiss();
            // throws ArithmeticException on this branch
            final int n3 = 64 / 0;
        }
        else {
            dialogInterface.dismiss();
        }
        SecurePasscodeFragment.animationInfo(this.fragment).popBackStack();
    }
    
    PasscodeDialogClickListener(final SecurePasscodeFragment fragment) {
        this.fragment = fragment;
    }
}

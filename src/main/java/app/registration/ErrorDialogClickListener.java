/*
 * Handles a button click on the incorrect-PIN dialog built by NetworkCallFragment. It dismisses
 * the dialog when one is passed, then pops the owner's navigation back stack. It reaches the
 * owner's NavController through the fragment's static accessor.
 */
package app.registration;

import android.content.DialogInterface;

final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    private static int stateA = 1;
    private static int stateB = 0;
    final NetworkCallFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = stateB + 17;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            ((ErrorDialogClickListener) null).superHashCode();
        }
        // With no dialog to dismiss, the click still pops the back stack, so leaving the screen
        // never depends on having a dialog.
        if (dialogInterface == null) {
            NetworkCallFragment.access$getNavController(this.owner).popBackStack();
            return;
        }
        dialogInterface.dismiss();
        int i3 = stateB + 121;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        NetworkCallFragment.access$getNavController(this.owner).popBackStack();
    }

    ErrorDialogClickListener(NetworkCallFragment networkCallFragment) {
        this.owner = networkCallFragment;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

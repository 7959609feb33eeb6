package app.registration;

import android.content.DialogInterface;

/**
 * Shows the failure message through the view model once the dialog is visible.
 */
final class ViewDialogFragment$ShowListener implements DialogInterface.OnShowListener {
    final ViewDialogFragment outer;
    final int messageRes;

    @Override
    public final void onShow(final DialogInterface dialog) {
        ViewDialogFragment.getAuthViewModel(outer).dialogLoginError(messageRes);
    }

    ViewDialogFragment$ShowListener(ViewDialogFragment viewDialogFragment, int n) {
        this.outer = viewDialogFragment;
        this.messageRes = n;
    }
}

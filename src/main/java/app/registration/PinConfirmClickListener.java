package app.registration;

import android.content.DialogInterface;

/** The PINs didn't match: closes the dialog and takes the customer back to choose the PIN again. */
final class PinConfirmClickListener implements DialogInterface.OnClickListener {
    final PinConfirmObserver observer;

    PinConfirmClickListener(PinConfirmObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        PinConfirmFragment.navController(observer.fragment).popBackStack();
    }
}

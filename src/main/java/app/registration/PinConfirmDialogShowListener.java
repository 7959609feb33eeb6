/*
 * When the dialog appears, the listener asks the auth view model of the observer's fragment to
 * show its pins-don't-match dialog.
 */
package app.registration;

import android.content.DialogInterface;

final class PinConfirmDialogShowListener implements DialogInterface.OnShowListener {
final PinConfirmObserver observer;

@Override
public final void onShow(final DialogInterface dialogInterface) {
PinConfirmFragment.authViewModel(this.observer.fragment).showPinsDontMatchDialog();
}

PinConfirmDialogShowListener(PinConfirmObserver observer) {
super();
this.observer = observer;
}
}

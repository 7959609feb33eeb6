package app.registration;

import android.content.DialogInterface;

final class DialogShowListener implements DialogInterface.OnShowListener {
final PinConfirmObserver observer;

@Override
public final void onShow(final DialogInterface dialogInterface) {
AuthViewModel.hideProgress$default(PinConfirmFragment.authViewModel(this.observer.fragment), null, 1, null);
}

DialogShowListener(PinConfirmObserver observer) {
super();
this.observer = observer;
}
}

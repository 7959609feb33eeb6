/*
 * Handles a click on the pin confirmation screen's dialog: it dismisses the dialog, resets the
 * fragment view model's validate-pin and confirm-pin results, and pops the fragment's navigation
 * back one destination.
 */
package app.registration;

import android.content.DialogInterface;
import androidx.lifecycle.MutableLiveData;

final class DialogClickListener implements DialogInterface.OnClickListener {
final PinConfirmObserver observer;

@Override
public final void onClick(final DialogInterface dialogInterface, final int n) {
if (dialogInterface != null) {
dialogInterface.dismiss();
}
// Both results are set to null before popping, because LiveData replays its latest value to
// observers that become active and would otherwise hand back the old outcome.
final MutableLiveData<LiveDataResult<ResultPayload>> pinSetupResult = PinConfirmFragment.authViewModel(this.observer.fragment).getValidatePinResult();
if (pinSetupResult != null) {
pinSetupResult.setValue(null);
}
final MutableLiveData<LiveDataResult<ResultPayload>> registrationResult = PinConfirmFragment.authViewModel(this.observer.fragment).getConfirmPinResult();
if (registrationResult != null) {
registrationResult.setValue(null);
}
PinConfirmFragment.navController(this.observer.fragment).popBackStack();
}

DialogClickListener(PinConfirmObserver observer) {
super();
this.observer = observer;
}
}

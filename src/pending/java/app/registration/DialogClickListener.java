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
final MutableLiveData<LiveDataResult<ResultPayload>> pinSetupResult = PinConfirmFragment.authViewModel(this.observer.fragment).getPinSetupResult();
if (pinSetupResult != null) {
pinSetupResult.IconCompatParcelizer(null);
}
final MutableLiveData<LiveDataResult<ResultPayload>> registrationResult = PinConfirmFragment.authViewModel(this.observer.fragment).getRegistrationResult();
if (registrationResult != null) {
registrationResult.IconCompatParcelizer(null);
}
PinConfirmFragment.navController(this.observer.fragment).navigateBack();
}

DialogClickListener(PinConfirmObserver observer) {
super();
this.observer = observer;
}
}

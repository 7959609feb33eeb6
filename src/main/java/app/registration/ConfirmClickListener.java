package app.registration;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.securepasscode.R;

final class ConfirmClickListener implements OnClickListener {
    final SmsConfirmedFragment fragment;

    @Override
    public final void onClick(View it) {
        MutableLiveData<LiveDataResult<ResultPayload>> resultLiveData = SmsConfirmedFragment.authViewModelOf(this
                .fragment).getRequestCodeResult();
        if (resultLiveData != null) {
            resultLiveData.setValue((LiveDataResult)null);
        }

        androidx.navigation.NavController navController = SmsConfirmedFragment.navControllerOf(this.fragment);
        int destinationId = R.id.callSecondFactorGetFragment;
        navController.popBackStack(destinationId, false);
    }

    ConfirmClickListener(SmsConfirmedFragment fragment) {
        this.fragment = fragment;
    }
}

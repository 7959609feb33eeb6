package app.registration;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.securepasscode.R;

final class ConfirmClickListener implements OnClickListener {
    final SmsConfirmedFragment fragment;

    @Override
    public final void onClick(View it) {
        MutableLiveData<LiveDataResultModel<ResultPayload>> resultLiveData = SmsConfirmedFragment.authViewModelOf(this
                .fragment).getResultLiveData();
        if (resultLiveData != null) {
            resultLiveData.setValue((LiveDataResultModel)null);
        }

        ScreenNavigator navController = SmsConfirmedFragment.navControllerOf(this.fragment);
        int destinationId = R.id.callSecondFactorGetFragment;
        navController.navigate(destinationId, false);
    }

    ConfirmClickListener(SmsConfirmedFragment fragment) {
        this.fragment = fragment;
    }
}

package app.registration;

import android.view.View;
import com.mellavia.securepasscode.R;

final class UrcClickListener implements View.OnClickListener {
    final RegChallengeFragment fragment;

    UrcClickListener(final RegChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Analytics.instance.trackEvent(AppScreens.Registration.INSTANCE.getScreenView().getName(), Analytics.EventType.Hyperlink, "not received code");
        RegChallengeFragment.navController(this.fragment).read(R.id.action_showCodeUrcFragment_to_callUrcOptionsFragment);
    }
}

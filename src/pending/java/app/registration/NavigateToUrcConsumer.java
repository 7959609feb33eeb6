package app.registration;

import com.mellavia.securepasscode.R;
import app.registration.bff;

final class NavigateToUrcConsumer implements bff {
    final ChallengeNoneFragment fragment;

    NavigateToUrcConsumer(final ChallengeNoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setContentView(final Object value) {
        accept((Long) value);
    }

    public final void accept(final Long n) {
        ChallengeNoneFragment.navController(this.fragment).read(R.id.action_showCodeNoneFragment_to_callUrcOptionsFragment);
    }
}

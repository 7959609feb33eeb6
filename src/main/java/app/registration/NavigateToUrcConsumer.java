/*
 * Receives the timer tick scheduled in ChallengeNoneFragment.onStart and navigates that fragment
 * to the call options destination, ignoring the Long value.
 */
package app.registration;

import io.reactivex.functions.Consumer;

import com.mellavia.securepasscode.R;

final class NavigateToUrcConsumer implements Consumer {
    final ChallengeNoneFragment fragment;

    NavigateToUrcConsumer(final ChallengeNoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(final Object value) {
        // The raw Consumer entry point casts to Long, which holds for ticks from Observable.timer.
        accept((Long) value);
    }

    public final void accept(final Long n) {
        ChallengeNoneFragment.navController(this.fragment).navigate(R.id.action_showCodeNoneFragment_to_callUrcOptionsFragment);
    }
}

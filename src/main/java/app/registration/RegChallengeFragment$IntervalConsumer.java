package app.registration;

import io.reactivex.functions.Consumer;

/** Checks twice a second whether the code may be sent again (an expired code may). */
final class RegChallengeFragment$IntervalConsumer implements Consumer<Long> {
    final RegChallengeFragment fragment;

    RegChallengeFragment$IntervalConsumer(RegChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long tick) {
        RegChallengeFragment.refreshErrorVisibility(fragment);
    }
}

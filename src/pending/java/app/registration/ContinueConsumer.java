/*
 * Implements bff: setContentView casts its value to Long, ignores it, and asks
 * RegChallengeFragment to move to its next step.
 */
package app.registration;

import app.registration.bff;

final class ContinueConsumer implements bff {
    final RegChallengeFragment fragment;

    ContinueConsumer(final RegChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setContentView(final Object value) {
        accept((Long) value);
    }

    public final void accept(final Long n) {
        RegChallengeFragment.navigateNext(this.fragment);
    }
}

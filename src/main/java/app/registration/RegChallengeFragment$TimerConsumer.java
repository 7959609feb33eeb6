package app.registration;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;

import io.reactivex.functions.Consumer;

/** Once the screen has settled, opens the keyboard on the code. */
final class RegChallengeFragment$TimerConsumer implements Consumer<Long> {
    final RegChallengeFragment fragment;

    RegChallengeFragment$TimerConsumer(RegChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long tick) {
        FragmentActivity activity = fragment.getActivity();
        PasscodeInputView input = (PasscodeInputView) fragment.findCachedViewById(R.id.home_registration_pin_choose_pinentry_urc);
        if (activity != null && input != null) {
            KeyboardHelper.showKeyboard(activity, input.getEditText());
        }
    }
}

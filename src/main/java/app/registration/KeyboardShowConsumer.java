/*
 * Timer-tick consumer for RegChallengeFragment. The Long tick value is ignored. It fetches the
 * passcode input view through the fragment's cached lookup and passes that view's EditText to
 * KeyboardHelper.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.functions.Consumer;

// Opens the soft keyboard on the passcode input once the activity is available.
final class KeyboardShowConsumer implements Consumer<Long> {
    final RegChallengeFragment fragment;

    KeyboardShowConsumer(final RegChallengeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards to accept after a cast, so a value that is not a Long throws ClassCastException.
     */
    public void setContentView(final Object value) {
        accept((Long) value);
    }

    public final void accept(final Long n) {
        final FragmentActivity activity = this.fragment.getActivity();
        // The activity is null while the fragment is detached, and then nothing happens.
        if (activity != null) {
            final EditText editText = ((PasscodeInputView) this.fragment.findCachedViewById(R.id.home_registration_pin_choose_pinentry_urc)).getEditText();
            // Throws NullPointerException if the input view has no EditText.
            Intrinsics.checkNotNull(editText);
            KeyboardHelper.showKeyboard(activity, editText);
        }
    }
}

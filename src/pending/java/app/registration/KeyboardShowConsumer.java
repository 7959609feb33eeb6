package app.registration;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import app.registration.bff;

// Opens the soft keyboard on the passcode input once the activity is available.
final class KeyboardShowConsumer implements bff {
    final RegChallengeFragment fragment;

    KeyboardShowConsumer(final RegChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setContentView(final Object value) {
        accept((Long) value);
    }

    public final void accept(final Long n) {
        final FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            final EditText editText = ((PasscodeInputView) this.fragment.findViewById(R.id.passcodeInputId)).getEditText();
            Intrinsics.checkNotNullParameter(editText);
            KeyboardHelper.showKeyboard(activity, editText);
        }
    }
}

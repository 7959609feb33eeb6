/*
 * Opens the soft keyboard on the secret answer field whenever an RxJava stream emits a Long, and
 * the emitted number itself is ignored. accept casts the item and calls showKeyboard. showKeyboard
 * looks up the host activity and the answer EditText from the owning fragment and passes both to
 * KeyboardHelper. Nothing happens when the fragment has no activity.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows the keyboard for the secret answer field.
 */
final class RegistrationLoginSecretFragment$KeyboardConsumer<T> implements Consumer {
    private static int counterA = 1;
    private static int counterB;
    final RegistrationLoginSecretFragment fragment;

    /**
     * The Long argument is never read, so only the fact of an emission matters.
     */
    public final void showKeyboard(Long l) {
        try {
            int i2 = counterB + 107;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            FragmentActivity activity2 = this.fragment.getActivity();
            // getActivity returns null once the fragment is detached, so a late emission is
            // skipped rather than touching views.
            if (activity2 != null) {
                int i4 = counterB + 69;
                counterA = i4 % 128;
                if ((i4 % 2 == 0 ? 'X' : '3') == 'X') {
                    FragmentActivity fragmentActivity = activity2;
                    RegistrationLoginSecretFragment registrationLoginSecretFragment = this.fragment;
                    EditText secretAnswerEditText = (EditText) registrationLoginSecretFragment.findViewById(R.id.home_registration_login_secret_edittext_answer);
                    Intrinsics.checkNotNull(secretAnswerEditText, "home_registration_login_secret_edittext_answer");
                    KeyboardHelper.showKeyboard(fragmentActivity, secretAnswerEditText);
                    int length = ((Object[]) null).length;
                } else {
                    FragmentActivity fragmentActivity2 = activity2;
                    RegistrationLoginSecretFragment registrationLoginSecretFragment2 = this.fragment;
                    // The answer field must exist in the fragment's layout, or checkNotNull fails
                    // with the field's id name as its message.
                    EditText secretAnswerEditText2 = (EditText) registrationLoginSecretFragment2.findViewById(R.id.home_registration_login_secret_edittext_answer);
                    Intrinsics.checkNotNull(secretAnswerEditText2, "home_registration_login_secret_edittext_answer");
                    // KeyboardHelper gets the activity as well as the field, because showing a
                    // keyboard needs the window context.
                    KeyboardHelper.showKeyboard(fragmentActivity2, secretAnswerEditText2);
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void accept(Object obj) {
        try {
            int i = counterA + 105;
            counterB = i % 128;
            if ((i % 2 != 0 ? 'D' : 'B') != 'D') {
                // The item must be a Long, or this cast throws ClassCastException.
                showKeyboard((Long) obj);
            } else {
                showKeyboard((Long) obj);
                String str = null;
                str.hashCode();
            }
            int i2 = counterB + 57;
            counterA = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    RegistrationLoginSecretFragment$KeyboardConsumer(RegistrationLoginSecretFragment registrationLoginSecretFragment) {
        this.fragment = registrationLoginSecretFragment;
    }
}

/*
 * Reacts to each new secret-answer string as an RxJava Consumer. It clears the view model's errors
 * and enables the Done button only when the answer is non-empty. accept casts the emitted item to
 * String and hands it to updateButtonState, which reads the button from the owning fragment's
 * views.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;

/**
 * Handles changes to the secret question answer.
 */
final class RegistrationLoginSecretFragment$AnswerConsumer<T> implements Consumer {
    private static int counterA;
    private static int counterB = 1;
    final RegistrationLoginSecretFragment fragment;

    public final void updateButtonState(String str) {
        int i2 = counterB + 77;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // Stale error messages are cleared on every edit, before the button state is recomputed.
        RegistrationLoginSecretFragment.authViewModelOf(this.fragment).clearErrors();
        RegistrationLoginSecretFragment registrationLoginSecretFragmentRegistrationLoginSecretFragment = this.fragment;
        Button secretDoneButton = (Button) registrationLoginSecretFragmentRegistrationLoginSecretFragment.findViewById(R.id.home_registration_login_secret_button_done);
        Intrinsics.checkNotNull(secretDoneButton, "home_registration_login_secret_button_done");
        // A null answer fails here with the message answer, before the button is changed.
        Intrinsics.checkNotNull(str, "answer");
        boolean z;
        // A zero-length answer disables Done, while a single character, even a space, enables it.
        if (((CharSequence) str).length() > 0) {
            int i5 = counterA + 13;
            counterB = i5 % 128;
            int i6 = i5 % 2;
            z = true;
        } else {
            z = false;
        }
        secretDoneButton.setEnabled(z);
    }

    @Override
    public void accept(Object obj) {
        int r2;
        int i2 = counterA + 103;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            r2 = 15;
        } else {
            r2 = 82;
        }
        // The emitted item must be a String, or this cast throws ClassCastException.
        updateButtonState((String) obj);
        if (r2 == 15) {
            String str2 = null;
            str2.hashCode();
        }
    }

    RegistrationLoginSecretFragment$AnswerConsumer(RegistrationLoginSecretFragment registrationLoginSecretFragment) {
        this.fragment = registrationLoginSecretFragment;
    }
}

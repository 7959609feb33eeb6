/*
 * On each Long emitted by an RxJava stream, puts the soft keyboard on the login field that fits
 * the view model's count of failed attempts. accept hands the item to focusInput, which reads that
 * count. Zero focuses the username field, one focuses the password field, and any other count
 * shows no keyboard. Views come from the owning fragment's cached lookup, and nothing happens once
 * the fragment has no activity.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows the keyboard on the login field that matches the current state.
 */
final class RegistrationLoginUsernameFragment$KeyboardConsumer<T> implements Consumer {
    private static int counterA = 0;
    private static int counterB = 1;
    final RegistrationLoginUsernameFragment fragment;

    @Override
    public void accept(Object obj) {
        int i = counterA + 77;
        counterB = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            focusInput((Long) obj);
            int length = ((Object[]) null).length;
            return;
        }
        focusInput((Long) obj);
    }

    /**
     * Chooses the target field from getFailedAttempts alone and never reads the Long. For example,
     * a count of 0 selects the username box, 1 selects the password box, and 2 returns without
     * opening a keyboard.
     */
    public final void focusInput(Long l) {
        int i = counterA + 63;
        counterB = i % 128;
        int i2 = i % 2;
        boolean z;
        if (i2 == 0) {
            RegistrationLoginUsernameFragment registrationLoginUsernameFragment = this.fragment;
            z = RegistrationLoginUsernameFragment.getViewModel(registrationLoginUsernameFragment).getFailedAttempts() == 0;
            int length = ((Object[]) null).length;
        } else {
            RegistrationLoginUsernameFragment registrationLoginUsernameFragment2 = this.fragment;
            z = RegistrationLoginUsernameFragment.getViewModel(registrationLoginUsernameFragment2).getFailedAttempts() == 0;
        }
        if (!z) {
            RegistrationLoginUsernameFragment registrationLoginUsernameFragment5 = this.fragment;
            // This branch runs only with a non-zero count. The count is read again and must equal
            // one for the password field to be used, so a count of 3 falls through to the return
            // below.
            if (RegistrationLoginUsernameFragment.getViewModel(registrationLoginUsernameFragment5).getFailedAttempts() == 1) {
                FragmentActivity activity3 = this.fragment.getActivity();
                // A detached fragment has no activity, so the keyboard request is dropped.
                if (activity3 == null) {
                    return;
                }
                Activity activity4 = (Activity) activity3;
                RegistrationLoginUsernameFragment registrationLoginUsernameFragment6 = this.fragment;
                EditText editText2 = (EditText) registrationLoginUsernameFragment6.findViewCached(R.id.home_registration_login_username_edittext_login_password);
                Intrinsics.checkNotNull(editText2, "home_registration_login_…e_edittext_login_password");
                KeyboardHelper.showKeyboard(activity4, editText2);
                int i4 = counterB + 19;
                counterA = i4 % 128;
                int i5 = i4 % 2;
            }
            return;
        }
        int i3 = counterA + 99;
        counterB = i3 % 128;
        FragmentActivity activity;
        if (i3 % 2 == 0) {
            activity = this.fragment.getActivity();
            Object obj = null;
            obj.hashCode();
        } else {
            activity = this.fragment.getActivity();
        }
        // The same detached-fragment rule applies on the username path.
        if (activity == null) {
            return;
        }
        Activity activity2 = (Activity) activity;
        RegistrationLoginUsernameFragment registrationLoginUsernameFragment4 = this.fragment;
        // With zero failed attempts, the username field gets the keyboard. A missing view fails
        // checkNotNull with the view's name as the message.
        EditText editText = (EditText) registrationLoginUsernameFragment4.findViewCached(R.id.home_registration_login_username_editText_username);
        Intrinsics.checkNotNull(editText, "home_registration_login_…me_edittext_login_user_id");
        KeyboardHelper.showKeyboard(activity2, editText);
    }

    RegistrationLoginUsernameFragment$KeyboardConsumer(RegistrationLoginUsernameFragment registrationLoginUsernameFragment) {
        this.fragment = registrationLoginUsernameFragment;
    }
}

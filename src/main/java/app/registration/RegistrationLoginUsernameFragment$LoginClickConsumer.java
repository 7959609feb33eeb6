/*
 * Turns each login-button click, delivered as Unit through an RxJava stream, into a login attempt.
 * onLoginClicked reads the username and password text from the owning fragment's cached views and
 * asks the view model whether both are entered. It then hides the keyboard and calls login with
 * the same two strings.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

/**
 * Click handler for the login button. Log in when clicked.
 */
final class RegistrationLoginUsernameFragment$LoginClickConsumer<T> implements Consumer {
    private static int counterA = 1;
    private static int counterB = 0;
    final RegistrationLoginUsernameFragment fragment;

    @Override
    public void accept(Object obj) {
        int i = counterB + 25;
        counterA = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            onLoginClicked((Unit) obj);
            try {
                String str = null;
                str.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            onLoginClicked((Unit) obj);
        }
        int i3 = counterB + 67;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void onLoginClicked(Unit unit) {
        int i2 = counterA + 5;
        counterB = i2 % 128;
        int i = i2 % 2;
        EditText editText = (EditText) this.fragment.findViewCached(R.id.home_registration_login_username_editText_username);
        Intrinsics.checkNotNull(editText, "home_registration_login_…me_edittext_login_user_id");
        // Text is read at click time, so the values sent are exactly what the fields hold when the
        // button is pressed.
        String obj = editText.getText().toString();
        EditText editText2 = (EditText) this.fragment.findViewCached(R.id.home_registration_login_username_edittext_login_password);
        Intrinsics.checkNotNull(editText2, "home_registration_login_…e_edittext_login_password");
        String obj2 = editText2.getText().toString();
        // The view model decides what counts as entered. When it says no, the click is ignored,
        // and the keyboard stays open with no login call.
        if (!RegistrationLoginUsernameFragment.getViewModel(this.fragment).areCredentialsEntered(obj, obj2)) {
            return;
        }
        // Keyboard hiding is skipped when the fragment is detached, but the login call below still
        // runs.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            int i3 = counterA + 107;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            KeyboardHelper.hideKeyboard((Activity) activity);
        }
        // Login is started only after the keyboard is hidden, using the strings that passed the
        // check above.
        RegistrationLoginUsernameFragment.getViewModel(this.fragment).login(obj, obj2);
    }

    RegistrationLoginUsernameFragment$LoginClickConsumer(RegistrationLoginUsernameFragment registrationLoginUsernameFragment) {
        this.fragment = registrationLoginUsernameFragment;
    }
}

/*
 * Keeps the login Next button's enabled state in step with a Boolean stream. accept casts each
 * emitted item, and setNextEnabled applies it to the button found in the owning fragment's cached
 * views.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import android.widget.Button;

/**
 * Enables or disables the Login button.
 */
final class RegistrationLoginUsernameFragment$ValidityConsumer<T> implements Consumer {
    private static int counterA = 1;
    private static int counterB;
    final RegistrationLoginUsernameFragment fragment;

    @Override
    public void accept(Object obj) {
        int i = counterA + 25;
        counterB = i % 128;
        int i2 = i % 2;
        setNextEnabled((Boolean) obj);
        int i3 = counterA + 7;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * A true item enables the button and false disables it. A null item fails the checkNotNull on
     * okToSend before setEnabled runs, leaving the button as it was.
     */
    public final void setNextEnabled(Boolean bool) {
        int i = counterA + 71;
        counterB = i % 128;
        int i2 = i % 2;
        // The button is looked up on every emission rather than held in a field, so the current
        // view is always the one changed.
        Button button = (Button) this.fragment.findViewCached(R.id.home_registration_login_username_button_login_next);
        Intrinsics.checkNotNull(button, "home_registration_login_username_button_login_next");
        Intrinsics.checkNotNull(bool, "okToSend");
        button.setEnabled(bool.booleanValue());
        int i3 = counterB + 39;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    RegistrationLoginUsernameFragment$ValidityConsumer(RegistrationLoginUsernameFragment registrationLoginUsernameFragment) {
        this.fragment = registrationLoginUsernameFragment;
    }
}

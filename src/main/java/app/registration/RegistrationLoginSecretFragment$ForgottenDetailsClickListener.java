/*
 * On a click, records an analytics event for the sign-up login screen and then moves the owning
 * fragment's navigation to the forgotten-secret-details screen.
 */
package app.registration;

import android.view.View;

import com.mellavia.securepasscode.R;

/**
 * Handles clicks on the "Forgotten Secret Details" button, which will navigate the user to
 * {@link ShowForgottenSecretDetailsFragment}.
 */
final class RegistrationLoginSecretFragment$ForgottenDetailsClickListener implements View.OnClickListener {
    private static int counterA = 1;
    private static int counterB;
    final RegistrationLoginSecretFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = counterB + 31;
        counterA = i % 128;
        int i2 = i % 2;
        // The event is logged before navigating. It is tagged as a hyperlink toggle with a fixed
        // description, under the screen name read from string resources.
        Analytics.INSTANCE.trackEvent(this.fragment.getString(R.string.screen_name_sign_up_login), ToggleType.Hyperlink, "forgotten security details");
        // The fragment's NavController performs the move using the action id from resources.
        RegistrationLoginSecretFragment.navControllerOf(this.fragment).navigate(R.id.action_registrationLoginSecretFragment_to_showForgottenSecretDetailsFragment);
        int i3 = counterB + 101;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            String str = null;
            str.hashCode();
        }
    }

    RegistrationLoginSecretFragment$ForgottenDetailsClickListener(RegistrationLoginSecretFragment registrationLoginSecretFragment) {
        this.fragment = registrationLoginSecretFragment;
    }
}

/*
 * On a tap, records a hyperlink event named "resend code" under the enter-registration-code screen
 * name. It then asks the view model of the fragment it was created with to resend the code.
 */
package app.registration;

import android.view.View;

import com.mellavia.securepasscode.R;

/** Asks for the registration code again, by the same text message. */
final class RegChallengeFragment$ResendClickListener implements View.OnClickListener {
    final RegChallengeFragment fragment;

    RegChallengeFragment$ResendClickListener(RegChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics.INSTANCE.trackEvent(fragment.getString(R.string.screen_name_enter_registration_code), ToggleType.Hyperlink, "resend code");
        RegChallengeFragment.viewModelOf(fragment).resend();
    }
}

/*
 * Click handler for RegChallengeFragment. It records a hyperlink analytics event under the
 * registration code screen name, then navigates to the call options destination.
 */
package app.registration;

import android.view.View;
import com.mellavia.securepasscode.R;

final class UrcClickListener implements View.OnClickListener {
    final RegChallengeFragment fragment;

    UrcClickListener(final RegChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Analytics.INSTANCE.trackEvent(this.fragment.getString(R.string.screen_name_enter_registration_code), ToggleType.Hyperlink, "not received code");
        RegChallengeFragment.navController(this.fragment).navigate(R.id.action_showCodeUrcFragment_to_callUrcOptionsFragment);
    }
}

/*
 * Click handler for the no button of UrcOptionsFragment3: it logs a button event named call under
 * the confirm-address screen name, then navigates that fragment to the call-us destination.
 * Tracking runs first, so the event is logged even if navigation then throws.
 */
package app.registration;

import android.view.View;
import com.mellavia.securepasscode.R;

final class ShowCallUsClickListener implements View.OnClickListener {

    private static int sequenceC = 0;
    private static int sequenceD = 1;

    final UrcOptionsFragment3 fragment;

    @Override
    public final void onClick(View view) {
        int A = sequenceD + 15;
        sequenceC = A % 128;
        int i = A % 2;
        Analytics.INSTANCE.trackEvent(this.fragment.getString(R.string.screen_name_sign_up_confirm_address), ToggleType.Button, "call");
        UrcOptionsFragment3.access$getNavController(this.fragment).navigate(R.id.action_showPostcodeFragment_to_showCallUsFragment);
        int A2 = sequenceC + 49;
        sequenceD = A2 % 128;
        if (A2 % 2 == 0) {
            int i2 = 67 / 0;
        }
    }

    ShowCallUsClickListener(UrcOptionsFragment3 urcOptionsFragment) {
        this.fragment = urcOptionsFragment;
    }
}

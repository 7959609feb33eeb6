/*
 * Handles a tap on the call button by recording an analytics event, telling the fragment's auth
 * view model that the user chose phone contact, flagging the screen to show an exit dialog, and
 * then opening the dialer with the support number string. It reaches the fragment's view model and
 * screen view through the fragment's static accessor methods.
 */
package app.registration;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.mellavia.securepasscode.R;

final class CallButtonListener implements View.OnClickListener {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    /**
     * Owning fragment, which supplies the strings, the hosting activity and, through its static
     * accessors, the view model and screen view.
     */
    final CallUsOrLetterFragment2 fragment;

    CallButtonListener(CallUsOrLetterFragment2 callUsOrLetterFragment2) {
        this.fragment = callUsOrLetterFragment2;
    }

    @Override
    public final void onClick(View view) {
        // The event is logged before anything else, so a tap is recorded even when no activity is
        // attached and the dialer never opens.
        Analytics.INSTANCE.trackEvent(this.fragment.getString(R.string.screen_name_sign_up_update_details_call), ToggleType.Button, "call");
        CallUsOrLetterFragment2.authViewModel(this.fragment).contactPhone();
        ScreenView networkController = CallUsOrLetterFragment2.networkController(this.fragment);
        // A null screen view only skips the exit-dialog flag; the rest of the tap handling still
        // runs.
        if ((networkController != null ? (char) 19 : (char) 0) == 19) {
            int i = sequenceB + 45;
            sequenceA = i % 128;
            int i2 = i % 2;
            networkController.setShowExitDialog(true);
        }
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity is null once the fragment is detached, and then the dialer is not launched,
        // though the analytics event and contactPhone call have already happened.
        if ((activity != null ? '7' : '&') == '7') {
            int i3 = sequenceA + 7;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            if (!(i4 != 0)) {
                IntentActionsKt.intentActionDial((Activity) activity, this.fragment.getString(R.string.telephone_no_id));
            } else {
                IntentActionsKt.intentActionDial((Activity) activity, this.fragment.getString(R.string.telephone_no_id));
                Object obj = null;
                obj.hashCode();
            }
            int i5 = sequenceA + 3;
            sequenceB = i5 % 128;
            int i6 = i5 % 2;
        }
    }
}

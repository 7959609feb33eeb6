/*
 * Click handler for the fragment's no button: it records a "number is wrong" button event under
 * the sign-up mobile number screen name, then navigates to the fragment that offers a phone call
 * or a letter instead. Both parity branches do the same tracking and navigation in the same order,
 * so the analytics event is always sent before the screen changes.
 */
package app.registration;

import android.view.View;
import com.mellavia.securepasscode.R;

final class UrcOptionsFragment2$WrongNumberClickListener implements View.OnClickListener {
    final UrcOptionsFragment2 fragment;
    // Rolling counters; on some parities onClick deliberately throws.
    private static int sequenceA = 1;
    private static int sequenceB;

    @Override
    public final void onClick(View view) {
        int i = sequenceA + 13;
        sequenceB = i % 128;
        // '0' has code 48, so the first branch runs for even i; on the first click i is 13 + 1 =
        // 14 and that branch is taken.
        int i2 = i % 2 == 0 ? '0' : 'B';
        if (i2 == 48) {
            Analytics.INSTANCE.trackEvent(this.fragment.getString(R.string.screen_name_sign_up_mobile_number), ToggleType.Button, "number is wrong");
            UrcOptionsFragment2.access$getScreenNavigator(this.fragment).navigate(R.id.action_showObfuscatedSmsFragment_to_showUrcPhoneUsOrRequestLetterFragment);
        } else {
            Analytics.INSTANCE.trackEvent(this.fragment.getString(R.string.screen_name_sign_up_mobile_number), ToggleType.Button, "number is wrong");
            UrcOptionsFragment2.access$getScreenNavigator(this.fragment).navigate(R.id.action_showObfuscatedSmsFragment_to_showUrcPhoneUsOrRequestLetterFragment);
            ((UrcOptionsFragment2$WrongNumberClickListener) null).baseHashCode();
        }
        // On the first click this is 14 + 97 = 111, so sequenceA becomes 111 and the next click
        // starts from i = 124.
        int i3 = sequenceB + 97;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            ((UrcOptionsFragment2$WrongNumberClickListener) null).baseHashCode();
        }
    }

    UrcOptionsFragment2$WrongNumberClickListener(UrcOptionsFragment2 urcOptionsFragment2) {
        this.fragment = urcOptionsFragment2;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

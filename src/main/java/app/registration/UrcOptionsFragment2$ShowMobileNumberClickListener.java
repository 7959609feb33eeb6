/*
 * Click handler for the fragment's yes button: it gets the fragment's NavController through the
 * static access$getScreenNavigator bridge and follows the fixed action from the masked mobile
 * number fragment to the SMS request fragment.
 */
package app.registration;

import android.view.View;
import com.mellavia.securepasscode.R;

final class UrcOptionsFragment2$ShowMobileNumberClickListener implements View.OnClickListener {
    final UrcOptionsFragment2 fragment;
    // Rolling counters; on some parities onClick deliberately throws.
    private static int sequenceA = 1;
    private static int sequenceB;

    @Override
    public final void onClick(View view) {
        int i = sequenceA + 5;
        sequenceB = i % 128;
        // '\n' has code 10, so i2 equals 10 exactly when i is odd; on the first click i is 6 and
        // i2 is '.' (46).
        int i2 = i % 2 == 0 ? '.' : '\n';
        UrcOptionsFragment2.access$getScreenNavigator(this.fragment).navigate(R.id.action_showObfuscatedMobileNumberFragment_to_callUrcRequestSmsFragment);
        if (i2 == 10) {
            int dispatch = 93 / 0;
        }
        int i3 = sequenceB + 25;
        sequenceA = i3 % 128;
    }

    UrcOptionsFragment2$ShowMobileNumberClickListener(UrcOptionsFragment2 urcOptionsFragment2) {
        this.fragment = urcOptionsFragment2;
    }
}

/*
 * Click handler that moves the given UrcOptionsFragment3 to the request-letter destination, using
 * the fragment's NavController reached through its static accessor. It keeps only the fragment it
 * was built for, and UrcOptionsFragment3 attaches it to its yes button, so a tap there always
 * targets that fragment's navigation graph.
 */
package app.registration;

import android.view.View;
import com.mellavia.securepasscode.R;

final class CallUrcRequestLetterClickListener implements View.OnClickListener {

    private static int sequenceC = 0;
    private static int sequenceD = 1;

    final UrcOptionsFragment3 fragment;

    @Override
    public final void onClick(View view) {
        int A = sequenceC + 57;
        sequenceD = A % 128;
        if (A % 2 != 0) {
            UrcOptionsFragment3.access$getNavController(this.fragment).navigate(R.id.action_showPostcodeFragment_to_callUrcRequestLetterFragment);
        } else {
            UrcOptionsFragment3.access$getNavController(this.fragment).navigate(R.id.action_showPostcodeFragment_to_callUrcRequestLetterFragment);
            ((CallUrcRequestLetterClickListener) null).hashCode();
        }
        int A2 = sequenceC + 89;
        sequenceD = A2 % 128;
        int i2 = A2 % 2;
    }

    CallUrcRequestLetterClickListener(UrcOptionsFragment3 urcOptionsFragment) {
        this.fragment = urcOptionsFragment;
    }
}

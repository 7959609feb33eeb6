/*
 * Handles taps on the sign-up instruction button by joining two parts of the owning fragment's
 * UserSelectionDetails into a web address. It then hands that address and the host activity to the
 * website helper in ExternalIntentsKt. Static counters advanced modulo 128 choose branches by
 * parity.
 */
package app.registration;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

final class OnGoClickListener implements View.OnClickListener {
    private static int lastCounter = 1;
    private static int counter;
    final SignUpInstructionFragment owner;

    @Override
    public final void onClick(View view) {
        StringBuilder sb = new StringBuilder();
        // getDetails throws if the fragment never stored its details, so taps depend on
        // onCreateView having run; start and end are joined with no separator, e.g. "a/" and "b"
        // give "a/b".
        sb.append(SignUpInstructionFragment.getDetails(this.owner).getLinkStart());
        sb.append(SignUpInstructionFragment.getDetails(this.owner).getLinkEnd());
        String obj = sb.toString();
        FragmentActivity activity = this.owner.getActivity();
        // getActivity() is null once the fragment is detached, and then nothing is opened.
        if (activity != null) {
            int i = lastCounter + 71;
            counter = i % 128;
            // From the starting lastCounter of 1, i is 72, even, so the '<' branch runs.
            if ((i % 2 == 0 ? '<' : (char) 2) == '<') {
                ExternalIntentsKt.startActivityWebsiteMellavia((Context) activity, obj);
            } else {
                ExternalIntentsKt.startActivityWebsiteMellavia((Context) activity, obj);
                throw new NullPointerException();
            }
        }
        int i2 = counter + 23;
        lastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    OnGoClickListener(SignUpInstructionFragment signUpInstructionFragment) {
        this.owner = signUpInstructionFragment;
    }
}

/*
 * Handles a tap on the no-card link of the registration-code screen. It logs a hyperlink analytics
 * event under that screen's name, then navigates from the code-grid fragment to the call-options
 * fragment.
 */
package app.registration;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import com.mellavia.securepasscode.R;

final class CallOptionsClickListener implements View.OnClickListener {
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * The hosting fragment supplies both the screen-name string and the navigation controller. It
     * must be attached to its activity when onClick runs, because getString needs an attached
     * fragment.
     */
    final RegistrationCodeGridFragment fragment;

    CallOptionsClickListener(RegistrationCodeGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = indexA + 61;
        indexB = i % 128;
        if ((i % 2 == 0 ? '^' : 'Y') != 'Y') {
            Analytics.INSTANCE.trackEvent(this.fragment.getString(R.string.screen_name_enter_registration_code), ToggleType.Hyperlink, "do not have grid card");
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_showCodeGridFragment_to_callUrcOptionsFragment);
            try {
                ((CallOptionsClickListener) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            Analytics.INSTANCE.trackEvent(this.fragment.getString(R.string.screen_name_enter_registration_code), ToggleType.Hyperlink, "do not have grid card");
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_showCodeGridFragment_to_callUrcOptionsFragment);
        }
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}

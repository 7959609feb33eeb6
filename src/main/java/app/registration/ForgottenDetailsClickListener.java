/*
 * Handles taps on the forgotten-details button by fetching the owning fragment's navigation
 * controller through presenterOf and navigating up to the previous destination.
 */
package app.registration;

import android.view.View;

final class ForgottenDetailsClickListener implements View.OnClickListener {
    private static int readCounter;
    private static int writeCounter = 1;
    /**
     * Fragment set once by the constructor; its navigation controller is looked up again on every
     * tap.
     */
    final ForgottenDetailsFragment fragment;

    ForgottenDetailsClickListener(ForgottenDetailsFragment forgottenDetailsFragment) {
        this.fragment = forgottenDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i = writeCounter + 35;
            readCounter = i % 128;
            boolean z = !(i % 2 == 0);
            ForgottenDetailsFragment.presenterOf(this.fragment).navigateUp();
            if (z) {
                int i2 = 32 / 0;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}

/*
 * Handles a tap on the yes button of the analytics screen: it marks analytics as accepted on the
 * fragment's view model, saves that choice, then navigates by the
 * action_showAnalyticsFragment_to_navigation_choosepin action.
 */
package app.registration;

import android.view.View;

import com.mellavia.securepasscode.R;

final class AnalyticsClickListener implements View.OnClickListener {
    final LegalAnalyticsFragment fragment;

    @Override
    public final void onClick(View view) {
        LegalAnalyticsFragment.getViewModel(this.fragment).setAnalyticsAccepted(true);
        LegalAnalyticsFragment.getViewModel(this.fragment).saveAnalyticsChoice();
        LegalAnalyticsFragment.getNavController(this.fragment).navigate(R.id.action_showAnalyticsFragment_to_navigation_choosepin);
    }

    AnalyticsClickListener(LegalAnalyticsFragment legalAnalyticsFragment) {
        this.fragment = legalAnalyticsFragment;
    }
}

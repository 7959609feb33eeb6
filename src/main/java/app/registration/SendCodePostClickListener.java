/*
 * Handles the post-code button on CallUsOrLetterFragment: it logs a "send code in post" event
 * under the call screen's name, then uses the fragment's NavController to move to the postcode
 * decision screen.
 */
package app.registration;

final class SendCodePostClickListener implements android.view.View.OnClickListener {
    // Step counters; their parity picks the branch in onClick.
    private static int clickState;
    private static int clickSeed = 1;
    /**
     * Fragment whose strings and NavController are used; set once by the constructor.
     */
    final CallUsOrLetterFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int i = clickSeed + 11;
        clickState = i % 128;
        Analytics.INSTANCE.trackEvent(this.fragment.getString(com.mellavia.securepasscode.R.string.screen_name_sign_up_update_details_call), ToggleType.Button, "send code in post");
        // Uses the static accessor, as the fragment's navigation controller is reached only
        // through it.
        CallUsOrLetterFragment.getAnimationInfo(this.fragment).navigate(com.mellavia.securepasscode.R.id.action_showCallUsOrLetterFragment_to_decisionPostcodeFragment);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    SendCodePostClickListener(CallUsOrLetterFragment callUsOrLetterFragment) {
        this.fragment = callUsOrLetterFragment;
    }
}

package app.registration;

final class SendCodePostClickListener implements android.view.View.OnClickListener {
    // Step counters; their parity picks the branch in onClick.
    private static int clickState;
    private static int clickSeed = 1;
    final CallUsOrLetterFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int i = clickSeed + 11;
        clickState = i % 128;
        Analytics.tracker.trackEvent(AppConfig.Settings.instance.screens.callUsOrLetter().name(), Analytics.eventTypes.Button, "send code in post");
        CallUsOrLetterFragment.getAnimationInfo(this.fragment).read(com.mellavia.securepasscode.R.id.action_showCallUsOrLetterFragment_to_decisionPostcodeFragment);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    SendCodePostClickListener(CallUsOrLetterFragment callUsOrLetterFragment) {
        this.fragment = callUsOrLetterFragment;
    }
}

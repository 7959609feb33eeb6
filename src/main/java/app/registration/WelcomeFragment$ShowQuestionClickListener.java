/*
 * Navigates from the welcome screen to the question screen, using the nav controller of the
 * fragment passed to the constructor.
 */
package app.registration;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

final class WelcomeFragment$ShowQuestionClickListener implements View.OnClickListener {
    private static int stateA = 1;
    private static int stateB = 0;
    final WelcomeFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = stateA + 67;
        stateB = i % 128;
        if (i % 2 != 0) {
            NavHostFragment.findNavController(this.fragment).navigate((int) com.mellavia.securepasscode.R.id.action_showWelcomeFragment_to_showWelcomeQuestionOnUseMellaviaFragment);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            NavHostFragment.findNavController(this.fragment).navigate((int) com.mellavia.securepasscode.R.id.action_showWelcomeFragment_to_showWelcomeQuestionOnUseMellaviaFragment);
        }
        stateA = (stateB + 35) % 128;
    }

    WelcomeFragment$ShowQuestionClickListener(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }
}

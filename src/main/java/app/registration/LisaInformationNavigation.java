package app.registration;

import androidx.fragment.app.Fragment;

import com.mellavia.securepasscode.R;

public class LisaInformationNavigation {

    public static Fragment$OnStartEnterTransitionListener toLisaInformation() {
        return new setReturnTransition(R.id.action_accountSavingsFragment_to_lisaInformationFragment);
    }
}

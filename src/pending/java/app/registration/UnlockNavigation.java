package app.registration;

import androidx.fragment.app.Fragment;

import com.mellavia.securepasscode.R;
import app.registration.Fragment$OnStartEnterTransitionListener;
import app.registration.setReturnTransition;

public class UnlockNavigation {
   public static Fragment$OnStartEnterTransitionListener toUsingPin() {
      return new setReturnTransition(R.id.action_unlockShowUsingFingerprintDialogFragment_to_unlockShowUsingPinFragment);
   }

   public static Fragment$OnStartEnterTransitionListener toCallRefreshToken() {
      return new setReturnTransition(R.id.action_unlockShowUsingFingerprintDialogFragment_to_unlockCallRefreshTokenFragment);
   }
}

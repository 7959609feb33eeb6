package app.registration;

import com.mellavia.securepasscode.R;

public class OneTrustFragmentDirections {
  public static NavDirections toRootCheckFragment() {
    return new ActionOnlyNavDirections(R.id.action_oneTrustFragment_to_rootCheckFragment);
  }
}

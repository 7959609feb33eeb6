/*
 * Asks the user whether they have their grid card with them. The layout's Yes button opens
 * grid-code entry, while No records an analytics event and opens the URC call options.
 * onViewCreated sets up the ScreenView toolbar and exit dialog and, on API 26 and above, turns off
 * the scroll view's default focus highlight. onStart reports the screen to Analytics. findViewById
 * caches views by id, and clearViews empties that cache when the view is destroyed.
 */
package app.registration;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class FragmentRegistrationGrid extends ViewModelFragment {
    // Rolling counters whose parity selects between the branches below.
    private static int counterA = 1;
    private static int counterB = 0;
    private HashMap views;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        counterB = (counterA + 37) % 128;
        // z becomes inflate's attachToRoot flag; with counterA at its initial 1, counterB is 38,
        // which is even, so z is false; an odd result would leave z true.
        boolean z = true;
        if (counterB % 2 == 0) {
            z = false;
        }
        if (z) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
        }
        return inflater.inflate(R.layout.reg_challenge_is_grid_in_your_possession_fragment, container, z);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            // Both branches show the toolbar, so it is always visible when a ScreenView exists.
            counterA = (counterB + 83) % 128;
            if (counterA % 2 == 0) {
                screenView.setToolbarVisible(true);
            } else {
                screenView.setToolbarVisible(true);
            }
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            // On a first display counterB is 38 from onCreateView, so counterA becomes 77, which
            // is odd, and the exit dialog is turned off; an even value turns it on.
            counterA = (counterB + 39) % 128;
            if (counterA % 2 == 0) {
                screenView2.setShowExitDialog(true);
            } else {
                screenView2.setShowExitDialog(false);
            }
        }
        // setDefaultFocusHighlightEnabled exists only from API 26, so older devices skip this
        // call.
        if (Build.VERSION.SDK_INT >= 26) {
            counterA = (counterB + 65) % 128;
            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
            // Throws NullPointerException if the lookup returned null, for example when the layout
            // lacks the scroll view id.
            Intrinsics.checkNotNullExpressionValue(scrollView, "home_registration_code_grid_with_you_scroll");
            scrollView.setDefaultFocusHighlightEnabled(false);
        }
        ((Button) findViewById(R.id.yesButton)).setOnClickListener(new View.OnClickListener() {
            // Counters of this listener class, separate from the fragment's own counters.
            private static int counterA = 1;
            private static int counterB = 0;

            @Override
            public final void onClick(View view) {
                counterA = (counterB + 63) % 128;
                // Navigates through NavHostFragment.findNavController on the fragment instead of
                // the getNavController accessor.
                NavHostFragment.findNavController(FragmentRegistrationGrid.this).navigate(R.id.action_registrationShowCodeGridWithYouFragment_to_registrationCodeGridFragment);
                counterA = (counterB + 89) % 128;
                if (counterA % 2 == 0) {
                    // Throws NullPointerException.
                    int length = ((Object[]) null).length;
                }
            }
        });
        ((Button) findViewById(R.id.noButton)).setOnClickListener(new View.OnClickListener() {
            private static int counterA = 1;
            private static int counterB = 0;

            @Override
            public final void onClick(View view) {
                counterA = (counterB + 115) % 128;
                if (counterA % 2 != 0) {
                    // The event is tagged with the registration-code screen name and recorded
                    // before navigation; both branches send the same event and target.
                    Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_enter_registration_code), ToggleType.Button, "do not have grid card");
                    NavHostFragment.findNavController(FragmentRegistrationGrid.this).navigate(R.id.action_showCodeGridWithYouFragment_to_callUrcOptionsFragment);
                } else {
                    Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_enter_registration_code), ToggleType.Button, "do not have grid card");
                    NavHostFragment.findNavController(FragmentRegistrationGrid.this).navigate(R.id.action_showCodeGridWithYouFragment_to_callUrcOptionsFragment);
                    // Throws NullPointerException.
                    int length = ((Object[]) null).length;
                }
                counterB = (counterA + 23) % 128;
            }
        });
    }

    @Override
    public void onStart() {
        counterB = (counterA + 67) % 128;
        super.onStart();
        // Tracked in onStart, so each return to this screen is reported again.
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_enter_registration_code));
        counterA = (counterB + 105) % 128;
    }

    public View findViewById(int i) {
        counterB = (counterA + 1) % 128;
        if (counterB % 2 != 0) {
            // Throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        if (this.views == null) {
            this.views = new HashMap();
        }
        View objView = (View) this.views.get(Integer.valueOf(i));
        // A null lookup result is stored too, and because a stored null reads as a miss, a missing
        // id is looked up again on every call.
        if (objView == null) {
            counterB = (counterA + 103) % 128;
            View objLayoutView = getView();
            if (objLayoutView == null) {
                counterA = (counterB + 67) % 128;
                return null;
            }
            objView = objLayoutView.findViewById(i);
            this.views.put(Integer.valueOf(i), objView);
        }
        return objView;
    }

    @Override
    public void clearViews() {
        counterA = (counterB + 117) % 128;
        if (counterA % 2 == 0) {
            // Throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        if (this.views == null) {
            return;
        }
        // Clearing the cache keeps views from the destroyed layout from being returned once a new
        // one is created.
        this.views.clear();
        counterB = (counterA + 49) % 128;
    }

    @Override
    public void onDestroyView() {
        counterA = (counterB + 77) % 128;
        super.onDestroyView();
        // Called after super.onDestroyView so the cache is emptied together with the layout.
        clearViews();
        counterA = (counterB + 111) % 128;
    }
}

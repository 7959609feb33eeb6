/*
 * Shows the last registration screen, with one button that reports setup as finished to the flow
 * navigator and one that opens the onboarding tutorial. onCreateView inflates the layout and turns
 * on the exit dialog. onViewCreated wires both buttons through the cached findViewById. onStart
 * records the screen and marks registration complete on the auth view model. Views are cached per
 * id until onDestroyView clears the cache, and the static counters are shared by all instances and
 * kept in 0..127 by the modulo.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.onboarding.OnboardingActivity;
import java.util.HashMap;

public final class RegistrationAllDoneFragment extends ViewModelFragment {
    // Rolling counters; their parity selects the branches taken below.
    private static int counter = 0;
    private static int index = 1;
    /**
     * Maps a boxed view id to its View; it is created on the first lookup and emptied when the
     * view hierarchy is destroyed.
     */
    private HashMap viewCache;

    /**
     * Static bridge that lets the continue-button listener reach getFlowNavigator; the result may
     * be null, and the caller checks for that.
     */
    public static final FlowNavigator hostListener(RegistrationAllDoneFragment registrationAllDoneFragment) {
        int i = index;
        int i2 = (i + 59) % 128;
        counter = i2;
        boolean z = i2 % 2 != 0;
        FlowNavigator navigator = registrationAllDoneFragment.getFlowNavigator();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = (counter + 41) % 128;
        index = i3;
        int i4 = i3 % 2;
        return navigator;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = index;
        int i2 = (i + 105) % 128;
        counter = i2;
        // Both branches inflate the same unattached layout and enable the exit dialog, so parity
        // does not change the result; with index at its initial 1, 1 + 105 = 106 takes the second
        // branch.
        if (!(i2 % 2 == 0)) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            View inflate = layoutInflater.inflate(R.layout.reg_info_19_alldone_fragment, viewGroup, false);
            ScreenView screenView = getScreenView();
            if (screenView != null) {
                screenView.setShowExitDialog(true);
                int i3 = (index + 71) % 128;
                counter = i3;
                int i4 = i3 % 2;
            }
            return inflate;
        }
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate2 = layoutInflater.inflate(R.layout.reg_info_19_alldone_fragment, viewGroup, false);
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            screenView2.setShowExitDialog(true);
            int i5 = (index + 71) % 128;
            counter = i5;
            int i6 = i5 % 2;
        }
        return inflate2;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((Button) findViewById(R.id.alldone_continue_button)).setOnClickListener(new View.OnClickListener() {
            private static int clickIndex = 1;
            private static int clickCounter;

            @Override
            public final void onClick(View view2) {
                // A null navigator makes the click a no-op; otherwise setup is reported finished
                // with true.
                FlowNavigator navigator = hostListener(RegistrationAllDoneFragment.this);
                if (navigator != null) {
                    int i = (clickIndex + 29) % 128;
                    clickCounter = i;
                    int i2 = i % 2;
                    navigator.onSetupFinished(true);
                    int i3 = (clickCounter + 3) % 128;
                    clickIndex = i3;
                    int i4 = i3 % 2;
                }
            }
        });
        ((Button) findViewById(R.id.alldone_tutorial_button)).setOnClickListener(new View.OnClickListener() {
            private static int clickIndex = 1;
            private static int clickCounter;

            @Override
            public final void onClick(View view2) {
                // The event is logged under the sign-up-complete screen name before
                // OnboardingActivity is started on top of the current activity.
                Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_sign_up_complete), ToggleType.Button, "view tutorial");
                Intent intent = new Intent(RegistrationAllDoneFragment.this.getActivity(), OnboardingActivity.class);
                RegistrationAllDoneFragment.this.startActivity(intent);
                int i = (clickIndex + 121) % 128;
                clickCounter = i;
                if (i % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
        });
        int i = counter;
        int i2 = (i + 115) % 128;
        index = i2;
        int i3 = i2 % 2;
    }

    @Override
    public void onStart() {
        int i = (index + 113) % 128;
        counter = i;
        int i2 = i % 2;
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_complete));
        // onStart runs again on every return to the foreground, including coming back from the
        // tutorial, so the screen is tracked and registerComplete is called each time.
        getAuthViewModel().registerComplete();
        int i3 = (index + 107) % 128;
        counter = i3;
        int i4 = i3 % 2;
    }

    /**
     * Reads viewCache first; on a miss it searches the root view and stores the result. While
     * getView() is null it returns null without caching. A missing id is stored as null, which
     * reads back as a miss, so it is searched again next time.
     */
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            int i2 = (index + 87) % 128;
            counter = i2;
            int i3 = i2 % 2;
            View view2 = getView();
            if (view2 == null) {
                int i4 = (counter + 115) % 128;
                index = i4;
                int i5 = i4 % 2;
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Returns at once if the cache was never created; otherwise it drops every entry so a
     * recreated hierarchy is looked up afresh.
     */
    public void clearViewCache() {
        int i = (index + 111) % 128;
        counter = i;
        if (i % 2 != 0) {
            HashMap hashMap = this.viewCache;
            int i2 = 73 / 0;
            if (hashMap == null) {
                return;
            }
        } else {
            HashMap hashMap = this.viewCache;
            if (hashMap == null) {
                return;
            }
        }
        this.viewCache.clear();
        int i3 = (index + 115) % 128;
        counter = i3;
        int i4 = i3 % 2;
    }

    @Override
    public void onDestroyView() {
        int i = (counter + 77) % 128;
        index = i;
        boolean z = i % 2 == 0;
        super.onDestroyView();
        // Clearing here stops findViewById from handing out views of the destroyed hierarchy after
        // the view is recreated.
        clearViewCache();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
    }
}

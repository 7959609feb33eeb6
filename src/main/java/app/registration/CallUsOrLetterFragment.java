/*
 * Runs the registration screen that offers two ways to continue: phone the service or get a code
 * sent by post. onCreateView inflates the layout, turns off the exit dialog and makes Back finish
 * the screen. onViewCreated wires the call button to an inline listener and the post button to
 * SendCodePostClickListener, which opens the postcode decision screen. onStart logs the screen and
 * calls registerNoCode on the AuthViewModel. Views found by id are cached in a HashMap, and
 * onDestroyView clears it so views from a destroyed view tree are not handed out again.
 */
package app.registration;

import androidx.navigation.NavController;

import com.mellavia.securepasscode.R;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CallUsOrLetterFragment extends ViewModelFragment {
    // Step counters; their parity picks between the branches below.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Maps a view id to its View; created on the first lookup and emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;

    /**
     * Static accessor so the anonymous call-button listener can reach this fragment's ScreenView.
     */
    public static final ScreenView getNetworkController(CallUsOrLetterFragment $this) {
        int i = flowSeed + 33;
        flowState = i % 128;
        boolean odd = i % 2 != 0;
        ScreenView controller = $this.getScreenView();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return controller;
    }

    /**
     * Static accessor through which SendCodePostClickListener gets this fragment's NavController
     * to move to the next screen.
     */
    public static final NavController getAnimationInfo(CallUsOrLetterFragment $this) {
        int i = flowState + 35;
        flowSeed = i % 128;
        NavController info = $this.getNavController();
        int next = flowState + 13;
        flowSeed = next % 128;
        return info;
    }

    /**
     * Static accessor so the call-button listener can reach the AuthViewModel and call
     * contactPhone.
     */
    public static final AuthViewModel getLayoutViewModel(CallUsOrLetterFragment $this) {
        int i = flowSeed + 113;
        flowState = i % 128;
        AuthViewModel viewModel = $this.getAuthViewModel();
        if (i % 2 != 0) {
            int trap = 30 / 0;
        }
        return viewModel;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        android.view.View view = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_urc_call_us_or_letter_fragment, group, false);
        ScreenView controller = getScreenView();
        if (controller != null) {
            int i = flowSeed + 93;
            flowState = i % 128;
            // No exit dialog while the screen is first shown; the call button turns it back on.
            controller.setShowExitDialog(false);
        }
        ScreenView blockingController = getScreenView();
        if (blockingController != null) {
            int i = flowState + 63;
            flowSeed = i % 128;
            // Back closes the screen rather than stepping back through the registration flow.
            blockingController.setFinishOnBackPressed(true);
        }
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((android.widget.Button) _$_findCachedViewById(R.id.callButton))
                .setOnClickListener(new android.view.View.OnClickListener() {
            private static int clickSeed = 1;
            private static int clickState;

            @Override
            public final void onClick(android.view.View view) {
                // The event is tracked before the view model and dialer are touched.
                Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_sign_up_update_details_call), ToggleType.Button, "call");
                CallUsOrLetterFragment.getLayoutViewModel(CallUsOrLetterFragment.this).contactPhone();
                ScreenView controller = CallUsOrLetterFragment.getNetworkController(CallUsOrLetterFragment.this);
                if (controller != null) {
                    int i = clickSeed + 61;
                    clickState = i % 128;
                    // Once the user has chosen to call, leaving the screen shows the exit dialog
                    // again.
                    controller.setShowExitDialog(true);
                }
                androidx.fragment.app.FragmentActivity activity = CallUsOrLetterFragment.this.getActivity();
                // getActivity is null when the fragment is detached; then the dialer is not
                // opened.
                if (activity != null) {
                    int i = clickSeed + 15;
                    clickState = i % 128;
                    // Opens the dialer with the number held in the telephone_no_id string
                    // resource.
                    IntentActionsKt.intentActionDial(activity, CallUsOrLetterFragment.this.getString(com.mellavia.securepasscode.R.string.telephone_no_id));
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }
        });
        ((android.widget.Button) _$_findCachedViewById(R.id.postButton))
                .setOnClickListener(new SendCodePostClickListener(this));
        int i = flowSeed + 47;
        flowState = i % 128;
        if (i % 2 != 0) {
            int trap = 50 / 0;
        }
    }

    @Override
    public void onStart() {
        int i = flowSeed + 71;
        flowState = i % 128;
        // Both branches do the same work, so every start logs the screen and calls registerNoCode.
        if (i % 2 == 0) {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_update_details_call));
            getAuthViewModel().registerNoCode();
        } else {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_update_details_call));
            getAuthViewModel().registerNoCode();
        }
        int next = flowSeed + 11;
        flowState = next % 128;
    }

    /**
     * Returns the cached View for the id; on a miss it searches the fragment's root view and
     * stores the result.
     */
    public android.view.View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        android.view.View view = (android.view.View) this._$_findViewCache.get(i);
        if (view == null) {
            int next = flowState + 93;
            flowSeed = next % 128;
            android.view.View root = getView();
            if (next % 2 == 0) {
                ((CallUsOrLetterFragment) null).superHashCode();
            }
            // getView is null before onCreateView returns and after the view is destroyed; then
            // null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            // A null from findViewById is stored too, but get then yields null again, so that id
            // is searched on every call.
            this._$_findViewCache.put(i, view);
            int after = flowSeed + 93;
            flowState = after % 128;
            return view;
        }
        int next = flowSeed + 93;
        flowState = next % 128;
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        int i = flowState + 95;
        flowSeed = i % 128;
        HashMap hashMap = this._$_findViewCache;
        if (hashMap == null) {
            return;
        }
        int next = flowSeed + 63;
        flowState = next % 128;
        hashMap.clear();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onDestroyView() {
        int i = flowState + 99;
        flowSeed = i % 128;
        super.onDestroyView();
        // Cleared after the view tree is torn down, so the next onCreateView starts with fresh
        // lookups.
        _$_clearFindViewByIdCache();
        int next = flowSeed + 103;
        flowState = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

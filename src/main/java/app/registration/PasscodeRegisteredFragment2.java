/*
 * Shows the success screen after a passcode is registered and sends the user onward when they
 * continue. onCreateView inflates the layout. onViewCreated sets up the status view and wires the
 * continue button. On a click, the listener uses two static bridges to reach the view model and
 * the nav controller. It asks the view model's shouldShowPasscode() whether to open the passcode
 * display screen or to return to moreActionFragment. onStart logs the screen and an event.
 * findViewById keeps an id-to-View cache that onDestroyView clears.
 */
package app.registration;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class PasscodeRegisteredFragment2 extends BaseFragment2 {
    // Counters that only decide which of two equivalent paths runs.
    private static int seed = 1;
    /**
     * Per-instance id-to-View cache, created lazily by findViewById.
     */
    private HashMap viewCache;
    private static int state = 0;

    /**
     * Static bridge that gives the click listener the inherited view model.
     */
    public static final SettingsViewModel access$getSettingsViewModel(PasscodeRegisteredFragment2 fragment) {
        try {
            // Starting from seed 1: i is 22, so state becomes 22; i5 is 12 and i6 is 0, so the
            // first return is taken.
            int i2 = seed;
            int i = i2 + 21;
            state = i % 128;
            int i3 = i % 2;
            SettingsViewModel settingsViewModel = fragment.getViewModel();
            try {
                int i4 = seed;
                int i5 = i4 + 11;
                state = i5 % 128;
                int i6 = i5 % 2;
                if (i6 == 0) {
                    return settingsViewModel;
                }
                Object[] objArr = null;
                int length = objArr.length;
                return settingsViewModel;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static bridge that gives the click listener the nav controller; with seed 1, i is 20 and i2
     * is 0, so the array branch is skipped.
     */
    public static final NavController access$getNavController(PasscodeRegisteredFragment2 fragment) {
        int i = seed + 19;
        state = i % 128;
        int i2 = i % 2;
        NavController navController = fragment.getNavController();
        if (i2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = state + 45;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return navController;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            int i = state + 3;
            seed = i % 128;
            int i2 = i % 2;
            try {
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                // attachToRoot is false because the fragment manager attaches the returned view.
                View inflate = layoutInflater.inflate(R.layout.passcode_registered_success, viewGroup, false);
                int i3 = seed + 39;
                state = i3 % 128;
                int i4 = i3 % 2;
                return inflate;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            int i = seed + 5;
            state = i % 128;
            int i2 = i % 2;
            StatusView statusView;
            // Each branch runs the parameter check, the super call and the status view lookup
            // before the view is configured.
            if (i2 == 0) {
                Intrinsics.checkNotNullParameter(view, "view");
                super.onViewCreated(view, bundle);
                statusView = getStatusView();
            } else {
                Intrinsics.checkNotNullParameter(view, "view");
                super.onViewCreated(view, bundle);
                statusView = getStatusView();
                Object obj = null;
                obj.hashCode();
            }
            // The status view may be absent, so each setter is guarded. Unlike the not-registered
            // screen, the menu visibility is left as it is.
            if (statusView != null) {
                int i3 = state + 63;
                seed = i3 % 128;
                int i4 = i3 % 2;
                statusView.setTitle("Secure Passcode");
            }
            StatusView statusView2 = getStatusView();
            if (statusView2 != null) {
                // setVisible takes a boxed Boolean.
                statusView2.setVisible(Boolean.valueOf(true));
            }
            StatusView statusView3 = getStatusView();
            if (statusView3 != null) {
                int i5 = state + 49;
                seed = i5 % 128;
                int i6 = i5 % 2;
                statusView3.setBackVisible(false);
            }
            ((Button) findViewById(R.id.continueButton)).setOnClickListener(new View.OnClickListener() {
                private static int clickState = 0;
                private static int clickSeed = 1;

                @Override // android.view.View.OnClickListener
                public final void onClick(View view2) {
                    int i6 = clickState + 113;
                    clickSeed = i6 % 128;
                    int i7 = i6 % 2;
                    // The view model decides the next step: show the new passcode, or go straight
                    // back to the more-actions screen.
                    if (PasscodeRegisteredFragment2.access$getSettingsViewModel(PasscodeRegisteredFragment2.this).shouldShowPasscode()) {
                        // Popping to moreActionFragment without removing it means Back from the
                        // passcode display returns there, not to this success screen.
                        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.moreActionFragment, false).build();
                        Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set\u2026nFragment, false).build()");
                        PasscodeRegisteredFragment2.access$getNavController(PasscodeRegisteredFragment2.this).navigate(R.id.action_passCodeRegisterResultFragment_to_passCodeShowFragment, null, navOptions);
                    } else {
                        // Pops every entry above moreActionFragment and leaves it on top; the
                        // boolean result of popBackStack is not used.
                        PasscodeRegisteredFragment2.access$getNavController(PasscodeRegisteredFragment2.this).popBackStack(R.id.moreActionFragment, false);
                        int i8 = clickSeed + 59;
                        clickState = i8 % 128;
                        int i9 = i8 % 2;
                    }
                }
            });
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onStart() {
        int i = seed + 57;
        state = i % 128;
        // Both branches call super.onStart() and report the same screen name and event; only the
        // mask argument differs.
        if (i % 2 != 0) {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), "More/Register secure passcode success");
            SettingsViewModel.logEvent$default(getViewModel(), AnalyticsEvent.SECURE_PASSCODE_REGISTER_SUCCESS, null, 4, null);
        } else {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), "More/Register secure passcode success");
            SettingsViewModel.logEvent$default(getViewModel(), AnalyticsEvent.SECURE_PASSCODE_REGISTER_SUCCESS, null, 2, null);
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // The map is emptied but kept, so later lookups reuse it.
            hashMap.clear();
            int i = seed + 83;
            state = i % 128;
            int i2 = i % 2;
        }
        try {
            int i3 = seed + 107;
            state = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            Object[] objArr = null;
            int length = objArr.length;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onDestroyView() {
        boolean z;
        int i = seed + 81;
        state = i % 128;
        // The odd or even counter picks a branch. Both call super.onDestroyView() before the cache
        // is cleared.
        if ((i % 2 != 0 ? 'L' : 'F') != 'L') {
            super.onDestroyView();
            z = true;
        } else {
            super.onDestroyView();
            z = false;
        }
        // Views cached from the destroyed hierarchy must not be returned once the view is
        // recreated, so the map is emptied here.
        clearViewCache();
        if (!z) {
            int i2 = 78 / 0;
        }
    }

    @Override
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A null result covers both an unknown id and a stored null, so an id that was not found
        // is searched again next time.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            int i2 = seed + 77;
            state = i2 % 128;
            // getView() is read before the null check. It is null before onCreateView returns or
            // after destruction, and then nothing is cached.
            View rootView = getView();
            if (i2 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (rootView == null) {
                int i3 = state + 33;
                seed = i3 % 128;
                int i4 = i3 % 2;
                int i5 = seed + 95;
                state = i5 % 128;
                int i6 = i5 % 2;
                return null;
            }
            view = rootView.findViewById(i);
            // The result, even null, is stored under the boxed id, so a later call for the same id
            // skips the hierarchy search when a view was found.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

/*
 * Shows the screen for a passcode that is not yet registered and moves the user to the
 * registration-success screen. onCreateView inflates the layout and sets up the shared status
 * view. onViewCreated wires the register button to navigate through the nav controller. onStart
 * reports the screen to analytics and logs an event. Views are looked up through a per-instance
 * id-to-View cache, which onDestroyView empties. The static counters are shared by every instance
 * and by all the methods.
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

public final class PasscodeNotRegisteredFragment extends BaseFragment2 {
    // Counters that only decide which of two equivalent paths runs.
    private static int state;
    private static int seed = 1;
    /**
     * Created lazily by findViewById and emptied, not discarded, by clearViewCache.
     */
    private HashMap viewCache;

    /**
     * Static bridge that lets the anonymous click listener reach the inherited getNavController();
     * both branches fetch the controller from it.
     */
    public static final NavController access$getNavController(PasscodeNotRegisteredFragment fragment) {
        NavController navController;
        // With state at 0, i is 121 and seed becomes 121; 121 is odd, so the ternary gives (char)
        // 28 and the else branch runs.
        int i = state + 121;
        seed = i % 128;
        if ((i % 2 == 0 ? '6' : (char) 28) != 28) {
            navController = fragment.getNavController();
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Exception e) {
                throw e;
            }
        } else {
            navController = fragment.getNavController();
        }
        return navController;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.passcode_not_registered, viewGroup, false);
        // getStatusView() is read again before each setter and may be null, so every call is
        // guarded on its own.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setTitle("Secure Passcode");
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setMenuVisible(false);
            int i = state + 25;
            seed = i % 128;
            int i2 = i % 2;
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            int i3 = seed + 71;
            state = i3 % 128;
            int i4 = i3 % 2;
            // setVisible takes a boxed Boolean.
            statusView3.setVisible(Boolean.valueOf(true));
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            int i5 = seed + 3;
            state = i5 % 128;
            int i6 = i5 % 2;
            statusView4.setBackVisible(false);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((Button) findViewById(R.id.registerButton)).setOnClickListener(new View.OnClickListener() {
            private static int clickSeed = 1;
            private static int clickState;

            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                // popUpTo moreActionFragment with inclusive false pops the back stack down to that
                // destination and keeps it, so Back on the next screen returns there and skips
                // this one.
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.moreActionFragment, false).build();
                Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set\u2026nFragment, false).build()");
                PasscodeNotRegisteredFragment.access$getNavController(PasscodeNotRegisteredFragment.this).navigate(R.id.action_passCodeNotRegisteredFragment_to_passCodeRegisteredFragment, null, navOptions);
                // These counters belong to the listener class and are separate from the
                // fragment's.
                int i4 = clickSeed + 5;
                clickState = i4 % 128;
                if (i4 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
        });
        int i = state + 75;
        seed = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void onStart() {
        int i = seed + 57;
        state = i % 128;
        int i2 = i % 2;
        super.onStart();
        // onStart runs each time the fragment becomes visible, so coming back from the back stack
        // reports the screen again.
        Analytics.INSTANCE.trackScreen(getActivity(), "More/Register secure passcode");
        // Kotlin default-argument mask 2 (bit 1) tells the helper to use the default for the
        // second argument, so the null passed there is ignored.
        SettingsViewModel.logEvent$default(getViewModel(), AnalyticsEvent.SECURE_PASSCODE_REGISTER, null, 2, null);
        int i3 = state + 111;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void clearViewCache() {
        int i = seed + 51;
        state = i % 128;
        int i2 = i % 2;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            int i3 = state + 23;
            seed = i3 % 128;
            boolean z = i3 % 2 == 0;
            // The map is kept and only emptied, so later lookups reuse the same instance.
            hashMap.clear();
            if (z) {
                int i4 = 34 / 0;
            }
        }
    }

    @Override
    public void onDestroyView() {
        int i = state + 113;
        seed = i % 128;
        boolean z = i % 2 == 0;
        super.onDestroyView();
        // Cached Views belong to the hierarchy just destroyed; clearing makes a recreated view be
        // searched afresh.
        clearViewCache();
        if (z) {
            int i2 = 9 / 0;
        }
        int i3 = state + 57;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        int i4 = 96 / 0;
    }

    @Override
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A miss covers both an absent id and a stored null, so an id that was not found is
        // searched again on the next call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // getView() is null before onCreateView returns or after the view is destroyed; then
            // null is returned and nothing is cached.
            View rootView = getView();
            if (rootView == null) {
                int i2 = seed + 111;
                state = i2 % 128;
                int i3 = i2 % 2;
                int i4 = state + 117;
                seed = i4 % 128;
                if (i4 % 2 != 0) {
                    return null;
                }
                Object obj = null;
                obj.hashCode();
                return null;
            }
            view = rootView.findViewById(i);
            // For example, the first lookup of registerButton searches the hierarchy and stores
            // the result, and the next one is served from the map.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        int i5 = state + 31;
        seed = i5 % 128;
        int i6 = i5 % 2;
        return view;
    }
}

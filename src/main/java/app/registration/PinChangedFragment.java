/*
 * Shows the confirmation screen after a PIN change. It inflates the layout, titles the status bar
 * "Change PIN", hides its menu and labels the primary button "Home". Tapping that button logs an
 * analytics event and sends the status view home, reaching it through the static getStatusView
 * accessor. onStart logs the screen, calls updateDefault on the view model and puts the status
 * view in full-screen loading mode. The view-id cache and the two static counters work as in
 * PasscodeRegisteredFragment, each counter update taking (other counter + constant) % 128 and its
 * parity choosing a branch.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PinChangedFragment extends BaseFragment2 {
    // Counters that drive the opaque branch choices below.
    private static int readCounter;
    private static int writeCounter = 1;
    private HashMap viewCache;

    /**
     * Static accessor for an instance's status view, used by the click listener below; it also
     * sets writeCounter to (readCounter + 47) % 128.
     */
    public static final StatusView getStatusView(PinChangedFragment fragment) {
        int next = readCounter + 47;
        writeCounter = next % 128;
        StatusView statusView;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            statusView = fragment.getStatusView();
            ((PinChangedFragment) null).hashCode();
        } else {
            statusView = fragment.getStatusView();
        }
        return statusView;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle) {
        int next = readCounter + 19;
        writeCounter = next % 128;
        android.view.View view;
        // Parity of readCounter + 19 picks attachToRoot: true attaches the layout to group and
        // inflate then returns group itself, while false returns the layout unattached. With
        // readCounter at its initial 0, 19 is odd and the false branch runs.
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.more_login_preferences_pin_changed, group, true);
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.more_login_preferences_pin_changed, group, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        StatusView statusView1;
        StatusView statusView2;
        StatusView statusView3;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        statusView1 = getStatusView();
        if (statusView1 != null) {
            statusView1.setTitle("Change PIN");
            int next = readCounter + 117;
            writeCounter = next % 128;
            int mod = next % 2;
        }
        statusView2 = getStatusView();
        // The back button is shown only when writeCounter + 103 is odd, i.e. when writeCounter is
        // even; e.g. writeCounter 117 gives 220, which is even, so the back button is hidden.
        if ((statusView2 != null ? 1 : 0) != 0) {
            int i = writeCounter;
            int next2 = i + 103;
            int wrapped = next2 % 128;
            readCounter = wrapped;
            if (next2 % 2 != 0) {
                statusView2.setBackVisible(Boolean.valueOf(true));
            } else {
                statusView2.setBackVisible(Boolean.valueOf(false));
            }
        }
        statusView3 = getStatusView();
        // Inverted encoding, still just a null check on statusView3.
        if ((statusView3 != null ? 0 : 1) != 1) {
            statusView3.setMenuVisible(false);
        }
        // The id names an included button layout and the actual Button is found inside it;
        // checkNotNullExpressionValue throws NullPointerException if either lookup comes back
        // null.
        android.view.View buttonLayout = findCachedViewById(R.id.more_pin_changed_button);
        Intrinsics.checkNotNullExpressionValue(buttonLayout, "more_pin_changed_button");
        android.widget.Button button = (android.widget.Button) buttonLayout.findViewById(R.id.common_button_primary_button);
        Intrinsics.checkNotNullExpressionValue(button, "more_pin_changed_button.\u2026mon_button_primary_button");
        button.setText((CharSequence) "Home");
        // This second lookup of the same id is served from viewCache.
        android.view.View clickLayout = findCachedViewById(R.id.more_pin_changed_button);
        Intrinsics.checkNotNullExpressionValue(clickLayout, "more_pin_changed_button");
        ((android.widget.Button) clickLayout.findViewById(R.id.common_button_primary_button)).setOnClickListener(new android.view.View.OnClickListener() {
            // Click-side counters, separate from the fragment's and shared by every listener
            // instance.
            private static int clickReadCounter;
            private static int clickWriteCounter = 1;

            @Override
            public final void onClick(android.view.View view) {
                StatusView statusView1;
                int check;
                int next;
                int next2 = clickReadCounter + 13;
                clickWriteCounter = next2 % 128;
                int mod = next2 % 2;
                Analytics.INSTANCE.trackEvent("More/Change PIN success", ToggleType.Button, "home");
                // Goes through the static accessor to reach the enclosing fragment's status view;
                // goHome runs only if that view is non-null.
                statusView1 = PinChangedFragment.getStatusView(PinChangedFragment.this);
                if (statusView1 != null) {
                    check = 0;
                } else {
                    check = 1;
                }
                if (check != 1) {
                    next = clickReadCounter + 101;
                    clickWriteCounter = next % 128;
                    int mod1 = next % 2;
                    statusView1.goHome();
                    int i = clickWriteCounter;
                    int next3 = i + 21;
                    int wrapped = next3 % 128;
                    clickReadCounter = wrapped;
                    int mod2 = next3 % 2;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), "More/Change PIN success");
        SettingsViewModel.updateDefault(getViewModel(), null, 1, null);
        StatusView statusView = getStatusView();
        // The 14 versus 5 choice encodes a null check, so full-screen loading mode is set only
        // when a status view exists.
        if ((statusView != null ? 14 : 5) == 14) {
            int next = writeCounter + 31;
            readCounter = next % 128;
            int mod = next % 2;
            statusView.setMode(LoadingMode.FullScreen);
        }
        int next2 = writeCounter + 119;
        readCounter = next2 % 128;
        if (next2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void clearViewCache() {
        int next = writeCounter + 73;
        readCounter = next % 128;
        HashMap hashMap = this.viewCache;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (hashMap == null) {
            return;
        }
        // Empties the map when one exists; the next findCachedViewById refills it from the current
        // view.
        hashMap.clear();
        int i3 = readCounter + 95;
        writeCounter = i3 % 128;
        int mod = i3 % 2;
    }

    @Override
    public void onDestroyView() {
        int i;
        int i2 = readCounter + 115;
        writeCounter = i2 % 128;
        int mod = i2 % 2;
        super.onDestroyView();
        // The cache is dropped here so lookups after a rebuilt view never return views from the
        // destroyed hierarchy.
        clearViewCache();
        int i3 = readCounter + 87;
        writeCounter = i3 % 128;
        if ((i3 % 2 == 0 ? '6' : '/') != '/') {
            i = 9;
        } else {
            i = 0;
        }
        if (i != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Same memoised lookup as PasscodeRegisteredFragment: a lazy map keyed by boxed id, a null
     * return when getView() is null, and null finds stored but retried on the next call.
     */
    public android.view.View findCachedViewById(int id) {
        int i2 = writeCounter + 69;
        readCounter = i2 % 128;
        int mod = i2 % 2;
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        android.view.View view = (android.view.View) this.viewCache.get(id);
        if (view == null) {
            android.view.View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(id);
                this.viewCache.put(id, view);
                return view;
            }
            int next = readCounter + 33;
            writeCounter = next % 128;
            int mod2 = next % 2;
            return null;
        }
        return view;
    }
}

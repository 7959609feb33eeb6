/*
 * Shows the screen for a secure passcode that is already registered. It inflates the layout and
 * sets up the shared status bar with a title, a back button and no menu, and onStart records a
 * screen view and an analytics event through the view model. Views are looked up by id through
 * findCachedViewById, which fills a lazily created map. onDestroyView empties that map so a later
 * view hierarchy starts fresh. Two static counters, shared by every instance, are advanced in
 * nearly every method as (other counter + constant) % 128, and their parity picks between
 * branches.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PasscodeRegisteredFragment extends BaseFragment2 {
    // Counters that drive the opaque branch choices below.
    private static int readCounter = 1;
    private static int writeCounter;
    /**
     * Maps view ids to found views; stays null until the first findCachedViewById call.
     */
    private HashMap viewCache;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle) {
        // Counters always land in 0..127; e.g. with writeCounter still 0, readCounter becomes 99.
        int next2 = writeCounter + 99;
        readCounter = next2 % 128;
        android.view.View view;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated layout itself is returned unattached and the
        // caller adds it to the container.
        view = inflater.inflate(com.mellavia.securepasscode.R.layout.passcode_already_registered, group, false);
        StatusView statusView1 = getStatusView();
        if (statusView1 != null) {
            int next3 = writeCounter + 15;
            readCounter = next3 % 128;
            int mod = next3 % 2;
            statusView1.setTitle("Secure Passcode");
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            int i2 = writeCounter + 7;
            readCounter = i2 % 128;
            // Visibility follows parity: writeCounter + 7 is even only when writeCounter is odd,
            // so 0 gives 7 and hides the bar, while 1 gives 8 and shows it.
            if (i2 % 2 == 0) {
                statusView2.setVisible(true);
            } else {
                statusView2.setVisible(false);
            }
        }
        StatusView statusView3 = getStatusView();
        // The character comparison is just a null check on statusView3.
        if ((statusView3 != null ? ']' : 'M') == ']') {
            statusView3.setBackVisible(Boolean.valueOf(true));
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setMenuVisible(false);
            int next4 = writeCounter + 65;
            readCounter = next4 % 128;
            int mod = next4 % 2;
        }
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        int next = readCounter + 7;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((PasscodeRegisteredFragment) null).hashCode();
    }

    @Override
    public void onStart() {
        int next0 = readCounter + 123;
        writeCounter = next0 % 128;
        // Both branches track the same screen and event; they differ only in the third integer
        // passed to logEvent$default.
        if (next0 % 2 == 0) {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), "More/Secure passcode not registered");
            SettingsViewModel.logEvent$default(getViewModel(), AnalyticsEvent.SECURE_PASSCODE_NOT_REGISTERED, null, 2, null);
        } else {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), "More/Secure passcode not registered");
            SettingsViewModel.logEvent$default(getViewModel(), AnalyticsEvent.SECURE_PASSCODE_NOT_REGISTERED, null, 5, null);
        }
        int next = writeCounter + 97;
        readCounter = next % 128;
        int mod = next % 2;
    }

    @Override
    public void clearViewCache() {
        int next = writeCounter + 67;
        readCounter = next % 128;
        int mod = next % 2;
        // Nothing to clear when no lookup has created the map yet.
        HashMap map = this.viewCache;
        if (map != null) {
            int next1 = readCounter + 63;
            writeCounter = next1 % 128;
            int mod1 = next1 % 2;
            map.clear();
            int next2 = readCounter + 35;
            writeCounter = next2 % 128;
            int mod2 = next2 % 2;
        }
    }

    @Override
    public void onDestroyView() {
        int next = writeCounter + 9;
        readCounter = next % 128;
        int mod = next % 2;
        super.onDestroyView();
        // Emptied after the hierarchy is torn down so lookups after a new onCreateView don't
        // return views from the destroyed one.
        clearViewCache();
        int next2 = readCounter + 15;
        writeCounter = next2 % 128;
        if (next2 % 2 == 0) {
            return;
        }
        ((PasscodeRegisteredFragment) null).hashCode();
    }

    /**
     * Returns the view with this id under getView(), memoised per id, or null when the fragment
     * has no view, as before onCreateView or after onDestroyView.
     */
    public android.view.View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        android.view.View view = (android.view.View) this.viewCache.get(id);
        if (view == null) {
            android.view.View view2 = getView();
            if (view2 == null) {
                int next = writeCounter + 83;
                readCounter = next % 128;
                if (next % 2 == 0) {
                    ((PasscodeRegisteredFragment) null).hashCode();
                }
                return null;
            }
            view = view2.findViewById(id);
            // A null result is stored too, but get then yields null again, so the lookup is simply
            // retried on the next call.
            this.viewCache.put(id, view);
            int next = writeCounter + 83;
            readCounter = next % 128;
            int mod = next % 2;
        }
        return view;
    }
}

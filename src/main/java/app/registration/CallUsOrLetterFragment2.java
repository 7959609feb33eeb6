/*
 * Shows the call-us step of registration: it inflates its layout, sets the enclosing screen view
 * so back press finishes and no exit dialog shows, hides the post button, fills two content texts
 * and wires the call button to CallButtonListener. On each start it logs the screen and tells the
 * auth view model that registration goes on without a code. Views are found through findViewById,
 * which caches them per id in viewCache, and onDestroyView empties that cache so views from a
 * destroyed layout are not handed out. Two static accessors expose the screen view and auth view
 * model to the listener.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.mellavia.securepasscode.R;
import java.util.HashMap;

public final class CallUsOrLetterFragment2 extends ViewModelFragment {
    /**
     * Map from view id to View, created on first lookup and emptied when the view is destroyed; it
     * may hold null values for ids that were not found.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.reg_urc_call_us_or_letter_fragment, viewGroup, false);
        ScreenView networkController = getScreenView();
        // The exit dialog starts off here; CallButtonListener switches it on after the user taps
        // call.
        if ((networkController != null ? (char) 0 : (char) 1) == 0) {
            int i = sequenceB + 5;
            sequenceA = i % 128;
            int i2 = i % 2;
            networkController.setShowExitDialog(false);
        }
        ScreenView networkController2 = getScreenView();
        if ((networkController2 != null ? '\'' : 'W') == '\'') {
            int i3 = sequenceB + 99;
            sequenceA = i3 % 128;
            if ((i3 % 2 == 0 ? 'F' : '\r') != 'F') {
                // Back press finishes the screen instead of stepping back through earlier steps.
                networkController2.setFinishOnBackPressed(true);
            } else {
                networkController2.setFinishOnBackPressed(true);
            }
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Lookups work here because getView returns the view that onCreateView returned once this
        // callback runs.
        Button button = (Button) findViewById(R.id.postButton);
        if ((button != null ? '1' : 'V') == '1') {
            int i = sequenceA + 51;
            sequenceB = i % 128;
            if ((i % 2 != 0 ? '.' : 'R') != 'R') {
                button.setVisibility(46);
            } else {
                // 8 is View.GONE, so the post button is hidden and takes no layout space.
                button.setVisibility(8);
            }
        }
        TextView textView = (TextView) findViewById(R.id.firstContentText);
        if (textView != null) {
            int i2 = sequenceA + 109;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
            textView.setText(getString(R.string.setup_reg_urc_options_call_us_only_content1));
        }
        TextView textView2 = (TextView) findViewById(R.id.secondContentText);
        if (textView2 != null) {
            textView2.setText(getString(R.string.setup_reg_urc_options_call_us_only_content2));
            int i4 = sequenceB + 69;
            sequenceA = i4 % 128;
            int i5 = i4 % 2;
        }
        ((Button) findViewById(R.id.callButton)).setOnClickListener(new CallButtonListener(this));
    }

    @Override
    public void onStart() {
        int i = sequenceB + 93;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? '`' : (char) 1) != '`') {
            super.onStart();
            // onStart runs again when the user comes back from the dialer, so the screen is logged
            // on every return.
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_update_details_call));
            // Registration without a code is requested on every start, not only the first.
            getAuthViewModel().registerNoCode();
            return;
        }
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_update_details_call));
        getAuthViewModel().registerNoCode();
    }

    // Looks up a view of the fragment by id, caching each result.
    public View findViewById(int i) {
        int i2 = sequenceA + 53;
        sequenceB = i2 % 128;
        if ((i2 % 2 != 0 ? '7' : 'a') != '7') {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
        } else {
            HashMap hashMap = this.viewCache;
            Object obj = null;
            obj.hashCode();
            if (hashMap == null) {
                this.viewCache = new HashMap();
            }
        }
        HashMap hashMap2 = this.viewCache;
        View view = (View) hashMap2.get(Integer.valueOf(i));
        // A cached null counts as a miss, so an id absent from the layout is searched again on
        // each call.
        if ((view == null ? '8' : 'Z') == '8') {
            View view2 = getView();
            if ((view2 == null ? '/' : 'Y') != 'Y') {
                // Before the view exists or after it is destroyed there is no root view, so null
                // is returned and nothing is cached.
                return null;
            }
            view = view2.findViewById(i);
            // The found view is stored even when null; a second lookup of, say,
            // R.id.firstContentText then hits the cache instead of walking the view tree.
            this.viewCache.put(Integer.valueOf(i), view);
            int i3 = sequenceB + 63;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
        }
        int i5 = sequenceA + 89;
        sequenceB = i5 % 128;
        if (i5 % 2 == 0) {
            return view;
        }
        Object obj = null;
        obj.hashCode();
        return view;
    }

    public void clearViewCache() {
        int i = sequenceB + 51;
        sequenceA = i % 128;
        int i2 = i % 2;
        HashMap hashMap = this.viewCache;
        if (i2 == 0) {
            int length = 54 / 0;
        }
        // If no lookup has happened yet the map is still null and there is nothing to clear.
        if ((hashMap != null ? 'X' : 'G') == 'X') {
            hashMap.clear();
            int i3 = sequenceB + 57;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    @Override
    public void onDestroyView() {
        int i = sequenceA + 121;
        sequenceB = i % 128;
        int i2 = i % 2;
        super.onDestroyView();
        // Clearing after the view is destroyed drops references to old views; the next view
        // creation fills the cache anew through findViewById.
        clearViewCache();
        int i3 = sequenceA + 17;
        sequenceB = i3 % 128;
        if ((i3 % 2 != 0 ? '9' : 'G') == 'G') {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Static accessor used by CallButtonListener; returns whatever getScreenView gives, which can
     * be null.
     */
    public static final ScreenView networkController(CallUsOrLetterFragment2 callUsOrLetterFragment2) {
        int i = sequenceB + 123;
        sequenceA = i % 128;
        int i2 = i % 2;
        ScreenView networkController = callUsOrLetterFragment2.getScreenView();
        int i3 = sequenceA + 43;
        sequenceB = i3 % 128;
        if ((i3 % 2 != 0 ? '\b' : ',') != '\b') {
            return networkController;
        }
        try {
            int length = 54 / 0;
            return networkController;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static int sequenceA = 1;
    private static int sequenceB = 0;

    /**
     * Static accessor used by CallButtonListener to reach the fragment's auth view model.
     */
    public static final AuthViewModel authViewModel(CallUsOrLetterFragment2 callUsOrLetterFragment2) {
        int i = sequenceB + 43;
        sequenceA = i % 128;
        int i2 = i % 2;
        int i3 = 13;
        if ((i2 == 0 ? 'X' : '\r') != 13) {
            i3 = 'Y';
        }
        AuthViewModel authViewModel = callUsOrLetterFragment2.getAuthViewModel();
        if (i3 != 13) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = sequenceB + 43;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        boolean z = (i5 == 0 ? 'Z' : 'Q') == 'Z';
        if (z) {
            try {
                int length2 = ((Object[]) null).length;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return authViewModel;
    }

}

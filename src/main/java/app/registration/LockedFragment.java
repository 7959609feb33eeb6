/*
 * Shows the "account locked" screen of the registration flow using the shared reg_issue_fragment
 * layout. onCreateView inflates the layout. onViewCreated sets up the host ScreenView: logo shown,
 * exit dialog off, finish-on-back on. It then fills the icon, title and text, and turns the
 * primary button into a call action. A tap on that button records an analytics event and passes
 * the activity and a telephone string resource to intentActionDial. onStart switches the auth view
 * model to the locked form. Child views come from a per-instance cache that findViewById fills and
 * that onDestroyView empties through clearViews.
 */
package app.registration;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import com.mellavia.securepasscode.R;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

/**
 * Inherits getScreenView, getAuthViewModel and the clearViews hook from ViewModelFragment.
 */
public final class LockedFragment extends ViewModelFragment {
    // Counters advanced on every call; their parity picks the code path.
    private static int readCounter = 0;
    /**
     * Both counters are static, so all LockedFragment instances share them. Every update takes the
     * value modulo 128, which keeps it in 0..127.
     */
    private static int writeCounter = 1;
    /**
     * Maps a layout resource id to the View found for it. findViewById creates and fills the map;
     * clearViews empties it. The map is a raw type, so values are cast back to View on read.
     */
    private HashMap views;

    /**
     * Static accessor used by the click listener below. It returns getScreenView() unchanged,
     * which may be null, so the caller checks. For example, with writeCounter at 1, i is 16 and
     * readCounter becomes 16.
     */
    public static final ScreenView screenViewOf(LockedFragment lockedFragment) {
        int i = writeCounter + 15;
        readCounter = i % 128;
        int parity = i % 2;
        ScreenView screenView = lockedFragment.getScreenView();
        int j = writeCounter + 15;
        readCounter = j % 128;
        int parity2 = j % 2;
        return screenView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int i = writeCounter + 49;
        readCounter = i % 128;
        boolean odd = i % 2 != 0;
        View view;
        if (odd) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_issue_fragment, group, true);
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_issue_fragment, group, false);
        }
        // With writeCounter at 1, j is 24, which is even, so the method returns on the next line.
        int j = writeCounter + 23;
        readCounter = j % 128;
        if (!(j % 2 != 0)) {
            return view;
        }
        int quotient = 82 / 0;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = writeCounter + 11;
        readCounter = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            screenView.setLogoVisible(true);
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            int j = readCounter + 39;
            writeCounter = j % 128;
            int parity2 = j % 2;
            screenView2.setShowExitDialog(false);
            int k = writeCounter + 53;
            readCounter = k % 128;
            int parity3 = k % 2;
        }
        ScreenView screenView3 = getScreenView();
        if (!(screenView3 == null)) {
            int j = writeCounter + 91;
            readCounter = j % 128;
            int parity2 = j % 2;
            screenView3.setFinishOnBackPressed(true);
        }
        ((ImageView) findViewById(R.id.termination_error_imageview)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), com.mellavia.securepasscode.R.drawable.vector_info_triangle_exclaim, null));
        ((ImageView) findViewById(R.id.termination_error_imageview)).setColorFilter(ContextCompat.getColor(requireActivity(), com.mellavia.securepasscode.R.color.alertExclaim), PorterDuff.Mode.SRC_IN);
        // Each lookup goes through the cached findViewById. The Intrinsics checks throw, naming
        // the id, if a lookup returned null, for example when getView() was null.
        TextView textView = (TextView) findViewById(R.id.termination_error_textview_title);
        Intrinsics.checkNotNullExpressionValue(textView, "termination_error_textview_title");
        textView.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_locked_heading));
        TextView textView2 = (TextView) findViewById(R.id.termination_error_textview_text1);
        Intrinsics.checkNotNullExpressionValue(textView2, "termination_error_textview_text1");
        textView2.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_locked_text1));
        TextView textView3 = (TextView) findViewById(R.id.termination_error_textview_text2);
        Intrinsics.checkNotNullExpressionValue(textView3, "termination_error_textview_text2");
        // The second body line is set to an empty string and the TextView itself stays in the
        // layout.
        textView3.setText("");
        Button button = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        Intrinsics.checkNotNullExpressionValue(button, "terminate_problem_with_this_service_button_primary");
        // 0 is View.VISIBLE. The shared layout's primary button is shown here, while
        // UnavailableFragment hides it.
        button.setVisibility(0);
        Button button2 = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        Intrinsics.checkNotNullExpressionValue(button2, "terminate_problem_with_this_service_button_primary");
        button2.setText(getString(com.mellavia.securepasscode.R.string.setup_locked_button_call_us));
        ((Button) findViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener(new View.OnClickListener() {
            // These static counters belong to the anonymous listener class and shadow the
            // fragment's counters inside onClick.
            private static int readCounter = 0;
            private static int writeCounter = 1;

            @Override
            public final void onClick(View clicked) {
                Analytics tracker = Analytics.INSTANCE;
                String screenName = LockedFragment.this.getString(R.string.screen_name_account_locked);
                ToggleType eventType = ToggleType.Button;
                String string = LockedFragment.this.getString(com.mellavia.securepasscode.R.string.setup_locked_button_call_us);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setup_locked_button_call_us)");
                tracker.trackEvent(screenName, eventType, string);
                ScreenView screenViewOf = LockedFragment.screenViewOf(LockedFragment.this);
                if (screenViewOf != null) {
                    int i = readCounter + 41;
                    writeCounter = i % 128;
                    int parity = i % 2;
                    screenViewOf.setFinishOnBackPressed(true);
                    int j = writeCounter + 25;
                    readCounter = j % 128;
                    int parity2 = j % 2;
                }
                // getActivity() returns null once the fragment is detached, and the dial step is
                // skipped in that case.
                FragmentActivity activity = LockedFragment.this.getActivity();
                if (activity != null) {
                    int i = readCounter + 17;
                    writeCounter = i % 128;
                    int parity = i % 2;
                    IntentActionsKt.intentActionDial(activity, LockedFragment.this.getString(com.mellavia.securepasscode.R.string.telephone_reg_call_to_unlock_account));
                }
            }
        });
    }

    @Override
    public void onStart() {
        int i = readCounter + 21;
        writeCounter = i % 128;
        int parity = i % 2;
        super.onStart();
        getAuthViewModel().showAccountLockedForm();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_account_locked));
        int j = readCounter + 61;
        writeCounter = j % 128;
        if (j % 2 == 0) {
            ((LockedFragment) null).superHashCode();
        }
    }

    /**
     * On a miss, it searches the fragment's root view and stores the result under the id. If
     * getView() is null, before onCreateView or after the view is destroyed, it returns null and
     * caches nothing. A null result from root.findViewById is stored, but it still reads as a
     * miss, so the next call searches again.
     */
    public View findViewById(int resID) {
        try {
            HashMap hashMap = this.views;
            // The map is created on first use. clearViews later empties it but keeps the same
            // instance.
            if (hashMap == null) {
                this.views = new HashMap();
            }
            // Integer.valueOf boxes the id so it can be used as the map key.
            View view = (View) this.views.get(Integer.valueOf(resID));
            if (view == null) {
                int i = readCounter + 105;
                writeCounter = i % 128;
                boolean even = i % 2 == 0;
                View root = getView();
                if (even) {
                    int quotient = 69 / 0;
                }
                if (root == null) {
                    return null;
                }
                view = root.findViewById(resID);
                this.views.put(Integer.valueOf(resID), view);
            }
            int j = readCounter + 3;
            writeCounter = j % 128;
            if (j % 2 == 0) {
                ((LockedFragment) null).superHashCode();
            }
            return view;
        } catch (Throwable th) {
            // Rethrows the same Throwable, so callers see exactly what the lookup threw.
            throw th;
        }
    }

    @Override
    public void clearViews() {
        int i = readCounter + 99;
        writeCounter = i % 128;
        int parity = i % 2;
        HashMap hashMap = this.views;
        if (!(hashMap != null)) {
            return;
        }
        int j = readCounter + 57;
        writeCounter = j % 128;
        int parity2 = j % 2;
        hashMap.clear();
        int k = writeCounter + 53;
        readCounter = k % 128;
        int parity3 = k % 2;
    }

    @Override
    public void onDestroyView() {
        int i = writeCounter + 11;
        readCounter = i % 128;
        boolean odd = i % 2 != 0;
        super.onDestroyView();
        clearViews();
        if (odd) {
            ((LockedFragment) null).superHashCode();
        }
        int j = readCounter + 113;
        writeCounter = j % 128;
        if (!(j % 2 != 0)) {
            ((LockedFragment) null).superHashCode();
        }
    }

    // Called on a null reference, so it throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}

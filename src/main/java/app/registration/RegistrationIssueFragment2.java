/*
 * Shows a maintenance notice during registration by inflating reg_issue_fragment, filling its
 * image, title and text with maintenance resources and hiding the primary button. onViewCreated
 * also sets the screen view's exit dialog and back-press finishing. onStart asks the auth view
 * model to lock security. findViewById caches views per id, and onDestroyView empties that cache.
 * Two static counters are advanced modulo 128 in each method, and their parity picks between
 * branches.
 */
package app.registration;

import androidx.core.content.res.ResourcesCompat;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.HashMap;

public final class RegistrationIssueFragment2 extends ViewModelFragment {
    // Rolling counters whose parity steers the branches below
    private static int sequence = 1;
    private static int sequenceTemp;
    /**
     * Maps a resource id to the view found under getView(); it is created on the first lookup and
     * emptied when the view is destroyed.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Starting from sequence 1, i is 102, so sequenceTemp becomes 102, and then sequence
        // becomes (102 + 15) % 128 = 117.
        int i = sequence + 101;
        sequenceTemp = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(com.mellavia.securepasscode.R.layout.reg_issue_fragment, viewGroup, false);
        int next = sequenceTemp + 15;
        sequence = next % 128;
        int nextParity = next % 2;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            screenView.setShowExitDialog(true);
        }
        ScreenView screenView2 = getScreenView();
        // The parity of sequence + 119 picks the flag: from sequence 117 the sum is 236, which is
        // even, so false is set.
        if ((screenView2 != null ? 1 : 0) == 1) {
            int i = sequence + 119;
            sequenceTemp = i % 128;
            if (!(i % 2 == 0)) {
                screenView2.setFinishOnBackPressed(true);
            } else {
                screenView2.setFinishOnBackPressed(false);
            }
        }
        ScreenView screenView3 = getScreenView();
        // Because 119 and 29 are both odd, this sum always has the same parity as the one above,
        // so this block always sets the opposite flag to the previous block.
        if ((screenView3 != null ? 1 : 0) == 1) {
            int step = sequence + 29;
            sequenceTemp = step % 128;
            if (step % 2 != 0) {
                screenView3.setFinishOnBackPressed(false);
            } else {
                screenView3.setFinishOnBackPressed(true);
            }
        }
        ((ImageView) findViewById(R.id.termination_error_image)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), com.mellavia.securepasscode.R.drawable.vector_info_maintanance, null));
        TextView textView = (TextView) findViewById(R.id.termination_error_textview_title);
        Intrinsics.checkNotNullExpressionValue(textView, "termination_error_textview_title");
        textView.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_maintenance_heading));
        TextView textView2 = (TextView) findViewById(R.id.termination_error_textview_text1);
        Intrinsics.checkNotNullExpressionValue(textView2, "termination_error_textview_text1");
        textView2.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_maintenance_text1));
        Button button = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        Intrinsics.checkNotNullExpressionValue(button, "terminate_problem_with_this_service_button_primary");
        // The value 8 is View.GONE, so the button is hidden and takes no layout space.
        button.setVisibility(8);
    }

    @Override
    public void onStart() {
        int i = sequence + 99;
        sequenceTemp = i % 128;
        int parity = i % 2;
        super.onStart();
        // Runs on every start, after super.onStart(), so the lock is applied each time this screen
        // becomes visible.
        getAuthViewModel().securityLocked();
        int next = sequenceTemp + 63;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Looks views up once and caches them by id
    public View findViewById(int i) {
        try {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            // The int id is autoboxed to an Integer key, so lookups match by value.
            View view = (View) this.viewCache.get(i);
            if (view == null) {
                int step = sequence + 1;
                sequenceTemp = step % 128;
                View root;
                if (step % 2 != 0) {
                    root = getView();
                    throw null;
                } else {
                    root = getView();
                    // With no view hierarchy, before onCreateView or after onDestroyView, it
                    // returns null without caching, so a later call tries again.
                    if (root == null) {
                        int next = sequence + 9;
                        sequenceTemp = next % 128;
                        int nextParity = next % 2;
                        return null;
                    }
                }
                view = root.findViewById(i);
                // The result is stored even when it is null, but a stored null still reads as a
                // miss at the get above, so that id is looked up again next time.
                this.viewCache.put(i, view);
            }
            return view;
        } catch (Exception e) {
            throw e;
        }
    }

    public void clearViewCache() {
        int i = sequence + 89;
        sequenceTemp = i % 128;
        HashMap cache;
        if (i % 2 != 0) {
            cache = this.viewCache;
            throw null;
        } else {
            cache = this.viewCache;
            // If no lookup has happened yet, the map was never created and there is nothing to
            // clear.
            if (cache == null) {
                return;
            }
        }
        cache.clear();
        int next = sequenceTemp + 103;
        sequence = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void onDestroyView() {
        try {
            int i = sequence;
            int step = i + 103;
            sequenceTemp = step % 128;
            boolean odd = step % 2 != 0;
            super.onDestroyView();
            // Clearing after super.onDestroyView drops views of the destroyed hierarchy, so
            // lookups after the view is recreated find the new views.
            clearViewCache();
            if (odd) {
                int quotient = 0 / 0;
            }
            int next = sequenceTemp + 89;
            sequence = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}

/*
 * Shows an informational screen about setting up a temporary password, reusing the widgets of a
 * termination error layout. onCreateView inflates that layout. onViewCreated sets the host
 * ScreenView's exit, background and back-press flags, fills in the image, the heading and three
 * lines of text, and hides the primary button. onStart records an analytics screen view and asks
 * the auth view model to register the temporary password. Views are found through a per-fragment
 * cache that onDestroyView empties, so lookups only work between view creation and view
 * destruction.
 */
package app.registration;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.mellavia.securepasscode.R;
import java.util.HashMap;

public final class SetupTemporaryPasswordFragment extends ViewModelFragment {
    // Call counters; their parity keeps the throwing branches below from running.
    private static int readSeed = 1;
    private static int writeSeed = 0;
    /**
     * Maps a view id, boxed to Integer, to the View found under the current root; it stays null
     * until the first lookup.
     */
    private HashMap viewCache;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = (readSeed + 53) % 128;
        writeSeed = i;
        if (!(i % 2 != 0)) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        } else {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        }
        // attachToRoot is false so the inflated layout itself is returned, and the fragment
        // framework adds it to the container.
        View inflate = layoutInflater.inflate(R.layout.reg_issue_fragment, viewGroup, false);
        writeSeed = (readSeed + 69) % 128;
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        readSeed = (writeSeed + 89) % 128;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getScreenView can yield null, so each flag is set only when a ScreenView is present; it
        // is fetched afresh for each flag.
        ScreenView networkCallController = getScreenView();
        if (networkCallController != null) {
            int i = (writeSeed + 117) % 128;
            readSeed = i;
            // Whether the exit dialog is enabled depends on the parity of the shared counter at
            // this point.
            if (i % 2 == 0) {
                networkCallController.setShowExitDialog(false);
            } else {
                networkCallController.setShowExitDialog(true);
            }
        }
        ScreenView networkCallController2 = getScreenView();
        // The ternary yields '8' only for null, so this block runs only when a ScreenView exists.
        if ((networkCallController2 == null ? '8' : 'L') != '8') {
            readSeed = (writeSeed + 5) % 128;
            networkCallController2.setFinishOnBackground(false);
            readSeed = (writeSeed + 105) % 128;
        }
        ScreenView networkCallController3 = getScreenView();
        if (networkCallController3 != null) {
            // Pressing back finishes the screen, while moving to the background does not.
            networkCallController3.setFinishOnBackPressed(true);
        }
        ((ImageView) findViewById(R.id.termination_error_image)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.vector_info_temporary, null));
        TextView textView = (TextView) findViewById(R.id.termination_error_textview_title);
        Intrinsics.checkNotNullExpressionValue(textView, "termination_error_textview_title");
        textView.setText((CharSequence) getResources().getString(R.string.setup_temporary_password_heading));
        TextView textView2 = (TextView) findViewById(R.id.termination_error_textview_text1);
        Intrinsics.checkNotNullExpressionValue(textView2, "termination_error_textview_text1");
        textView2.setText((CharSequence) getResources().getString(R.string.setup_temporary_password_text1));
        TextView textView3 = (TextView) findViewById(R.id.termination_error_textview_text2);
        Intrinsics.checkNotNullExpressionValue(textView3, "termination_error_textview_text2");
        textView3.setText((CharSequence) getResources().getString(R.string.setup_temporary_password_text2));
        TextView textView4 = (TextView) findViewById(R.id.termination_error_textview_text3);
        Intrinsics.checkNotNullExpressionValue(textView4, "termination_error_textview_text3");
        textView4.setText((CharSequence) getResources().getString(R.string.setup_temporary_password_text3));
        Button button = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        Intrinsics.checkNotNullExpressionValue(button, "terminate_problem_with_this_service_button_primary");
        // 8 is View.GONE, so the button is hidden and takes no layout space.
        button.setVisibility(8);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        writeSeed = (readSeed + 75) % 128;
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_temporary_password));
        // Runs on every start, so returning to this screen registers the temporary password again.
        getAuthViewModel().registerTemporaryPassword();
        int i = (readSeed + 71) % 128;
        writeSeed = i;
        if (i % 2 != 0) {
            int i1 = 30 / 0;
        }
    }

    // Looks a view up under the fragment's root once and caches it by id.
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
            writeSeed = (readSeed + 65) % 128;
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Before onCreateView or after onDestroyView there is no root, and null is returned
            // without caching anything.
            if (rootView == null) {
                int i = readSeed + 3;
                writeSeed = i % 128;
                if (i % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return null;
            }
            view = rootView.findViewById(id);
            // The result is stored even when null, but a stored null reads like a missing entry,
            // so ids absent from the layout are searched again on every call.
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap;
        int i = readSeed + 51;
        writeSeed = i % 128;
        if (i % 2 != 0) {
            hashMap = this.viewCache;
            Object obj = null;
            obj.hashCode();
        } else {
            hashMap = this.viewCache;
        }
        // A cache that was never created leaves nothing to clear.
        if (hashMap != null) {
            hashMap.clear();
        }
        int i2 = writeSeed + 21;
        readSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        readSeed = (writeSeed + 25) % 128;
        super.onDestroyView();
        // Emptied once the view is gone, so a later view's lookups do not return widgets of the
        // destroyed one.
        clearViewCache();
        readSeed = (writeSeed + 41) % 128;
    }
}

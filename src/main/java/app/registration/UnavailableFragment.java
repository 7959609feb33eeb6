/*
 * Shows the "systems unavailable" screen of the registration flow in the same reg_issue_fragment
 * layout, with two body lines and the action button hidden. onViewCreated sets up the host
 * ScreenView: logo on, exit dialog off, and finish-on-back chosen by counter parity. It then tints
 * the icon and fills the title and texts. onStart records the screen in analytics and switches the
 * auth view model to the systems-unavailable form. Child views come from a per-instance cache that
 * findViewById fills and that clearViews empties from onDestroyView. Static counters, shared by
 * all instances and kept in 0..127, advance along the way, and their parity picks branches.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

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
 * Takes getScreenView, getAuthViewModel and the clearViews hook from ViewModelFragment.
 */
public final class UnavailableFragment extends ViewModelFragment {
    // Counters advanced on every call; their parity picks the code path.
    private static int readCounter = 0;
    /**
     * The counters are static and shared by every instance. Each update takes the value modulo
     * 128.
     */
    private static int writeCounter = 1;
    /**
     * Caches views by layout resource id. findViewById fills it and clearViews empties it.
     */
    private HashMap views;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int i = writeCounter + 77;
        readCounter = i % 128;
        boolean even = i % 2 == 0;
        View view;
        if (even) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_issue_fragment, group, false);
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_issue_fragment, group, true);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ScreenView screenView;
        int i = writeCounter + 89;
        readCounter = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            screenView = getScreenView();
            ((UnavailableFragment) null).superHashCode();
            if (screenView != null) {
                screenView.setLogoVisible(true);
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            screenView = getScreenView();
            if (screenView != null) {
                screenView.setLogoVisible(true);
            }
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            int j = writeCounter + 103;
            readCounter = j % 128;
            int parity = j % 2;
            screenView2.setShowExitDialog(false);
        }
        ScreenView screenView3 = getScreenView();
        if (screenView3 != null) {
            // The parity of readCounter + 69 picks the back behaviour. With readCounter at 0, j is
            // 69, which is odd, so finish-on-back is set to true. With readCounter at 1, j is 70,
            // which is even, so it is set to false.
            int j = readCounter + 69;
            writeCounter = j % 128;
            if (j % 2 == 0) {
                screenView3.setFinishOnBackPressed(false);
            } else {
                screenView3.setFinishOnBackPressed(true);
            }
        }
        ((ImageView) findViewById(R.id.termination_error_imageview)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), com.mellavia.securepasscode.R.drawable.vector_info_triangle_exclaim, null));
        ImageView imageView = (ImageView) findViewById(R.id.termination_error_imageview);
        // getActivity() can be null after detach. checkNotNull throws in that case instead of
        // passing null on to ContextCompat.getColor.
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        imageView.setColorFilter(ContextCompat.getColor(activity, com.mellavia.securepasscode.R.color.alertExclaim), PorterDuff.Mode.SRC_IN);
        TextView textView = (TextView) findViewById(R.id.termination_error_textview_title);
        Intrinsics.checkNotNullExpressionValue(textView, "termination_error_textview_title");
        textView.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_availability_heading));
        TextView textView2 = (TextView) findViewById(R.id.termination_error_textview_text1);
        Intrinsics.checkNotNullExpressionValue(textView2, "termination_error_textview_text1");
        textView2.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_availability_text1));
        TextView textView3 = (TextView) findViewById(R.id.termination_error_textview_text2);
        Intrinsics.checkNotNullExpressionValue(textView3, "termination_error_textview_text2");
        // Unlike the locked screen, this screen fills both body lines from string resources.
        textView3.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_availability_text2));
        Button button = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        Intrinsics.checkNotNullExpressionValue(button, "terminate_problem_with_this_service_button_primary");
        // 8 is View.GONE. The button takes no space and is never shown, so this screen registers
        // no click listener.
        button.setVisibility(8);
        int k = readCounter + 105;
        writeCounter = k % 128;
        if (k % 2 == 0) {
            ((UnavailableFragment) null).superHashCode();
        }
    }

    @Override
    public void onStart() {
        int i = writeCounter + 123;
        readCounter = i % 128;
        boolean odd = i % 2 != 0;
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(com.mellavia.securepasscode.R.string.screen_name_sign_up_systems_unavailable));
        AuthViewModel authViewModel = getAuthViewModel();
        int flag = 1;
        if (!odd) {
            flag = 0;
        }
        authViewModel.showSystemsUnavailableForm();
        int j = writeCounter + 61;
        readCounter = j % 128;
        if (j % 2 != 0) {
            int quotient = 12 / 0;
        }
    }

    public View findViewById(int resID) {
        // Same cache-backed lookup as in LockedFragment. On a miss it searches getView() and
        // stores the result. It returns null without caching when there is no view yet or the view
        // has been destroyed.
        try {
            int i = readCounter + 3;
            writeCounter = i % 128;
            int parity = i % 2;
            // The map is created lazily on first use.
            if (this.views == null) {
                this.views = new HashMap();
            }
            View view = (View) this.views.get(Integer.valueOf(resID));
            if (view == null) {
                int j = readCounter + 73;
                writeCounter = j % 128;
                int parity2 = j % 2;
                View root = getView();
                if (root == null) {
                    return null;
                }
                view = root.findViewById(resID);
                this.views.put(Integer.valueOf(resID), view);
            }
            int k = readCounter + 93;
            writeCounter = k % 128;
            if (k % 2 == 0) {
                ((UnavailableFragment) null).superHashCode();
            }
            return view;
        } catch (Throwable th) {
            // Rethrows the caught Throwable unchanged.
            throw th;
        }
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.views;
        if ((hashMap == null ? ' ' : 'P') != ' ') {
            int i = writeCounter + 23;
            readCounter = i % 128;
            int parity = i % 2;
            hashMap.clear();
            int j = writeCounter + 61;
            readCounter = j % 128;
            int parity2 = j % 2;
        }
    }

    @Override
    public void onDestroyView() {
        int i = writeCounter + 7;
        readCounter = i % 128;
        int parity = i % 2;
        super.onDestroyView();
        clearViews();
        int j = writeCounter + 7;
        readCounter = j % 128;
        if (j % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    // Called on a null reference, so it throws NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}

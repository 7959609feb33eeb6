/*
 * Shows a screen telling the user that setup cannot continue, with one button that records a phone
 * contact on the auth view model and then opens the dialer. onCreateView inflates the layout, sets
 * the exit-dialog flag and hides the toolbar. onViewCreated fills the image, title, two text lines
 * and button label from resources and attaches the click listener. onStart records the screen and
 * calls loginError. The static counters, shared by all instances and kept within 0..127, decide by
 * their parity whether onCreateView and onStart turn the exit dialog on.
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
import androidx.fragment.app.FragmentActivity;
import com.mellavia.securepasscode.R;
import java.util.HashMap;

public final class RegistrationErrorFragment extends ViewModelFragment {
    // Rolling counters; their parity selects the branches taken below.
    private static int counter = 0;
    private static int index = 1;
    /**
     * Maps a boxed view id to its View for the current view hierarchy; it is created lazily and
     * cleared in onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Static bridge through which the click listener reaches getScreenView; the returned screen
     * view may be null.
     */
    public static final ScreenView getScreenView(RegistrationErrorFragment registrationErrorFragment) {
        int i = (counter + 113) % 128;
        index = i;
        ScreenView screenView;
        if (i % 2 == 0) {
            screenView = registrationErrorFragment.getScreenView();
            int i2 = 25 / 0;
        } else {
            screenView = registrationErrorFragment.getScreenView();
        }
        int i3 = (counter + 31) % 128;
        index = i3;
        if (i3 % 2 == 0) {
            int i4 = 8 / 0;
        }
        return screenView;
    }

    /**
     * Static bridge through which the click listener gets the auth view model to record the phone
     * contact.
     */
    public static final AuthViewModel getAuthViewModel(RegistrationErrorFragment registrationErrorFragment) {
        int i = (counter + 109) % 128;
        index = i;
        AuthViewModel authViewModel;
        if (i % 2 == 0) {
            authViewModel = registrationErrorFragment.getAuthViewModel();
            int i2 = 8 / 0;
        } else {
            authViewModel = registrationErrorFragment.getAuthViewModel();
        }
        int i3 = (index + 85) % 128;
        counter = i3;
        boolean z = i3 % 2 != 0;
        if (z) {
            int i4 = 10 / 0;
        }
        return authViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.reg_issue_fragment, viewGroup, false);
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            // The exit dialog is enabled when (counter + 75) % 128 is odd and disabled when it is
            // even; with counter at its initial 0 this gives 75, so it is enabled.
            int i = counter;
            int i2 = (i + 75) % 128;
            index = i2;
            if (!(i2 % 2 == 0)) {
                screenView.setShowExitDialog(true);
            } else {
                screenView.setShowExitDialog(false);
            }
        }
        // The toolbar is hidden whenever a screen view exists, whatever the parity.
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            int i3 = (index + 31) % 128;
            counter = i3;
            int i4 = i3 % 2;
            screenView2.setToolbarVisible(false);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ImageView) findViewById(R.id.termination_error_image)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.vector_info_halt, null));
        TextView textView = (TextView) findViewById(R.id.termination_error_textview_title);
        // Each checkNotNullExpressionValue throws if the lookup returned null, so a layout without
        // these ids fails at once instead of at the later setText.
        Intrinsics.checkNotNullExpressionValue(textView, "termination_error_textview_title");
        textView.setText(getResources().getString(R.string.setup_cant_continue_heading));
        TextView textView2 = (TextView) findViewById(R.id.termination_error_textview_text1);
        Intrinsics.checkNotNullExpressionValue(textView2, "termination_error_textview_text1");
        textView2.setText(getResources().getString(R.string.setup_cant_continue_text1));
        TextView textView3 = (TextView) findViewById(R.id.termination_error_textview_text2);
        Intrinsics.checkNotNullExpressionValue(textView3, "termination_error_textview_text2");
        textView3.setText(getResources().getString(R.string.setup_cant_continue_text2));
        Button button = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        Intrinsics.checkNotNullExpressionValue(button, "terminate_problem_with_this_service_button_primary");
        button.setText(getResources().getString(R.string.setup_cant_continue_button));
        ((Button) findViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener(new View.OnClickListener() {
            private static int clickIndex = 1;
            private static int clickCounter;

            @Override
            public final void onClick(View view2) {
                int i = (clickIndex + 19) % 128;
                clickCounter = i;
                int i2 = i % 2;
                // contactPhone is recorded first. The exit dialog is then switched off in both
                // parity branches, and the dial intent is sent only while the fragment still has
                // an activity.
                getAuthViewModel(RegistrationErrorFragment.this).contactPhone();
                ScreenView screenView = getScreenView(RegistrationErrorFragment.this);
                if (screenView != null) {
                    int i3 = (clickIndex + 69) % 128;
                    clickCounter = i3;
                    if (i3 % 2 != 0) {
                        screenView.setShowExitDialog(false);
                    } else {
                        screenView.setShowExitDialog(false);
                    }
                }
                FragmentActivity activity = RegistrationErrorFragment.this.getActivity();
                if (activity != null) {
                    // Calls the generated default-arguments form of intentActionDial, so the
                    // argument passed as null takes its declared default.
                    IntentActionsKt.intentActionDial$default(activity, null, 1, null);
                }
            }
        });
        int i = counter;
        int i2 = (i + 21) % 128;
        index = i2;
        boolean z = i2 % 2 == 0;
        if (z) {
            int i3 = 79 / 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the dialer, so the screen is tracked and
        // loginError is reported each time.
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_login_cannot_continue));
        getAuthViewModel().loginError();
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            // An even (counter + 115) % 128 disables the exit dialog and an odd value enables it;
            // this replaces the value chosen in onCreateView each time the fragment starts.
            int i = (counter + 115) % 128;
            index = i;
            boolean z = i % 2 == 0;
            if (z) {
                screenView.setShowExitDialog(false);
            } else {
                screenView.setShowExitDialog(true);
            }
        }
        int i2 = (counter + 35) % 128;
        index = i2;
        int i3 = i2 % 2;
    }

    /**
     * Reads viewCache first; on a miss it searches the root view and stores the result. While
     * getView() is null it returns null without caching. A missing id is stored as null, which
     * reads back as a miss, so it is searched again on the next call.
     */
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            int i2 = (counter + 29) % 128;
            index = i2;
            int i3 = i2 % 2;
            View view2 = getView();
            if (view2 == null) {
                int i4 = (counter + 49) % 128;
                index = i4;
                int i5 = i4 % 2;
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
            int i6 = (counter + 83) % 128;
            index = i6;
            int i7 = i6 % 2;
        }
        return view;
    }

    /**
     * Returns at once if no lookup ever created the cache; otherwise it removes all entries.
     */
    public void clearViewCache() {
        int i = (counter + 5) % 128;
        index = i;
        if (i % 2 != 0) {
            HashMap hashMap = this.viewCache;
            if (hashMap == null) {
                return;
            }
        } else {
            HashMap hashMap = this.viewCache;
            Object obj = null;
            obj.hashCode();
            if (hashMap == null) {
                return;
            }
        }
        this.viewCache.clear();
        int i2 = (index + 29) % 128;
        counter = i2;
        int i3 = i2 % 2;
    }

    @Override
    public void onDestroyView() {
        int i = (index + 103) % 128;
        counter = i;
        int i2 = i % 2;
        super.onDestroyView();
        // Emptying the cache after super.onDestroyView keeps views of the destroyed hierarchy from
        // being returned once onCreateView builds a new one.
        clearViewCache();
        int i3 = (counter + 45) % 128;
        index = i3;
        boolean z = i3 % 2 == 0;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
    }
}

/*
 * Shows the screen for an expired registration code and lets the user ask for a new one.
 * onCreateView inflates the issue layout and, when a host screen view exists, turns off finishing
 * on back and the exit dialog. onViewCreated fills the title, body text and primary button with
 * the expired-code strings and wires the button to log an analytics event and call requestCode on
 * the auth view model with the repository's access token. onStart logs the screen and reports the
 * expired code to the view model on every start. Views are found through a per-instance cache that
 * onDestroyView empties.
 */
package app.registration;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;
import com.mellavia.securepasscode.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

public final class RegistrationIssueFragment3 extends ViewModelFragment {
    /**
     * Static, so shared by every instance; each update takes a value modulo 128, which keeps both
     * counters in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Maps view ids to views found under the fragment's root; it is created on first lookup and
     * emptied, not dropped, when the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * The layout is inflated with attachToRoot false, so the fragment framework attaches the
     * returned view itself; the screen-view flags are set before the view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
        View inflate = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_issue_fragment, container, false);
        ScreenView screenView = getScreenView();
        // getScreenView can return null, and then the back-press setting is skipped without error.
        if (screenView != null) {
            screenView.setFinishOnBackPressed(false);
            stateB = (stateA + 5) % 128;
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            stateA = (stateB + 91) % 128;
            screenView2.setShowExitDialog(false);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object) view, "view");
        super.onViewCreated(view, bundle);
        ((ImageView) findViewById(R.id.info_device_image)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), com.mellavia.securepasscode.R.drawable.vector_info_device, null));
        // checkNotNullExpressionValue throws if the id is not in the inflated layout, because
        // findViewById then returns null.
        TextView textView = (TextView) findViewById(R.id.termination_error_textview_title);
        Intrinsics.checkNotNullExpressionValue((Object) textView, "termination_error_textview_title");
        textView.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_urc_expired_heading));
        TextView textView2 = (TextView) findViewById(R.id.termination_error_textview_text1);
        Intrinsics.checkNotNullExpressionValue((Object) textView2, "termination_error_textview_text1");
        textView2.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_urc_expired_content1));
        Button button = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        Intrinsics.checkNotNullExpressionValue((Object) button, "terminate_problem_with_this_service_button_primary");
        button.setText(getResources().getString(com.mellavia.securepasscode.R.string.setup_urc_expired_button));
        ((Button) findViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener(new View.OnClickListener() {
            private static int stateA = 1;
            private static int stateB = 0;

            // Both parity branches log the same "request new code" event and call requestCode in
            // the same order, so the analytics event is recorded before the request starts.
            @Override
            public final void onClick(View view) {
                int i = stateB + 31;
                stateA = i % 128;
                if (i % 2 == 0) {
                    Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_sign_up_urc_expired), ToggleType.Button, "request new code");
                    RegistrationIssueFragment3.this.getAuthViewModel().requestCode(String.valueOf(RegistrationIssueFragment3.this.getAuthViewModel().getRepository().getAccessToken()));
                    int i2 = 79 / 0;
                } else {
                    Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_sign_up_urc_expired), ToggleType.Button, "request new code");
                    RegistrationIssueFragment3.this.getAuthViewModel().requestCode(String.valueOf(RegistrationIssueFragment3.this.getAuthViewModel().getRepository().getAccessToken()));
                }
                int i3 = stateA + 103;
                stateB = i3 % 128;
                if (i3 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
        });
        stateB = (stateA + 119) % 128;
    }

    @Override
    public void onStart() {
        int i = stateA + 35;
        stateB = i % 128;
        if (i % 2 == 0) {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_urc_expired));
            getAuthViewModel().registerCodeExpired();
        } else {
            super.onStart();
            try {
                Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_urc_expired));
                getAuthViewModel().registerCodeExpired();
            } catch (Exception e) {
                throw e;
            }
        }
        int i2 = stateB;
        stateA = (i2 + 37) % 128;
        if ((i2 % 2 != 0 ? 30 : 'P') == 'P') {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * On a miss it searches the fragment's root view and stores the result. If there is no root
     * view yet, or it is already destroyed, it returns null and stores nothing. A stored null is
     * read back as a miss, so a missing id is searched again on each call.
     */
    public View findViewById(int i) {
        try {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
                stateB = (stateA + 23) % 128;
            }
            View view = (View) this.viewCache.get(i);
            if ((view == null ? 'R' : 'F') == 'R') {
                try {
                    stateB = (stateA + 3) % 128;
                    View view2 = getView();
                    if ((view2 == null ? 'T' : 8) == 'T') {
                        return null;
                    }
                    view = view2.findViewById(i);
                    this.viewCache.put(Integer.valueOf(i), view);
                } catch (Exception e2) {
                    throw e2;
                }
            }
            return view;
        } catch (Exception e3) {
            throw e3;
        }
    }

    /**
     * Does nothing if no lookup has happened yet, because the map is created lazily.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if ((hashMap != null ? 6 : '1') != '1') {
            stateB = (stateA + 29) % 128;
            hashMap.clear();
        }
        stateB = (stateA + 111) % 128;
    }

    /**
     * The cache is cleared after super.onDestroyView so that, once a new view is created, lookups
     * find views in the new hierarchy and not stale ones.
     */
    @Override
    public void onDestroyView() {
        try {
            stateB = (stateA + 81) % 128;
            super.onDestroyView();
            clearViewCache();
            stateB = (stateA + 95) % 128;
        } catch (Exception e) {
            throw e;
        }
    }
}

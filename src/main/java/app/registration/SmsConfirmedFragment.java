/*
 * Inflates the SMS-confirmed layout and, during onCreateView, sets up the host screen with the
 * exit dialog off and the logo shown. The continue button gets a ConfirmClickListener bound to
 * this fragment. Each start reports the screen to Analytics and calls registerMessageSent on the
 * auth view model. The two static accessors give that listener the fragment's auth view model and
 * nav controller. Views are found through an id cache that is cleared when the view is destroyed.
 */
package app.registration;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class SmsConfirmedFragment extends app.registration.ViewModelFragment {
    private HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.reg_urc_options_sent_sms_confirmed_fragment, container, false);
        // These screen settings are applied before the view is attached, and each is skipped when
        // getScreenView returns null.
        ScreenView it = this.getScreenView();
        if (it != null) {
            it.setShowExitDialog(false);
        }

        it = this.getScreenView();
        if (it != null) {
            it.setLogoVisible(true);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // After the base setup, the continue button gets its listener. findView needs getView,
        // which is set once onCreateView has returned, and the cast fails if the layout has no
        // continueButton.
        super.onViewCreated(view, savedInstanceState);
        ((Button)this.findView(R.id.continueButton)).setOnClickListener((OnClickListener)(new ConfirmClickListener(this)));
    }

    @Override
    public void onStart() {
        // Runs on every start, so returning here reports the screen and calls registerMessageSent
        // again.
        super.onStart();
        Analytics.INSTANCE.trackScreen(this.getActivity(),
                getString(R.string.screen_name_sign_up_message_sent));
        this.getAuthViewModel().registerMessageSent();
    }

    /**
     * Returns the cached view or looks it up under the root view. With no view yet it returns
     * null, and an id that is not found is cached as null and searched again later.
     */
    public View findView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after super so stale views are not returned for a recreated view.
        this.clearViewCache();
    }

    /**
     * Used by ConfirmClickListener to reach this fragment's auth view model.
     */
    public static final AuthViewModel authViewModelOf(SmsConfirmedFragment fragment) {
        return fragment.getAuthViewModel();
    }

    /**
     * Used by ConfirmClickListener to pop the back stack through this fragment's nav controller.
     */
    public static final NavController navControllerOf(SmsConfirmedFragment fragment) {
        return fragment.getNavController();
    }
}

/*
 * Shows the registration screen for when the account has reached its device limit, and offers a
 * sign-up link. onCreateView inflates the layout, and onViewCreated then sets the screen chrome
 * and fills the icon, texts and button through a lazily built id-to-View cache. onStart records a
 * screen view and tells the AuthViewModel that the limit was hit. A click on the button tracks the
 * outbound link and contact, then opens the sign-up page in the browser. onDestroyView empties the
 * cache so a rebuilt view hierarchy is looked up afresh.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.mellavia.securepasscode.R;
import java.util.HashMap;

public final class DeviceLimitFragment extends ViewModelFragment {
    // Counters driving the obfuscated control flow; some of their branches deliberately throw.
    private static int dispatchState = 1;
    /**
     * Both counters are static, so every instance and every method shares them, and each update
     * takes the sum modulo 128, which keeps them in 0..127.
     */
    private static int dispatchStep;
    /**
     * Maps a layout id to the View found for it. It is created on first lookup and emptied when
     * the view is destroyed.
     */
    private HashMap _$_findViewCache;

    /**
     * Static accessor that lets the nested SignUpClickListener reach the fragment's view model;
     * the fragment is passed in explicitly.
     */
    public static final AuthViewModel access$getAuthViewModel(DeviceLimitFragment deviceLimitFragment) {
        int i2 = dispatchState + 21;
        dispatchStep = i2 % 128;
        int i3 = i2 % 2;
        AuthViewModel viewModel = deviceLimitFragment.getAuthViewModel();
        int i4 = dispatchStep + 37;
        dispatchState = i4 % 128;
        int i5 = i4 % 2;
        return viewModel;
    }

    /**
     * Static accessor for the private buildSignUpUrl, used by SignUpClickListener when a click
     * happens.
     */
    public static final String access$getSignUpUrl(DeviceLimitFragment deviceLimitFragment) {
        int i2 = dispatchState + 3;
        dispatchStep = i2 % 128;
        int i3 = i2 % 2;
        String buildSignUpUrl = deviceLimitFragment.buildSignUpUrl();
        int i4 = dispatchStep + 125;
        dispatchState = i4 % 128;
        if (i4 % 2 != 0) {
            return buildSignUpUrl;
        }
        int i5 = 44 / 0;
        return buildSignUpUrl;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i2 = dispatchStep + 21;
        dispatchState = i2 % 128;
        int i = i2 % 2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.reg_issue_fragment, viewGroup, false);
        int i3 = dispatchState + 41;
        dispatchStep = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i3 = dispatchStep + 113;
        dispatchState = i3 % 128;
        if (i3 % 2 == 0) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            ScreenView screenView = getScreenView();
            int i = 97 / 0;
            if (screenView != null) {
                screenView.setShowExitDialog(true);
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            ScreenView screenView2 = getScreenView();
            if (screenView2 != null) {
                screenView2.setShowExitDialog(true);
            }
        }
        // Each ScreenView setting is guarded separately, so a null ScreenView skips the logo and
        // toolbar changes without affecting the content below.
        ScreenView screenView3 = getScreenView();
        if (screenView3 != null) {
            int i5 = dispatchState + 97;
            dispatchStep = i5 % 128;
            int i4 = i5 % 2;
            screenView3.setLogoVisible(false);
        }
        ScreenView screenView4 = getScreenView();
        if (screenView4 != null) {
            screenView4.setToolbarVisible(true);
        }
        ((ImageView) _$_findCachedViewById(R.id.deviceLimitIcon)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.vector_info_limit, null));
        // The not-null checks fail fast, naming the view, if the layout lacks one of these ids.
        TextView textView = (TextView) _$_findCachedViewById(R.id.deviceLimitTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "termination_error_textview_title");
        textView.setText((CharSequence) getResources().getString(R.string.setup_device_limit_reached_heading));
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.deviceLimitText1);
        Intrinsics.checkNotNullExpressionValue(textView2, "termination_error_textview_text1");
        textView2.setText((CharSequence) getResources().getString(R.string.setup_device_limit_reached_content1));
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.deviceLimitText2);
        Intrinsics.checkNotNullExpressionValue(textView3, "termination_error_textview_text2");
        textView3.setText((CharSequence) getResources().getString(R.string.setup_device_limit_reached_content2));
        setupButton();
        int i6 = dispatchStep + 91;
        dispatchState = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * Sets the primary button's label and attaches a listener that holds this fragment, so the
     * click can build the URL and reach the view model later.
     */
    private final void setupButton() {
        Button button = (Button) _$_findCachedViewById(R.id.terminate_problem_with_this_service_button_primary);
        Intrinsics.checkNotNullExpressionValue(button, "terminate_problem_with_this_service_button_primary");
        button.setText((CharSequence) getResources().getString(R.string.setup_device_limit_reached_button));
        ((Button) _$_findCachedViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener(new SignUpClickListener(this));
        int i3 = dispatchStep + 91;
        dispatchState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns a fixed sign-up address whose query string carries source, medium and campaign tags
     * for the device-limit case.
     */
    private final String buildSignUpUrl() {
        String str = "https://secure.example/portal/SignUp/Index?utm_source=registration&utm_medium=example_app&utm_campaign=device_limit";
        int i3 = dispatchStep + 107;
        dispatchState = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        ((DeviceLimitFragment) null).hashCode();
        return str;
    }

    @Override
    public void onStart() {
        AuthViewModel authViewModel;
        int i;
        int i2;
        int i3;
        int mask;
        int i4 = dispatchStep + 65;
        dispatchState = i4 % 128;
        if (i4 % 2 == 0) {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_device_limit));
            authViewModel = getAuthViewModel();
            i = 1;
            i2 = 1;
            i3 = 1;
            mask = 87;
        } else {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_device_limit));
            authViewModel = getAuthViewModel();
            i = 0;
            i2 = 0;
            i3 = 0;
            mask = 7;
        }
        authViewModel.registerDeviceLimit();
        int i5 = dispatchStep + 21;
        dispatchState = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Looks up the cache first and falls back to findViewById on the current view. Before
     * onCreateView or after onDestroyView, getView() is null, so it returns null and caches
     * nothing.
     */
    public View _$_findCachedViewById(int i) {
        int i3 = dispatchState + 51;
        dispatchStep = i3 % 128;
        int i2 = i3 % 2;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
            int i5 = dispatchStep + 65;
            dispatchState = i5 % 128;
            int i6 = i5 % 2;
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A stored null reads the same as a missing entry, so an id absent from the layout is
        // looked up again on every call.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Keeps the map object and only removes its entries; if the cache was never created there is
     * nothing to clear.
     */
    public void _$_clearFindViewByIdCache() {
        int i = dispatchState + 109;
        dispatchStep = i % 128;
        if (i % 2 != 0) {
            HashMap hashMap = this._$_findViewCache;
            int i1 = 85 / 0;
            if (hashMap != null) {
                hashMap.clear();
            }
        } else {
            HashMap hashMap2 = this._$_findViewCache;
            if (hashMap2 != null) {
                hashMap2.clear();
            }
        }
        int i2 = dispatchState + 125;
        dispatchStep = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((DeviceLimitFragment) null).hashCode();
    }

    @Override
    public void onDestroyView() {
        int i2 = dispatchState + 91;
        dispatchStep = i2 % 128;
        int i3 = i2 % 2;
        // The cache is cleared after the view is destroyed, so that a later onCreateView never
        // returns Views from the discarded hierarchy.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
        int i4 = dispatchState + 83;
        dispatchStep = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Kept static with an explicit fragment field, and reaches the fragment only through its
     * access$ helpers.
     */
    static final class SignUpClickListener implements View.OnClickListener {
        private static int clickState = 1;
        private static int clickStep;
        final DeviceLimitFragment fragment;

        SignUpClickListener(DeviceLimitFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            int i = clickStep + 25;
            clickState = i % 128;
            int i1 = i % 2;
            String access$getSignUpUrl = DeviceLimitFragment.access$getSignUpUrl(this.fragment);
            Analytics.INSTANCE.trackEvent(this.fragment.getString(R.string.screen_name_sign_up_device_limit), ToggleType.OutboundLink, access$getSignUpUrl);
            // The contact is recorded with the address without its query parameters, while the
            // browser gets the tagged URL.
            DeviceLimitFragment.access$getAuthViewModel(this.fragment).trackContact(ContactType.WEB, "https://secure.example/portal/SignUp/Index");
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ExternalIntentsKt.startActivityWebsiteMellavia(requireContext, access$getSignUpUrl);
            int i2 = clickStep + 67;
            clickState = i2 % 128;
            if (i2 % 2 != 0) {
                return;
            }
            ((SignUpClickListener) null).hashCode();
        }
    }
}

/*
 * Shows the help "take a tour" page: HTML content in a `WebView` above a primary button that opens
 * `OnboardingActivity`. `onCreateView` sets up the status bar and `onViewCreated` configures the
 * web view. `setupContent` then builds the page HTML through reflectively resolved helper classes,
 * loads it and wires the button. `onStart` logs the screen view to analytics and to the view
 * model. Every view lookup goes through this class's own id-to-view cache, which is emptied when
 * the view is destroyed.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.onboarding.OnboardingActivity;

import java.util.HashMap;

public final class HelpFragment extends BaseViewModelFragment {
    /**
     * This class's own lookup cache, separate from any cache in the base class. It is filled by
     * `findViewById` and cleared in `onDestroyView`.
     */
    private HashMap batchAdapter;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.common_webview_fragment, container, false);
        // After these four calls the back and home buttons are hidden and the title shows the tour
        // title.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setBackVisible(Boolean.TRUE);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setHomeVisible(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setBackVisible(false);
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setTitle(getString(R.string.help_take_a_tour_title));
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((WebView) findViewById(R.id.common_webview)).setLayerType(2, null);
        WebView webView = (WebView) findViewById(R.id.common_webview);
        Intrinsics.checkNotNullExpressionValue(webView, "common_webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "common_webview.settings");
        // 2 is `WebSettings.LOAD_NO_CACHE`: the page is never served from the web view cache.
        settings.setCacheMode(2);
        // Must run after the view exists, since every step in `setupContent` looks up child views.
        setupContent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        Analytics kitTracker = Analytics.INSTANCE;
        FragmentActivity activity = getActivity();
        String screenName = getString(R.string.screen_name_take_a_tour);
        kitTracker.trackScreen(activity, screenName);
        getViewModel().trackTakeTourScreen();
    }

    /**
     * Builds and loads the page, then shows and wires the button. Any `Throwable` from any step,
     * checked or not, is rethrown unchanged through `sneakyThrow`.
     */
    private final void setupContent() {
        try {
            // Localized body text, read from string resources each time through `Text.CONTENT`.
            String content = Text.CONTENT.toString();
            // The page HTML and the scrollbar flag come from reflectively resolved helpers
            Object contentSource = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 24897),
                    130 - MotionEvent.axisFromString(""), 19 - MotionEvent.axisFromString(""))).getField("read")
                    .get(null);
            // The HTML comes from the helper's "write" method, called with (content,
            // "full_page_style.css", "Feedback") in that order. The argument array is filled by
            // index, so the order of the assignments does not matter.
            String html;
            try {
                Object[] args = new Object[3];
                args[2] = "Feedback";
                args[1] = "full_page_style.css";
                args[0] = content;
                char key = (char) (24897 - (ViewConfiguration.getPressedStateDuration() >> 16));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedCpuTime = Process.getElapsedCpuTime();
                html = (String) ((Class) ReflectionLoader.loadClass(key,
                        132 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                        .getMethod("write", String.class, String.class, String.class)
                        .invoke(contentSource, args);
            } catch (Throwable e) {
                // `Method.invoke` wraps anything the target throws in an
                // `InvocationTargetException`. The real cause is unwrapped and rethrown; a
                // reflection error with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            WebView webView = (WebView) findViewById(R.id.common_webview);
            Intrinsics.checkNotNullExpressionValue(webView, "common_webview");
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "common_webview.settings");
            // Content-provider access and JavaScript are both turned off before any HTML is
            // loaded.
            settings.setAllowContentAccess(false);
            WebView webView2 = (WebView) findViewById(R.id.common_webview);
            Intrinsics.checkNotNullExpressionValue(webView2, "common_webview");
            WebSettings settings2 = webView2.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings2, "common_webview.settings");
            settings2.setJavaScriptEnabled(false);
            ((WebView) findViewById(R.id.common_webview)).loadDataWithBaseURL("file:///android_asset/html/", html, "text/html", "utf-8", null);
            WebView webView3 = (WebView) findViewById(R.id.common_webview);
            Intrinsics.checkNotNullExpressionValue(webView3, "common_webview");
            // 0 is `View.SCROLLBARS_INSIDE_OVERLAY`.
            webView3.setScrollBarStyle(0);
            WebView webView4 = (WebView) findViewById(R.id.common_webview);
            Intrinsics.checkNotNullExpressionValue(webView4, "common_webview");
            // Whether the vertical scrollbar is enabled comes from another reflectively resolved
            // class. A static field supplies the receiver, and a no-argument method on it returns
            // a `Boolean`. That value is unboxed, so a null result throws.
            char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20387);
            int offset = Process.getGidForName("") + 238;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object scrollSource = ((Class) ReflectionLoader.loadClass(key, offset,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23)).getField("IconCompatParcelizer")
                    .get(null);
            boolean booleanValue;
            try {
                booleanValue = (Boolean) ((Class) ReflectionLoader.loadClass((char) (20387
                        - TextUtils.getOffsetAfter("", 0)), TextUtils.getCapsMode("", 0, 0) + 237,
                        24 - Gravity.getAbsoluteGravity(0, 0))).getMethod("IconCompatParcelizer", null).invoke(scrollSource, null);
            } catch (Throwable e) {
                // Same unwrapping as above: the target's own exception surfaces rather than the
                // reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            webView4.setVerticalScrollBarEnabled(booleanValue);
            View findViewById = findViewById(R.id.common_webview_button);
            Intrinsics.checkNotNullExpressionValue(findViewById, "common_webview_button");
            // 0 is `View.VISIBLE`; the button container is shown only once the content has loaded.
            findViewById.setVisibility(0);
            View findViewById2 = findViewById(R.id.common_webview_button);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "common_webview_button");
            // The button lies inside the included button layout, so it is looked up directly in
            // that container and not through the cache.
            Button button = (Button) findViewById2.findViewById(R.id.common_button_primary_button);
            Intrinsics.checkNotNullExpressionValue(button, "common_webview_button.common_button_primary_button");
            button.setText(Text.BUTTON.toString());
            View findViewById3 = findViewById(R.id.common_webview_button);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "common_webview_button");
            ((Button) findViewById3.findViewById(R.id.common_button_primary_button)).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    // Each tap logs a "take a tour" button event under the screen name, then
                    // starts `OnboardingActivity` from the host activity.
                    Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_take_a_tour), ToggleType.Button, "take a tour");
                    Intent intent = new Intent(HelpFragment.this.getActivity(), OnboardingActivity.class);
                    HelpFragment.this.startActivity(intent);
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each constant's `toString` reads its string resource from the application resources every
     * time it is called, so the text follows the current configuration. A null resource string
     * throws `NullPointerException`.
     */
    public enum Text {
        BUTTON {
            @Override
            public String toString() {
                String string = MellaviaApplication.getMellaviaAppResource().getString(R.string.help_take_a_tour_button_text);
                Intrinsics.checkNotNullExpressionValue(string, "appResource.getSt…_take_a_tour_button_text)");
                return string;
            }
        },
        CONTENT {
            @Override
            public String toString() {
                String string = MellaviaApplication.getMellaviaAppResource().getString(R.string.help_take_a_tour_content);
                Intrinsics.checkNotNullExpressionValue(string, "appResource.getSt…help_take_a_tour_content)");
                return string;
            }
        };
    }

    /**
     * Empties only this class's cache, not any cache in a parent class.
     */
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.batchAdapter;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View findViewById(int i) {
        // Same lookup rule as the cache above: a hit is returned, no root view gives null, and a
        // miss searches the root and stores the result. A stored null is searched again next time.
        if (this.batchAdapter == null) {
            this.batchAdapter = new HashMap();
        }
        View view = (View) this.batchAdapter.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.batchAdapter.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at run time, so the throwable is thrown as is. Callers write
        // `throw sneakyThrow(...)` only so the compiler sees the method end in a throw; it never
        // returns.
        throw (T) thrown;
    }
}

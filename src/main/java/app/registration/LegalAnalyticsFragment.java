/*
 * Shows the analytics consent step of registration. onViewCreated sets up the host ScreenView,
 * builds the page markup through reflectively loaded objects, loads it into a WebView with
 * JavaScript off, and wires the yes and no buttons. Both buttons start disabled, and onStart
 * schedules a 500 ms timer whose callback enables them on the main thread. Either button records
 * the choice on the shared AuthViewModel, saves it, then navigates by the same action. Views are
 * looked up through findViewById, which caches them per id until onDestroyView clears the cache.
 */
package app.registration;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.navigation.NavController;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class LegalAnalyticsFragment extends ViewModelFragment {

    /**
     * Maps Integer view ids to views found under the fragment's root view; it is created on the
     * first lookup and emptied by clearViews.
     */
    private HashMap viewCache;

    /**
     * Static accessors used by AnalyticsClickListener and the no-button listener to reach the
     * fragment's navigation controller and view model; each forwards to the inherited getter.
     */
    public static final NavController getNavController(LegalAnalyticsFragment legalAnalyticsFragment) {
        return legalAnalyticsFragment.getNavController();
    }

    public static final AuthViewModel getViewModel(LegalAnalyticsFragment legalAnalyticsFragment) {
        return legalAnalyticsFragment.getAuthViewModel();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.reg_legal_analytics_fragment, container, false);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Any throwable, including checked reflection exceptions, is passed to sneakyThrow, so
        // this override needs no throws clause.
        try {
            super.onViewCreated(view, bundle);
            ScreenView screenView = getScreenView();
            // Each ScreenView call is guarded because getScreenView may return null; when present,
            // the exit dialog is turned off and the toolbar and logo are shown.
            if (screenView != null) {
                screenView.setShowExitDialog(false);
            }
            ScreenView screenView2 = getScreenView();
            if (screenView2 != null) {
                screenView2.setToolbarVisible(true);
            }
            ScreenView screenView3 = getScreenView();
            if (screenView3 != null) {
                screenView3.setLogoVisible(true);
            }
            // The HTML formatter and the scroll bar setting are loaded reflectively.
            float maxVolume = AudioTrack.getMaxVolume();
            Object htmlFormatter = ((Class) ReflectionLoader.loadClass((char) (24897 - TextUtils.indexOf("", "", 0, 0)), MotionEvent.axisFromString("") + 132, 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("read").get(null);
            String html;
            try {
                Object[] args = new Object[3];
                args[0] = "<p style=\"text-align:center;\">We would like to collect information to improve the quality of the app and develop our other products and services.</p><p style=\"text-align:center;\">You can change your preference and find out more at any time by visiting the Important information section of the app.</p>";
                args[1] = "analytics_style.css";
                args[2] = "Cookie";
                // The reflected write method takes three strings, here the message markup, a
                // stylesheet file name and a label, and its String result becomes the page HTML.
                html = (String) ((Class) ReflectionLoader.loadClass((char) (24897 - Color.argb(0, 0, 0, 0)), (byte) KeyEvent.getModifierMetaStateMask() + 132, 19 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("write", String.class, String.class, String.class).invoke(htmlFormatter, args);
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // error; a throwable without a cause is rethrown as it is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            WebView webView = (WebView) findViewById(R.id.home_registration_analytics_webview);
            WebSettings settings = webView.getSettings();
            settings.setAllowContentAccess(true);
            WebView webView2 = (WebView) findViewById(R.id.home_registration_analytics_webview);
            WebSettings settings2 = webView2.getSettings();
            // With JavaScript off, scripts in the loaded markup do not run.
            settings2.setJavaScriptEnabled(false);
            ((WebView) findViewById(R.id.home_registration_analytics_webview)).loadDataWithBaseURL("file:///android_asset/html/", html, "text/html", "utf-8", null);
            WebView webView3 = (WebView) findViewById(R.id.home_registration_analytics_webview);
            // Style 0 is View.SCROLLBARS_INSIDE_OVERLAY.
            webView3.setScrollBarStyle(0);
            WebView webView4 = (WebView) findViewById(R.id.home_registration_analytics_webview);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            long packedPosition2 = ExpandableListView.getPackedPositionForGroup(0);
            Object scrollBarSetting = ((Class) ReflectionLoader.loadClass((char) (20387 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1) + 237, 24 - KeyEvent.normalizeMetaState(0))).getField("IconCompatParcelizer").get(null);
            boolean verticalScrollBarEnabled;
            try {
                char key = (char) (AndroidCharacter.getMirror('0') + 20339);
                float maxVolume2 = AudioTrack.getMaxVolume();
                float minVolume = AudioTrack.getMinVolume();
                // The result is unboxed to boolean, so the invoked method must return a non-null
                // Boolean or a NullPointerException is thrown here.
                verticalScrollBarEnabled = (Boolean) ((Class) ReflectionLoader.loadClass(key, (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 236, 24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer").invoke(scrollBarSetting);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            webView4.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
            // Both buttons stay disabled until the delay started in onStart has passed.
            Button button = (Button) findViewById(R.id.home_registration_analytics_button_yes);
            // The listener is attached now while the button is off; the timer from onStart enables
            // the button later, and only then can a tap reach the listener.
            button.setEnabled(false);
            ((Button) findViewById(R.id.home_registration_analytics_button_yes)).setOnClickListener(new AnalyticsClickListener(this));
            Button button2 = (Button) findViewById(R.id.home_registration_analytics_button_no);
            button2.setEnabled(false);
            ((Button) findViewById(R.id.home_registration_analytics_button_no)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    // Mirrors AnalyticsClickListener with false: the flag is set before
                    // saveAnalyticsChoice runs, and navigation happens only after both calls
                    // return.
                    AuthViewModel viewModel = getViewModel(LegalAnalyticsFragment.this);
                    viewModel.setAnalyticsAccepted(false);
                    getViewModel(LegalAnalyticsFragment.this).saveAnalyticsChoice();
                    LegalAnalyticsFragment.getNavController(LegalAnalyticsFragment.this).navigate(R.id.action_showAnalyticsFragment_to_navigation_choosepin);
                }
            });
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Enables the buttons after a short delay on the main thread.
        Disposable subscription = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                enableButtons((Long) value);
            }

            public final void enableButtons(Long l) {
                Button button = (Button) LegalAnalyticsFragment.this.findViewById(R.id.home_registration_analytics_button_yes);
                button.setEnabled(true);
                Button button2 = (Button) LegalAnalyticsFragment.this.findViewById(R.id.home_registration_analytics_button_no);
                button2.setEnabled(true);
            }
        });
        // The subscription is added to the collection from getDisposables rather than kept in a
        // field of this fragment.
        getDisposables().add(subscription);
    }

    // Looks up views by id and caches them until the view is destroyed.
    public View findViewById(int i) {
        try {
            // The map is created on first use, so no setup step has to run before the first
            // lookup.
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View rootView = getView();
                // Before onCreateView or after the view is destroyed there is no root view; null
                // is returned and nothing is cached.
                if (rootView == null) {
                    return null;
                }
                view = rootView.findViewById(i);
                // A missing id stores null, which reads the same as a cache miss, so later calls
                // search the view tree again.
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void clearViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops views of the destroyed hierarchy, so a later view for this
        // fragment is not served stale entries.
        clearViews();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(th) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}

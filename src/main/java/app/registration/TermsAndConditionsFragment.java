/*
 * Runs the privacy-notice step of registration, or passes straight through it, depending on
 * whether the auth view model says terms should be shown. When they should, onCreate binds an
 * observer of the content items to each view lifecycle, and observeContent picks the
 * "DataPrivacyNotice" entry, turns it into HTML through reflectively loaded classes, loads it into
 * the web view and wires link tracking, the accept button and a 500 ms timer. When they should
 * not, a background layout with a greeting is inflated and onStart hands control to the flow
 * navigator at once. View lookups go through a per-fragment cache that onDestroyView empties.
 */
package app.registration;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.core.content.res.ResourcesCompat;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Every flow decision in this fragment is read from the shared auth view model, so onCreate,
 * onCreateView, onViewCreated and onStart each call shouldShowTerms separately and expect the same
 * answer.
 */
public final class TermsAndConditionsFragment extends ViewModelFragment {
    // Counters that decide which of the equivalent branches below is taken
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * Maps a view id to the View found for it in the current hierarchy; created lazily by
     * findViewById and emptied by clearViewCache.
     */
    private HashMap viewCache;

    /**
     * Static accessor that lets the nested link lambda and click listener reach the fragment's
     * auth view model.
     */
    public static final AuthViewModel viewModelOf(TermsAndConditionsFragment fragment) {
        int i = branchCounter + 75;
        branchSeed = i % 128;
        AuthViewModel viewModel;
        if (i % 2 == 0) {
            viewModel = fragment.getAuthViewModel();
            ((TermsAndConditionsFragment) null).superHashCode();
        } else {
            viewModel = fragment.getAuthViewModel();
        }
        int i3 = branchCounter + 61;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 47 / 0;
        }
        return viewModel;
    }

    /**
     * Static accessor for the flow navigator; callers must handle a null result.
     */
    public static final FlowNavigator flowCallbackOf(TermsAndConditionsFragment fragment) {
        int i = branchCounter + 73;
        branchSeed = i % 128;
        FlowNavigator callback = fragment.getFlowNavigator();
        int i2 = branchSeed + 105;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 72 / 0;
        }
        return callback;
    }

    /**
     * Bridge that gives the ObserveContent function reference a way to call the private
     * observeContent method.
     */
    public static final void callObserveContent(TermsAndConditionsFragment fragment, List list) {
        int i = branchSeed + 97;
        branchCounter = i % 128;
        boolean odd = i % 2 != 0;
        fragment.observeContent(list);
        if (odd) {
            ((TermsAndConditionsFragment) null).superHashCode();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content is observed only on the terms path; on the other path nothing is subscribed and
        // onStart finishes the step instead.
        if (getAuthViewModel().shouldShowTerms()) {
            int i = branchSeed + 67;
            branchCounter = i % 128;
            LiveData<List<ContentMiscellaneousEntity>> content = getAuthViewModel().getContentItemsResult();
            // A null LiveData means no observer is registered and the notice is never rendered.
            if (content != null) {
                // Function reference of arity one, bound to this fragment as its receiver; invoke
                // casts the value to a List, forwards it and returns Unit as the Kotlin function
                // type requires.
                final class ObserveContent extends FunctionReferenceImpl implements Function1 {
                    private static int counter = 1;
                    private static int seed;

                    @Override
                    public Object invoke(Object value) {
                        int i = seed + 5;
                        counter = i % 128;
                        accept((List) value);
                        Unit result = Unit.INSTANCE;
                        int i2 = counter + 1;
                        seed = i2 % 128;
                        return result;
                    }

                    public final void accept(List<ContentMiscellaneousEntity> list) {
                        int i = counter + 43;
                        seed = i % 128;
                        TermsAndConditionsFragment.callObserveContent((TermsAndConditionsFragment) receiver, list);
                        int i2 = counter + 51;
                        seed = i2 % 128;
                    }

                    ObserveContent(TermsAndConditionsFragment fragment) {
                        // Arity 1, the bound receiver, the owning class, and the name and JVM
                        // signature of the target method.
                        super(1, fragment, TermsAndConditionsFragment.class, "observeContent",
                                "observeContent(Ljava/util/List;)V", 0);
                    }
                }
                // Observing the view lifecycle owner rather than the fragment ties each content
                // observer to one view's lifetime, so a view recreated after onDestroyView gets
                // its own fresh observer.
                getViewLifecycleOwnerLiveData().observe((LifecycleOwner) this, new Observer<LifecycleOwner>() {
                    @Override
                    public void onChanged(LifecycleOwner owner) {
                        // The owner is null while no view exists, and then no observer is added.
                        if (owner != null) {
                            content.observe(owner, (Observer) new ObserverAdapter(
                                    (Function1) new ObserveContent(TermsAndConditionsFragment.this)));
                        }
                    }
                });
                int i1 = branchSeed + 125;
                branchCounter = i1 % 128;
            }
        }
    }

    /**
     * Hides the toolbar and shows the logo on the host screen before choosing which of two layouts
     * to inflate; later methods find their views by id in whichever layout was chosen here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int i = branchCounter + 41;
        branchSeed = i % 128;
        ScreenView screenView;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            screenView = getScreenView();
            ((TermsAndConditionsFragment) null).superHashCode();
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            screenView = getScreenView();
        }
        if (screenView != null) {
            int i3 = branchCounter + 123;
            branchSeed = i3 % 128;
            screenView.setToolbarVisible(false);
        }
        ScreenView screenView1 = getScreenView();
        if (screenView1 != null) {
            int i3 = branchSeed + 17;
            branchCounter = i3 % 128;
            screenView1.setLogoVisible(true);
            int i5 = branchSeed + 1;
            branchCounter = i5 % 128;
        }
        // Without terms, the background session layout is used, and it is never filled with notice
        // content.
        if (!getAuthViewModel().shouldShowTerms()) {
            return inflater.inflate(R.layout.background_session_initialise_fragment, group, false);
        }
        return inflater.inflate(R.layout.reg_legal_tc_fragment, group, false);
    }

    /**
     * Sets up the inflated layout; the background image and greeting apply to the pass-through
     * path, the accept button and notice registration to the terms path.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = branchSeed + 43;
        branchCounter = i % 128;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (!getAuthViewModel().shouldShowTerms()) {
            int i2 = branchSeed + 123;
            branchCounter = i2 % 128;
            ImageView imageView = (ImageView) findViewById(R.id.background_session_image);
            if (i2 % 2 != 0) {
                ((TermsAndConditionsFragment) null).superHashCode();
            }
            // The background image resource comes from the view model, and the image is skipped if
            // the layout has no such view.
            if (imageView != null) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                        getAuthViewModel().getBackgroundImageRes(), null));
            }
        }
        TextView textView = (TextView) findViewById(R.id.background_session_text);
        // The greeting is set whenever a view with this id exists, whichever path is taken.
        if (textView != null) {
            int i2 = branchSeed + 57;
            branchCounter = i2 % 128;
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            if (i2 % 2 == 0) {
                textView.setText((CharSequence) TimeTextFormatter.greetingWithDefault(resources, 0, 2, null));
            } else {
                textView.setText((CharSequence) TimeTextFormatter.greetingWithDefault(resources, 1, 5, null));
            }
        }
        if (!getAuthViewModel().shouldShowTerms()) {
            ScreenView screenView = getScreenView();
            if (screenView != null) {
                int i2 = branchCounter + 113;
                branchSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    screenView.setToolbarVisible(true);
                } else {
                    screenView.setToolbarVisible(false);
                }
            }
        } else {
            // The accept button starts disabled; nothing in this method enables it again.
            Button button = (Button) findViewById(R.id.home_registration_t_and_c_button_accept);
            if (button != null) {
                button.setEnabled(false);
            }
            Button button1 = (Button) findViewById(R.id.home_registration_t_and_c_button_accept);
            if (button1 != null) {
                int i2 = branchSeed + 35;
                branchCounter = i2 % 128;
                button1.setText((CharSequence) getResources().getString(R.string.setup_privacy_button));
            }
            // Registration of the privacy notice happens each time a terms view is created, not
            // once per fragment.
            getAuthViewModel().registerPrivacyNotice();
            int i2 = branchCounter + 69;
            branchSeed = i2 % 128;
        }
    }

    /**
     * On the pass-through path, enables the exit dialog and immediately reports completion to the
     * flow navigator with this fragment's NavController. On the terms path it records a
     * screen-view event and disables the exit dialog.
     */
    @Override
    public void onStart() {
        int i = branchCounter + 37;
        branchSeed = i % 128;
        super.onStart();
        boolean showTerms = getAuthViewModel().shouldShowTerms();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!showTerms) {
            ScreenView screenView = getScreenView();
            if (screenView != null) {
                int i1 = branchCounter + 77;
                branchSeed = i1 % 128;
                screenView.setShowExitDialog(true);
            }
            FlowNavigator callback = getFlowNavigator();
            if (callback != null) {
                // If the navigator is null, the fragment stays on the background layout with no
                // further action.
                callback.onAuthCompleted(getNavController());
            }
            return;
        }
        Analytics.INSTANCE.trackScreen(getActivity(),
                getString(R.string.screen_name_sign_up_privacy_notice));
        ScreenView screenView = getScreenView();
        if (screenView == null) {
            return;
        }
        screenView.setShowExitDialog(false);
        int i1 = branchSeed + 65;
        branchCounter = i1 % 128;
    }

    /**
     * Resets the exit-dialog flag so the host screen does not keep the terms setting once this
     * fragment is no longer started.
     */
    @Override
    public void onStop() {
        int i = branchCounter + 55;
        branchSeed = i % 128;
        super.onStop();
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            int i2 = branchCounter + 3;
            branchSeed = i2 % 128;
            screenView.setShowExitDialog(false);
        }
        int i2 = branchSeed + 3;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Renders the privacy notice from the content list. The first entry whose name equals
     * "DataPrivacyNotice" is chosen; for example, with entries named "Intro" and
     * "DataPrivacyNotice", the second one is used. A null list or no match leaves the screen
     * unchanged, so the accept button keeps no click listener.
     */
    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        try {
            ContentMiscellaneousEntity entity;
            if (list != null) {
                int i = branchSeed + 35;
                branchCounter = i % 128;
                // Linear search that stops at the first match; if the loop runs out, item is set
                // to null, and that becomes the no-match case.
                Iterator iterator = ((Iterable) list).iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual((Object) ((ContentMiscellaneousEntity) item).getName(),
                        (Object) "DataPrivacyNotice"));
                entity = (ContentMiscellaneousEntity) item;
                int i2 = branchSeed + 13;
                branchCounter = i2 % 128;
            } else {
                entity = null;
            }
            if (entity != null) {
                // The entry's value is converted to a String to form the body passed to the HTML
                // builder.
                String body = String.valueOf(entity.getValue());
                // The HTML builder is looked up by reflection
                Object htmlBuilder = ((Class) ReflectionLoader.loadClass(
                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24897),
                        131 - KeyEvent.normalizeMetaState(0),
                        ExpandableListView.getPackedPositionGroup(0L) + 20)).getField("read").get(null);
                String html;
                try {
                    // Arguments are positional: the body first, then the stylesheet name, then the
                    // title.
                    Object[] args = new Object[3];
                    args[2] = "Privacy Policy";
                    args[1] = "tandc_style.css";
                    args[0] = body;
                    char c = (char) (24897 - Gravity.getAbsoluteGravity(0, 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    html = (String) ((Class) ReflectionLoader.loadClass(c,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 130,
                            android.os.Process.getGidForName("") + 21))
                            .getMethod("write", String.class, String.class, String.class)
                            .invoke(htmlBuilder, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps a thrown exception in another one, so the cause is
                    // rethrown to surface the original failure; if there is no cause, the
                    // reflection error itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These lookups throw NullPointerException if the terms layout lacks the view,
                // unlike the null checks used elsewhere.
                TextView heading = (TextView) findViewById(R.id.home_registration_heading);
                Intrinsics.checkNotNullExpressionValue(heading, "home_registration_heading");
                heading.setText((CharSequence) getResources().getString(R.string.setup_privacy_heading));
                ScrollableWebView webView = (ScrollableWebView) findViewById(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(webView, "home_registration_t_and_c_webview");
                WebSettings settings = webView.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings, "home_registration_t_and_c_webview.settings");
                // Content access is allowed and JavaScript is turned off before the HTML is
                // loaded.
                settings.setAllowContentAccess(true);
                ScrollableWebView webView2 = (ScrollableWebView) findViewById(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(webView2, "home_registration_t_and_c_webview");
                WebSettings settings2 = webView2.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings2, "home_registration_t_and_c_webview.settings");
                // With the assets html folder as base URL, relative references in the generated
                // HTML resolve against the app's bundled files.
                settings2.setJavaScriptEnabled(false);
                ((ScrollableWebView) findViewById(R.id.home_registration_t_and_c_webview))
                        .loadDataWithBaseURL("file:///android_asset/html/", html, "text/html", "utf-8", null);
                ScrollableWebView webView3 = (ScrollableWebView) findViewById(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(webView3, "home_registration_t_and_c_webview");
                // Style 0 is the inside-overlay scroll bar style, so the bar draws over the
                // content without taking padding.
                webView3.setScrollBarStyle(0);
                ScrollableWebView webView4 = (ScrollableWebView) findViewById(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(webView4, "home_registration_t_and_c_webview");
                // The scroll bar setting is read by reflection
                Object scrollConfig = ((Class) ReflectionLoader.loadClass(
                        (char) (20386 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 237,
                        TextUtils.indexOf("", "") + 24)).getField("IconCompatParcelizer").get(null);
                boolean booleanValue;
                try {
                    // These reflective calls get their failure handling from the same
                    // unwrap-and-rethrow pattern as the HTML builder call.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char c = (char) (20388 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int i = ExpandableListView.getPackedPositionGroup(0L) + 237;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    booleanValue = (Boolean) ((Class) ReflectionLoader.loadClass(c, i,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23))
                            .getMethod("IconCompatParcelizer", null).invoke(scrollConfig, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Whether the vertical scroll bar shows depends on the boolean obtained
                // reflectively above.
                webView4.setVerticalScrollBarEnabled(booleanValue);
                ScrollableWebView webView5 = (ScrollableWebView) findViewById(R.id.home_registration_t_and_c_webview);
                Intrinsics.checkNotNullExpressionValue(webView5, "home_registration_t_and_c_webview");
                // Lambda of arity two that receives a clicked link's type and target and reports
                // them to the view model's contact tracking.
                final class OnLinkClick extends Lambda implements Function2 {
                    private static int counter;
                    private static int seed = 1;

                    @Override
                    public Object invoke(Object linkType, Object target) {
                        int i = counter + 39;
                        seed = i % 128;
                        onLinkClicked((ContactType) linkType, (String) target);
                        Unit result = Unit.INSTANCE;
                        if (i % 2 == 0) {
                            int i1 = 62 / 0;
                        }
                        int i1 = seed + 31;
                        counter = i1 % 128;
                        return result;
                    }

                    public final void onLinkClicked(ContactType linkType, String target) {
                        int i = seed + 49;
                        counter = i % 128;
                        // Both arguments must be non-null, otherwise Kotlin's parameter check
                        // throws before tracking happens.
                        Intrinsics.checkNotNullParameter(linkType, "htmlLinkType");
                        Intrinsics.checkNotNullParameter((Object) target, "target");
                        TermsAndConditionsFragment.viewModelOf(TermsAndConditionsFragment.this).trackContact(linkType, target);
                        int i2 = seed + 79;
                        counter = i2 % 128;
                    }

                    OnLinkClick() {
                        super(2);
                    }
                }
                // The web view client is given the link lambda, so link clicks in the notice reach
                // onLinkClicked.
                webView5.setWebViewClient((WebViewClient) new LinkClickInterceptor((Function2) new OnLinkClick()));
                ((Button) findViewById(R.id.home_registration_t_and_c_button_accept))
                        .setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                    private static int counter;
                    private static int seed = 1;

                    // Marks the terms as accepted first, so the view model holds that state before
                    // the flow navigator moves on; with no navigator, acceptance is recorded but
                    // no navigation occurs.
                    @Override
                    public final void onClick(View view) {
                        TermsAndConditionsFragment.viewModelOf(TermsAndConditionsFragment.this).setAccepted(true);
                        FlowNavigator callback = TermsAndConditionsFragment.flowCallbackOf(TermsAndConditionsFragment.this);
                        if (callback != null) {
                            int i = seed + 85;
                            counter = i % 128;
                            callback.onAuthCompleted(TermsAndConditionsFragment.this.getNavController());
                            int i2 = counter + 107;
                            seed = i2 % 128;
                        }
                    }
                });
                // After 500 ms the tick is delivered on the main thread to an observer built with
                // this fragment. The subscription is kept in the fragment's disposable container
                // rather than dropped.
                Disposable subscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer) new TermsAndConditionsFragment$AcceptButtonObserver(this));
                getDisposables().add(subscription);
                int i = branchCounter + 47;
                branchSeed = i % 128;
            }
        } catch (Throwable undeclared) {
            // Any checked Throwable from the reflective steps is rethrown unchanged; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the cached view for an id, or looks it up in the current root and caches it. With no
     * root view it returns null and caches nothing. A null lookup is stored, but because a null
     * get counts as a miss, the next call searches again.
     */
    public View findViewById(int i) {
        int i1 = branchSeed + 81;
        branchCounter = i1 % 128;
        if (viewCache == null) {
            viewCache = new HashMap<>();
            int i3 = branchSeed + 125;
            branchCounter = i3 % 128;
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Empties the cache so views from a destroyed hierarchy are not handed out after the view is
     * recreated.
     */
    public void clearViewCache() {
        int i = branchCounter + 101;
        branchSeed = i % 128;
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
            int i3 = branchSeed + 57;
            branchCounter = i3 % 128;
        }
        int i3 = branchSeed + 25;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 66 / 0;
        }
    }

    /**
     * The cache is cleared after the superclass tears the view down, so the next view's lookups
     * start fresh.
     */
    @Override
    public void onDestroyView() {
        int i = branchCounter + 91;
        branchSeed = i % 128;
        boolean even = i % 2 == 0;
        super.onDestroyView();
        clearViewCache();
        if (even) {
            ((TermsAndConditionsFragment) null).superHashCode();
        }
        int i3 = branchSeed + 91;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 52 / 0;
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Shows one legal text in a WebView: cookies, accessibility, terms and conditions, or the data
 * privacy notice. The text is chosen by the "Arg_Content" fragment argument. onCreate reads the
 * argument and observes the view model's content list. onCreateView sets the header title, records
 * the screen and asks the view model to bind that content. onViewCreated configures the WebView
 * and sends tapped links to the view model. Each content update finds the entry with the chosen
 * name, turns its value into HTML through a builder fetched by reflection, and loads the result.
 */
package app.registration;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegalContentFragment
extends BaseFragment2 {
    /**
     * Bundle key that holds the content name.
     */
    private static final String ARG_CONTENT = "Arg_Content";
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    /**
     * onCreate overwrites this with the argument. It becomes null when there are no arguments or
     * the key is missing, and onCreateView then sets no title and binds nothing.
     */
    private String content = "TermsAndConditions";

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Same caching lookup as in the analytics fragment: on a miss it searches the current root
     * view, and it returns null while there is no view.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get((Object)id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put((Object)id, (Object)view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        this.content = arguments != null ? arguments.getString(ARG_CONTENT) : null;
        LiveData<List<ContentMiscellaneousEntity>> liveData = this.getViewModel().getContentMiscellaneous();
        if (liveData != null) {
            Observer observer = (Observer)new FunctionObserver10(new Function1<List<ContentMiscellaneousEntity>, Unit>(){

                @Override
                public Unit invoke(List<ContentMiscellaneousEntity> list) {
                    LegalContentFragment.this.observeContent(list);
                    return Unit.INSTANCE;
                }
            });
            // Delivery follows the fragment's lifecycle, so updates normally arrive after
            // onViewCreated has set up the WebView.
            liveData.observe((LifecycleOwner)this, observer);
        }
    }

    /**
     * Finds the first entry whose name equals content. A null list or no match leaves the WebView
     * untouched. Any throwable, including checked ones raised through reflection, leaves through
     * sneakyThrow unchanged.
     */
    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        try {
            ContentMiscellaneousEntity contentItem;
            if (list != null) {
                Iterator iterator = list.iterator();
                while (true) {
                    Object element;
                    if (iterator.hasNext()) {
                        element = iterator.next();
                        if (!Intrinsics.areEqual((Object)((ContentMiscellaneousEntity)element).getName(), (Object)this.content)) {
                            continue;
                        }
                    } else {
                        // When the iterator runs out, the element is null, so contentItem ends up
                        // null.
                        element = null;
                    }
                    contentItem = (ContentMiscellaneousEntity)element;
                    break;
                }
            } else {
                contentItem = null;
            }
            if (contentItem != null) {
                String html;
                // String.valueOf turns a null value into the text "null" instead of failing.
                String body = String.valueOf(contentItem.getValue());
                // The HTML builder is looked up at runtime.
                Object builder = ((Class)ReflectionLoader.loadClass((char)(TextUtils.indexOf("", '0', 0, 0) + 24898), 131 - Color.green(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 20)).getField("read").get(null);
                // Calls write(body, "tandc_style.css", "-") on the builder to produce the page
                // HTML.
                try {
                    char key = (char)(24897 - Color.green(0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    html = (String)((Class)ReflectionLoader.loadClass(key, 132 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20)).getMethod("write", new Class[]{String.class, String.class, String.class}).invoke(builder, new Object[]{body, "tandc_style.css", "-"});
                }
                catch (Throwable throwable) {
                    // Reflective calls wrap the target's own exception, so the cause is rethrown
                    // when present to surface the real error. Otherwise the caught throwable is
                    // rethrown as is.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                WebView webView = (WebView)this._$_findCachedViewById(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue((Object)webView, (String)"common_webview");
                WebSettings settings = webView.getSettings();
                Intrinsics.checkNotNullExpressionValue((Object)settings, (String)"common_webview.settings");
                settings.setAllowContentAccess(false);
                webView = (WebView)this._$_findCachedViewById(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue((Object)webView, (String)"common_webview");
                settings = webView.getSettings();
                Intrinsics.checkNotNullExpressionValue((Object)settings, (String)"common_webview.settings");
                settings.setJavaScriptEnabled(false);
                ((WebView)this._$_findCachedViewById(R.id.common_webview)).loadDataWithBaseURL("file:///android_asset/html/", html, "text/html", "utf-8", null);
                webView = (WebView)this._$_findCachedViewById(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue((Object)webView, (String)"common_webview");
                // Style 0 is View.SCROLLBARS_INSIDE_OVERLAY.
                webView.setScrollBarStyle(0);
                WebView scrollTarget = (WebView)this._$_findCachedViewById(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue((Object)scrollTarget, (String)"common_webview");
                // The scroll bar flag is looked up at runtime.
                Object flagSource = ((Class)ReflectionLoader.loadClass((char)(20387 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 237 - Color.alpha(0), Drawable.resolveOpacity(0, 0) + 24)).getField("IconCompatParcelizer").get(null);
                boolean scrollBarEnabled;
                // Calls the fetched flag's method and unboxes its Boolean result to enable or
                // disable the vertical scroll bar. Failures are unwrapped the same way as for the
                // HTML builder.
                try {
                    scrollBarEnabled = ((Boolean)((Class)ReflectionLoader.loadClass((char)(View.combineMeasuredStates(0, 0) + 20387), 237 - TextUtils.indexOf("", ""), Color.alpha(0) + 24)).getMethod("IconCompatParcelizer", new Class[0]).invoke(flagSource, new Object[0])).booleanValue();
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                scrollTarget.setVerticalScrollBarEnabled(scrollBarEnabled);
            }
        }
        catch (Throwable thrown) {
            // Declared as a throw so the compiler accepts that the catch ends here. sneakyThrow
            // never actually returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object)inflater, (String)"inflater");
        // Inflated unattached. The WebView inside is looked up later through the view cache.
        View view = inflater.inflate(R.layout.common_webview_fragment, container, false);
        // Header shows back only. The title is set below according to the content name.
        StatusView statusView = this.getStatusView();
        if (statusView != null) {
            statusView.setBackVisible(true);
        }
        if ((statusView = this.getStatusView()) != null) {
            statusView.setMenuVisible(false);
        }
        if ((statusView = this.getStatusView()) != null) {
            statusView.setCloseVisible(false);
        }
        String contentKey = this.content;
        if (contentKey != null) {
            // Each known name sets a title and records a screen name; for example, "Cookies" gives
            // title "Cookies" and screen "More/Cookies". An unknown name leaves the title
            // unchanged and records nothing.
            switch (contentKey) {
                default: {
                    break;
                }
                case "Cookies": {
                    statusView = this.getStatusView();
                    if (statusView != null) {
                        statusView.setTitle("Cookies");
                    }
                    Analytics.INSTANCE.trackScreen(this.getActivity(), "More/Cookies");
                    break;
                }
                case "Accessibility": {
                    statusView = this.getStatusView();
                    if (statusView != null) {
                        statusView.setTitle("Accessibility");
                    }
                    Analytics.INSTANCE.trackScreen(this.getActivity(), "More/Accessibility");
                    break;
                }
                case "TermsAndConditions": {
                    statusView = this.getStatusView();
                    if (statusView != null) {
                        statusView.setTitle("License terms & conditions");
                    }
                    Analytics.INSTANCE.trackScreen(this.getActivity(), "More/License Ts & Cs");
                    break;
                }
                case "DataPrivacyNotice": {
                    statusView = this.getStatusView();
                    if (statusView != null) {
                        statusView.setTitle("Data privacy notice");
                    }
                    Analytics.INSTANCE.trackScreen(this.getActivity(), "More/Data Privacy Notice");
                }
            }
        }
        if ((contentKey = this.content) != null) {
            // As in the analytics fragment, mask 1 makes the null first argument take its default,
            // so only the content name is bound.
            SettingsViewModel.bindContent$default(this.getViewModel(), null, contentKey, 1, null);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops the next view from getting WebView references from this
        // destroyed one.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object)view, (String)"view");
        super.onViewCreated(view, savedInstanceState);
        ((WebView)this._$_findCachedViewById(R.id.common_webview)).setLayerType(2, null);
        // The layer type set just above, 2, is View.LAYER_TYPE_HARDWARE. This runs after
        // onCreateView, so the cached lookup can find the WebView.
        WebView webView = (WebView)this._$_findCachedViewById(R.id.common_webview);
        Intrinsics.checkNotNullExpressionValue((Object)webView, (String)"common_webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue((Object)settings, (String)"common_webview.settings");
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so content is never served from the WebView
        // cache.
        settings.setCacheMode(2);
        webView = (WebView)this._$_findCachedViewById(R.id.common_webview);
        Intrinsics.checkNotNullExpressionValue((Object)webView, (String)"common_webview");
        // The client receives a callback that sends each reported link's type and target to the
        // view model's openLink.
        webView.setWebViewClient((WebViewClient)new LinkClickInterceptor(new Function2<ContactType, String, Unit>(){

            @Override
            public Unit invoke(ContactType htmlLinkType, String target) {
                Intrinsics.checkNotNullParameter((Object)htmlLinkType, (String)"htmlLinkType");
                Intrinsics.checkNotNullParameter((Object)target, (String)"target");
                LegalContentFragment.this.getViewModel().openLink(htmlLinkType, target);
                return Unit.INSTANCE;
            }
        }));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so a checked throwable passes without a
        // throws clause. The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Holds no members. The public constructor takes a marker argument and only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}

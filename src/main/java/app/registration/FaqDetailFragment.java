/*
 * Shows one FAQ answer. onCreate takes the item id from the ItemId argument and observes the view
 * model's FAQ list, and each delivery runs observeItems, which finds the matching entry and
 * renders it. The question goes into a heading text view and, together with the answer, into HTML
 * that a formatter object obtained at runtime turns into the page the web view loads.
 * onViewCreated prepares that web view beforehand, turning off its cache and routing link taps to
 * the view model's openContact. Views are looked up through a cache that onDestroyView empties.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FaqDetailFragment extends BaseViewModelFragment {

    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    /**
     * Id of the FAQ to show; null if there is no ItemId argument, in which case only an entry with
     * a null id would match.
     */
    private String itemId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        this.itemId = arguments != null ? arguments.getString("ItemId") : null;
        LiveData<List<FaqItemEntity>> faqItems = getViewModel().getFaqItems();
        // Without a FAQ source nothing is observed and the page stays blank.
        if (faqItems != null) {
            // Function reference to observeItems
            final class ObserveItemsReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object items) {
                    onItems((List) items);
                    return Unit.INSTANCE;
                }

                public final void onItems(List<FaqItemEntity> faqItemEntities) {
                    ((FaqDetailFragment) receiver).observeItems(faqItemEntities);
                }

                ObserveItemsReference(FaqDetailFragment fragment) {
                    // Arity 1, the bound fragment as receiver, and the name and JVM signature of
                    // observeItems describe the referenced method.
                    super(1, fragment, FaqDetailFragment.class, "observeItems", "observeItems(Ljava/util/List;)V", 0);
                }
            }
            // LiveData delivers only while the fragment is at least started, which comes after
            // onViewCreated, so the web view is configured before the first render.
            faqItems.observe(this, new CallbackObserver5(new ObserveItemsReference(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.faqs_detail_fragment, container, false);
        // Header: close and home hidden, back shown; no title is set here.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setCloseVisible(false);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setBackVisible(Boolean.valueOf(true));
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setHomeVisible(false);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((WebView) findCachedViewById(R.id.help_faq_detail_webview)).setLayerType(2, null);
        // Layer type 2, set just above, is a hardware layer.
        WebView webView = (WebView) findCachedViewById(R.id.help_faq_detail_webview);
        Intrinsics.checkNotNullExpressionValue(webView, "help_faq_detail_webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "help_faq_detail_webview.settings");
        // Cache mode 2 is LOAD_NO_CACHE, so resources the page pulls in are not taken from the
        // cache.
        settings.setCacheMode(2);
        WebView webView2 = (WebView) findCachedViewById(R.id.help_faq_detail_webview);
        Intrinsics.checkNotNullExpressionValue(webView2, "help_faq_detail_webview");
        // Forwards links clicked in the page to the view model
        final class LinkHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object htmlLinkType, Object target) {
                onLink((ContactType) htmlLinkType, (String) target);
                return Unit.INSTANCE;
            }

            /**
             * Each link the interceptor reports arrives as a contact type plus its target text,
             * both required non-null, and goes to openContact.
             */
            public final void onLink(ContactType htmlLinkType, String target) {
                Intrinsics.checkNotNullParameter(htmlLinkType, "htmlLinkType");
                Intrinsics.checkNotNullParameter(target, "target");
                FaqDetailFragment.this.getViewModel().openContact(htmlLinkType, target);
            }

            LinkHandler() {
                super(2);
            }
        }
        // Installed here, before observeItems can load any page into this web view.
        webView2.setWebViewClient(new LinkClickInterceptor(new LinkHandler()));
    }

    /**
     * Renders the entry whose id equals itemId; a null list or no match leaves the screen
     * unchanged.
     */
    private final void observeItems(List<FaqItemEntity> faqs) {
        try {
            Object obj;
            if (faqs != null) {
                Iterator<FaqItemEntity> it = faqs.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        // areEqual is null-safe, so a null itemId matches only an entry with a
                        // null id.
                        if (Intrinsics.areEqual((Object) ((FaqItemEntity) obj).getId(), (Object) this.itemId)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                FaqItemEntity faqItemEntity = (FaqItemEntity) obj;
                if (faqItemEntity != null) {
                    TextView textView = (TextView) findCachedViewById(R.id.help_faq_detail_textview_heading);
                    Intrinsics.checkNotNullExpressionValue(textView, "help_faq_detail_textview_heading");
                    textView.setText(String.valueOf(faqItemEntity.getQuestion()));
                    // Body is the question as an h3 heading followed by the answer markup as
                    // stored; e.g. question "How?" and answer "<p>Yes</p>" give
                    // "<h3>How?</h3><p>Yes</p>".
                    StringBuilder append = new StringBuilder().append("<h3>").append(faqItemEntity.getQuestion()).append("</h3>").append(faqItemEntity.getAnswer());
                    // The page is wrapped with its style sheet by a class resolved at runtime
                    Object htmlFormatter = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0) + 24898),
                            131 - TextUtils.indexOf("", "", 0), -16777196 - Color.rgb(0, 0, 0))).getField("read").get(null);
                    // Receives the String returned by write, called on the object read from the
                    // static field read.
                    String html;
                    try {
                        // The array is filled by index: 0 the body, 1 the style sheet name, 2 the
                        // label Help.
                        Object[] args = new Object[3];
                        args[2] = "Help";
                        args[1] = "full_page_style.css";
                        args[0] = append.toString();
                        html = (String) ((Class) ReflectionLoader.loadClass((char) (KeyEvent.normalizeMetaState(0) + 24897),
                                131 - View.MeasureSpec.getMode(0), 20 - TextUtils.indexOf("", "", 0)))
                                .getMethod("write", String.class, String.class, String.class)
                                .invoke(htmlFormatter, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown inside write in an
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // error, and a throwable without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    WebView webView = (WebView) findCachedViewById(R.id.help_faq_detail_webview);
                    Intrinsics.checkNotNullExpressionValue(webView, "help_faq_detail_webview");
                    WebSettings settings = webView.getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings, "help_faq_detail_webview.settings");
                    settings.setAllowContentAccess(false);
                    WebView webView2 = (WebView) findCachedViewById(R.id.help_faq_detail_webview);
                    Intrinsics.checkNotNullExpressionValue(webView2, "help_faq_detail_webview");
                    WebSettings settings2 = webView2.getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings2, "help_faq_detail_webview.settings");
                    // Content access and JavaScript are set before the load call below, so they
                    // hold for the page it loads; that load uses the app's html asset folder as
                    // base URL, so relative references in the page resolve there.
                    settings2.setJavaScriptEnabled(false);
                    ((WebView) findCachedViewById(R.id.help_faq_detail_webview))
                            .loadDataWithBaseURL("file:///android_asset/html/", html, "text/html", "utf-8", null);
                    WebView webView3 = (WebView) findCachedViewById(R.id.help_faq_detail_webview);
                    Intrinsics.checkNotNullExpressionValue(webView3, "help_faq_detail_webview");
                    // Style 0 is SCROLLBARS_INSIDE_OVERLAY, which draws scroll bars over the
                    // content.
                    webView3.setScrollBarStyle(0);
                    WebView webView4 = (WebView) findCachedViewById(R.id.help_faq_detail_webview);
                    Intrinsics.checkNotNullExpressionValue(webView4, "help_faq_detail_webview");
                    // Whether the vertical scroll bar is shown comes from a class resolved at runtime
                    Object scrollbarSetting = ((Class) ReflectionLoader.loadClass((char) (20387 - View.MeasureSpec.getMode(0)),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 237,
                            (byte) KeyEvent.getModifierMetaStateMask() + 25)).getField("IconCompatParcelizer").get(null);
                    // Filled by the no-argument method looked up below, invoked on the object read
                    // from the static field; unboxing its Boolean result gives the flag.
                    boolean booleanValue;
                    try {
                        char c = (char) (20387 - (KeyEvent.getMaxKeyCode() >> 16));
                        float length = PointF.length(0.0F, 0.0F);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        booleanValue = (Boolean) ((Class) ReflectionLoader.loadClass(c,
                                237 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23))
                                .getMethod("IconCompatParcelizer", null).invoke(scrollbarSetting, null);
                    } catch (Throwable e) {
                        // Unwraps the reflective call's exception the same way as for write above.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    webView4.setVerticalScrollBarEnabled(booleanValue);
                }
            }
        } catch (Throwable undeclared) {
            // Checked throwables from reflection or from the rethrown causes leave through
            // sneakyThrow, which never returns; the throw keyword only tells the compiler this
            // path ends.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Drops cached views so lookups are redone against the next view hierarchy.
     */
    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from a destroyed hierarchy from being returned after the view
        // is recreated.
        clearFindViewByIdCache();
    }

    /**
     * Looks a view up once in the current root view and caches it; returns null without caching
     * anything while no view exists.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and the throwable propagates
        // unchanged, checked or not.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker overload only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

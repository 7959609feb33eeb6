/*
 * Shows complaint help content in a WebView with an optional action button, driven by a list of
 * named content entities from the view model. onCreateView inflates the layout and sets up the
 * status bar. onViewCreated configures the WebView and subscribes to the view model's content with
 * the view lifecycle as owner. Each delivered list goes through observeContent: the first entity
 * named "ComplaintsContent" is turned into HTML by a reflectively reached helper and loaded, and
 * the first named "ComplaintsLink" reveals a button that opens that link. Views are fetched
 * through getCachedView, whose map is emptied in onDestroyView.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ComplaintFragment extends BaseViewModelFragment {
    /**
     * Maps a view id to the View found under getView(). getCachedView creates it lazily and
     * onDestroyView clears it, so it only holds views of the current hierarchy.
     */
    private HashMap viewCache;

    /**
     * Static bridge that lets the function reference in onViewCreated reach the private
     * observeContent.
     */
    public static final void deliverContent(ComplaintFragment fragment, List content) {
        fragment.observeContent(content);
    }

    /**
     * Static accessor that lets the anonymous click listener reach the view model.
     */
    public static final HelpViewModel getViewModel(ComplaintFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, since the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.common_webview_fragment, container, false);
        // getStatusView may return null, so each use is fetched again and null-checked. The status
        // bar shows loading, hides close and home, and takes the complaint title.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setLoading(true);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setCloseVisible(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setHomeVisible(false);
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setTitle(getString(R.string.help_title_complaint));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Layer type 2 is LAYER_TYPE_HARDWARE. getCachedView works here because getView() now
        // returns the inflated root.
        WebView webView = (WebView) getCachedView(R.id.common_webview);
        webView.setLayerType(2, null);
        WebSettings webSettings = ((WebView) getCachedView(R.id.common_webview)).getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "common_webview.settings");
        // Cache mode 2 is LOAD_NO_CACHE, so loads skip the WebView cache.
        webSettings.setCacheMode(2);
        // Subscribing here with getViewLifecycleOwner ties the observer to this view instance: it
        // is removed when the view is destroyed, and a new one is added when the view is
        // recreated. A null LiveData means no content is ever shown.
        LiveData<List<ContentMiscellaneousEntity>> content = getViewModel().getContentMiscellaneous();
        if (content != null) {
            // Function reference to observeContent. The generic invoke casts the value, forwards
            // it, and returns Unit to meet the Function1 contract.
            final class ObserveContentReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object value) {
                    invoke((List) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<ContentMiscellaneousEntity> value) {
                    // receiver is the fragment handed to the constructor.
                    ComplaintFragment.deliverContent((ComplaintFragment) receiver, value);
                }

                ObserveContentReference(ComplaintFragment fragment) {
                    super(1, fragment, ComplaintFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
                }
            }
            content.observe(getViewLifecycleOwner(), new ConsumerObserver(new ObserveContentReference(this)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_making_a_complaint));
        getViewModel().trackScreen(R.string.screen_name_making_a_complaint);
    }

    /**
     * Runs for each list the LiveData emits. It first looks for the entity named
     * "ComplaintsContent" to render the page, then separately for "ComplaintsLink" to set up the
     * button. A null list or an absent name skips the matching step, and with duplicate names only
     * the first counts. Any throwable, including checked ones from reflection, leaves unchanged
     * through rethrow.
     */
    private final void observeContent(List<ContentMiscellaneousEntity> content) {
        try {
            ContentMiscellaneousEntity item;
            ContentMiscellaneousEntity pageContent;
            ContentMiscellaneousEntity pageContent2;
            if (content != null) {
                Iterator<ContentMiscellaneousEntity> it = content.iterator();
                // Linear scan that stops at the first exact name match. pageContent2 ends up null
                // when the list runs out, for example when the list is empty.
                while (true) {
                    if (!it.hasNext()) {
                        pageContent2 = null;
                        break;
                    }
                    pageContent2 = it.next();
                    ContentMiscellaneousEntity candidate = pageContent2;
                    if (Intrinsics.areEqual(candidate.getName(), "ComplaintsContent")) {
                        break;
                    }
                }
                pageContent = pageContent2;
            } else {
                pageContent = null;
            }
            if (pageContent != null) {
                // String.valueOf turns a null value into the text "null", so a matching entity
                // with no value still renders.
                String value = String.valueOf(pageContent.getValue());
                // The page HTML is built by a helper that is looked up reflectively
                Object renderer = ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24897), 130 - ExpandableListView.getPackedPositionChild(0L), ExpandableListView.getPackedPositionGroup(0L) + 20)).getField("read").get(null);
                String html;
                try {
                    // Passed to "write" as content text, stylesheet file name and a label, in that
                    // order. The method's result is cast to the HTML string.
                    Object[] args = new Object[3];
                    args[2] = "Complain";
                    args[1] = "full_page_style.css";
                    args[0] = value;
                    html = (String) ((Class) ReflectionLoader.loadClass((char) (24897 - (ViewConfiguration.getFadingEdgeLength() >> 16)), Color.red(0) + 131, 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("write", String.class, String.class, String.class).invoke(renderer, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException. Throwing its
                    // cause surfaces the helper's own exception, and a throwable without a cause
                    // is thrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                WebView webView = (WebView) getCachedView(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue(webView, "common_webview");
                WebSettings webSettings = webView.getSettings();
                Intrinsics.checkNotNullExpressionValue(webSettings, "common_webview.settings");
                // Content access and JavaScript are both switched off before the page is loaded.
                webSettings.setAllowContentAccess(false);
                WebView webView2 = (WebView) getCachedView(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue(webView2, "common_webview");
                WebSettings webSettings2 = webView2.getSettings();
                Intrinsics.checkNotNullExpressionValue(webSettings2, "common_webview.settings");
                webSettings2.setJavaScriptEnabled(false);
                ((WebView) getCachedView(R.id.common_webview)).loadDataWithBaseURL("file:///android_asset/html/", html, "text/html", "utf-8", null);
                WebView webView3 = (WebView) getCachedView(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue(webView3, "common_webview");
                // Style 0 is SCROLLBARS_INSIDE_OVERLAY.
                webView3.setScrollBarStyle(0);
                WebView webView4 = (WebView) getCachedView(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue(webView4, "common_webview");
                // Whether the vertical scroll bar is shown comes from a reflectively looked-up flag
                float length = PointF.length(0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object flagHolder = ((Class) ReflectionLoader.loadClass((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20387), 238 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 24 - ExpandableListView.getPackedPositionGroup(0L))).getField("IconCompatParcelizer").get(null);
                boolean scrollBarEnabled;
                try {
                    // The object from the static field is the receiver of this no-argument method,
                    // and its Boolean result is unboxed. Failures are unwrapped the same way as
                    // the render call.
                    scrollBarEnabled = (Boolean) ((Class) ReflectionLoader.loadClass((char) (20387 - View.MeasureSpec.getMode(0)), ExpandableListView.getPackedPositionChild(0L) + 238, Gravity.getAbsoluteGravity(0, 0) + 24)).getMethod("IconCompatParcelizer", (Class[]) null).invoke(flagHolder, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                webView4.setVerticalScrollBarEnabled(scrollBarEnabled);
            }
            // Independent of the content scan, so a link entity shows the button even when no
            // content entity exists.
            if (content != null) {
                Iterator<ContentMiscellaneousEntity> it3 = content.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        item = null;
                        break;
                    }
                    item = it3.next();
                    if (Intrinsics.areEqual(((ContentMiscellaneousEntity) item).getName(), "ComplaintsLink")) {
                        break;
                    }
                }
            } else {
                item = null;
            }
            ContentMiscellaneousEntity link = item;
            if (link != null) {
                View cachedView = getCachedView(R.id.common_webview_button);
                Intrinsics.checkNotNullExpressionValue(cachedView, "common_webview_button");
                // 0 is View.VISIBLE.
                cachedView.setVisibility(0);
                View cachedView2 = getCachedView(R.id.common_webview_button);
                Intrinsics.checkNotNullExpressionValue(cachedView2, "common_webview_button");
                Button button = (Button) cachedView2.findViewById(R.id.common_button_primary_button);
                Intrinsics.checkNotNullExpressionValue(button, "common_webview_button.common_button_primary_button");
                // The label is a fixed literal, not taken from the link entity.
                button.setText("Go to homebank.example");
                View cachedView3 = getCachedView(R.id.common_webview_button);
                Intrinsics.checkNotNullExpressionValue(cachedView3, "common_webview_button");
                ((Button) cachedView3.findViewById(R.id.common_button_primary_button)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Logs the event, reports a web contact to the view model, then opens a
                        // site. The view model gets the link value, or the default outbound URL
                        // string when the value is null. The site opened is the link value only
                        // when it starts with "http" (case-sensitive); otherwise the overload
                        // without a URL is used. Example: value "help/page" is reported as is, but
                        // the no-URL variant opens.
                        Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_making_a_complaint), ToggleType.Button, "make a complaint");
                        HelpViewModel viewModel = ComplaintFragment.getViewModel(ComplaintFragment.this);
                        ContactType contactType = ContactType.WEB;
                        String value2 = link.getValue();
                        if (value2 == null) {
                            String string = ComplaintFragment.this.getString(R.string.sbs_app_default_outbound_url);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sbs_app_default_outbound_url)");
                            value2 = string;
                        }
                        viewModel.openContact(contactType, value2);
                        String value3 = link.getValue();
                        boolean isHttp = false;
                        if (value3 != null && StringsKt.startsWith(value3, "http", false)) {
                            isHttp = true;
                        }
                        if (isHttp) {
                            // getActivity is null when the fragment is detached. Then nothing
                            // opens, although the event was already logged and reported.
                            FragmentActivity activity = ComplaintFragment.this.getActivity();
                            if (activity != null) {
                                ExternalIntentsKt.startActivityWebsiteMellavia((Context) activity, link.getValue());
                                return;
                            }
                            return;
                        }
                        FragmentActivity activity2 = ComplaintFragment.this.getActivity();
                        if (activity2 != null) {
                            ExternalIntentsKt.startActivityWebsiteMellavia((Context) activity2);
                        }
                    }
                });
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Drops all cached views but keeps the map allocated for reuse.
     */
    public void clearCachedViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is gone, so later lookups never return views of the destroyed
        // hierarchy.
        clearCachedViews();
    }

    @Override
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown without any check. The
        // RuntimeException return type lets callers write throw rethrow(x), although the method
        // never returns.
        throw (T) thrown;
    }
}

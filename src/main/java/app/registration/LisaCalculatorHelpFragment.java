/*
 * Shows the LISA calculator help text in a WebView. onCreate subscribes to the view model's
 * miscellaneous-content LiveData, and onStart asks the view model to refresh it, so each delivered
 * list reaches observeContent. That method picks the entry named Name_Lisa_Calculator_How, turns
 * its value into an HTML page through a reflectively loaded helper, and loads it with JavaScript
 * and content access off. View lookups go through findViewCached, whose cache is emptied in
 * onDestroyView.
 */
package app.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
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
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LisaCalculatorHelpFragment extends AccountsBaseFragment {
    /**
     * Maps view ids to views; created on first lookup and emptied when the view hierarchy is
     * destroyed, so views from an old hierarchy are not returned.
     */
    private HashMap viewCache;

    /**
     * Static bridge that lets the function-reference class below call the private observeContent.
     */
    public static final void access$observeContent(LisaCalculatorHelpFragment fragment, List list) {
        fragment.observeContent(list);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LiveData<List<ContentMiscellaneousEntity>> contentItems = getViewModel().getContentMiscellaneous();
        // If the view model has no content LiveData, nothing is observed and the WebView is never
        // filled.
        if (contentItems != null) {
            // Function reference bound to this fragment as receiver; the untyped invoke casts its
            // argument to List, forwards it, and returns Unit as Function1 requires.
            final class ObserveContent extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    invoke((List) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<ContentMiscellaneousEntity> list) {
                    LisaCalculatorHelpFragment.access$observeContent((LisaCalculatorHelpFragment) receiver, list);
                }

                ObserveContent(LisaCalculatorHelpFragment fragment) {
                    super(1, fragment, LisaCalculatorHelpFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
                }
            }
            // Observing with the fragment as lifecycle owner delivers updates only while it is
            // started or resumed, and drops the observer when it is destroyed.
            contentItems.observe(this, new BuyHomeContentObserver((Function1) new ObserveContent(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.common_webview_fragment, viewGroup, false);
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setLoading(true);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.clearStatus();
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.clearStatus();
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((WebView) findViewCached(R.id.common_webview)).setLayerType(2, null);
        WebView webView = (WebView) findViewCached(R.id.common_webview);
        Intrinsics.checkNotNullExpressionValue(webView, "common_webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "common_webview.settings");
        // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so loads bypass the WebView cache; the layer
        // type 2 set just above is View.LAYER_TYPE_HARDWARE.
        settings.setCacheMode(2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each refresh can publish a new content list, which the observer registered in onCreate
        // hands to observeContent.
        getViewModel().refreshContentMiscellaneous();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.lisa_calculator_help_screen_tagging));
    }

    /**
     * Runs for every delivered list; a null list, or one with no entry named
     * Name_Lisa_Calculator_How, leaves the WebView unchanged. Only the first matching entry is
     * used.
     */
    private final void observeContent(List<ContentMiscellaneousEntity> list) {
        ContentMiscellaneousEntity contentMiscellaneousEntity;
        try {
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // Intrinsics.areEqual is null-safe, so an entry with a null name simply
                        // does not match.
                        if (Intrinsics.areEqual((Object) ((ContentMiscellaneousEntity) next).getName(), (Object) "Name_Lisa_Calculator_How")) {
                            contentMiscellaneousEntity = (ContentMiscellaneousEntity) next;
                            break;
                        }
                    } else {
                        contentMiscellaneousEntity = null;
                        break;
                    }
                }
            } else {
                contentMiscellaneousEntity = null;
            }
            ContentMiscellaneousEntity contentMiscellaneousEntity2 = contentMiscellaneousEntity;
            if (contentMiscellaneousEntity2 != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Page HTML is built by a reflectively resolved helper
                Object builder = ((Class) ReflectionLoader.loadClass((char) (24897 - Color.green(0)), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 130, 20 - Color.alpha(0))).getField("read").get(null);
                // The entry's value becomes the body text passed to the page builder.
                String content = String.valueOf(contentMiscellaneousEntity2.getValue());
                String str;
                try {
                    // Arguments follow write's parameter order: body content, stylesheet name,
                    // then the label Lisa.
                    Object[] objArr = new Object[3];
                    objArr[2] = "Lisa";
                    objArr[1] = "full_page_style.css";
                    objArr[0] = content;
                    str = (String) ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24897), Color.red(0) + 131, 20 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("write", String.class, String.class, String.class).invoke(builder, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                WebView webView = (WebView) findViewCached(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue(webView, "common_webview");
                WebSettings settings = webView.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings, "common_webview.settings");
                settings.setAllowContentAccess(false);
                WebView webView2 = (WebView) findViewCached(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue(webView2, "common_webview");
                WebSettings settings2 = webView2.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings2, "common_webview.settings");
                settings2.setJavaScriptEnabled(false);
                ((WebView) findViewCached(R.id.common_webview)).loadDataWithBaseURL("file:///android_asset/html/", str, "text/html", "utf-8", null);
                // Scroll bar style 0 is View.SCROLLBARS_INSIDE_OVERLAY.
                WebView webView3 = (WebView) findViewCached(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue(webView3, "common_webview");
                webView3.setScrollBarStyle(0);
                WebView webView4 = (WebView) findViewCached(R.id.common_webview);
                Intrinsics.checkNotNullExpressionValue(webView4, "common_webview");
                // Whether the vertical scroll bar is shown comes from a boolean method on a second
                // reflectively resolved object.
                Object scrollConfig = ((Class) ReflectionLoader.loadClass((char) (Color.red(0) + 20387), 237 - TextUtils.indexOf("", "", 0, 0), 24 - (KeyEvent.getMaxKeyCode() >> 16))).getField("IconCompatParcelizer").get(null);
                boolean booleanValue;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    booleanValue = (Boolean) ((Class) ReflectionLoader.loadClass((char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20387), TextUtils.indexOf("", "", 0) + 237, 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("IconCompatParcelizer", null).invoke(scrollConfig, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                webView4.setVerticalScrollBarEnabled(booleanValue);
            }
        } catch (Throwable th) {
            // Any throwable from the search, reflection or WebView calls, checked or not, leaves
            // this method unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Drops all cached views; if no lookup has happened yet there is no map to clear.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so later lookups search the new hierarchy instead of
        // returning old views.
        clearViewCache();
    }

    // Looks up views by id once and keeps them cached
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // Before onCreateView returns or after the view is destroyed there is no root view, so
            // null is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null findViewById result is stored too, but because get then returns null the
            // lookup is simply repeated next time.
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without
     * wrapping; the RuntimeException return type only lets callers write throw rethrow(th), as it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

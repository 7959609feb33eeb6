/*
 * Shows the card payment's redirect page in a WebView. onCreateView reads "Arg_Urn", finds the
 * stored card payment and takes its redirect URL. If a URL exists, it sets up a
 * PaymentWebViewClient, exposes an HtmlJsBridge wrapping that client to page JavaScript as
 * "HtmlViewer", and loads the URL. Otherwise the layout is returned with nothing loaded.
 * showInitialLoading and hideLoading toggle the progress bar and status view modes, onViewCreated
 * hides the header, and onStart tracks the screen.
 */
package app.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends PayInBaseFragment implements ConfirmDialogListener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Set in onCreateView rather than onCreate, so the argument is read again each time the view
     * is recreated.
     */
    private String resultUrn = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.tandp_fragment_tlg, viewGroup, false);
        Bundle arguments = getArguments();
        String str = null;
        this.resultUrn = arguments != null ? arguments.getString("Arg_Urn") : null;
        // The identifier may be null. A null payment or null details leave str null, and no page
        // is loaded.
        CardPaymentResponse cardPaymentResponse = getViewModel().findCardPayment(this.resultUrn);
        CardPaymentDetails details = cardPaymentResponse != null ? cardPaymentResponse.getResponse() : null;
        if (details != null) {
            str = details.getRedirectURL();
        }
        if (str != null) {
            Context context = getContext();
            // Requires an attached context and throws otherwise.
            Intrinsics.checkNotNull(context);
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The fragment is passed in two parameter positions, along with the identifier.
            PaymentWebViewClient paymentWebViewClient = new PaymentWebViewClient(context, this, this.resultUrn, this);
            // The bridge wraps the same client, so calls from page JavaScript reach the client
            // that handles navigation.
            HtmlJsBridge htmlJsBridge = new HtmlJsBridge(paymentWebViewClient);
            WebView webView = (WebView) inflate.findViewById(R.id.transfer_and_pay_webview);
            Intrinsics.checkExpressionValueIsNotNull(webView, "webview");
            webView.setWebViewClient(paymentWebViewClient);
            WebSettings settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "webview.settings");
            settings.setAllowContentAccess(true);
            WebSettings settings2 = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings2, "webview.settings");
            // JavaScript must be on for the page to call the "HtmlViewer" interface.
            settings2.setJavaScriptEnabled(true);
            // 0 is SCROLLBARS_INSIDE_OVERLAY.
            webView.setScrollBarStyle(0);
            // Added before loadUrl, because an interface becomes visible to pages only from the
            // next load on.
            webView.addJavascriptInterface(htmlJsBridge, "HtmlViewer");
            webView.loadUrl(str);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            toolbarController.setTitle(getString(R.string.payment_method_debit_card));
        }
        StatusView toolbarController2 = getStatusView();
        if (toolbarController2 != null) {
            toolbarController2.setVisible(Boolean.valueOf(false));
        }
        StatusView toolbarController3 = getStatusView();
        if (toolbarController3 != null) {
            toolbarController3.setEnabled(false);
        }
    }

    @Override
    public void onStart() {
        // Sets FullScreen mode, then records the debit card pay-in screen with analytics on every
        // start.
        WebViewFragment.super.onStart();
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            toolbarController.setMode(LoadingMode.FullScreen);
        }
        Analytics.INSTANCE.trackScreen(getActivity(), AnalyticsScreens.TransferPayScreens.PayIn.Methods.debitCard().screenName(false));
    }

    @Override
    public void onStop() {
        WebViewFragment.super.onStop();
    }

    @Override
    public void showInitialLoading() {
        // Uses the view cache, which returns null until onCreateView has returned. The null check
        // covers calls made earlier.
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.webProgress);
        if (progressBar != null) {
            progressBar.setVisibility(0);
        }
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            toolbarController.setMode(LoadingMode.FullScreen);
        }
        StatusView toolbarController2 = getStatusView();
        if (toolbarController2 != null) {
            toolbarController2.setMode(LoadingMode.NetworkingOperation);
        }
    }

    @Override
    public void hideLoading() {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.webProgress);
        if (progressBar != null) {
            // INVISIBLE (4) hides the bar but keeps its layout space, unlike GONE.
            progressBar.setVisibility(4);
        }
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            // Normal is set first and then FullScreen, in this order on every call.
            toolbarController.setMode(LoadingMode.Normal);
        }
        StatusView toolbarController2 = getStatusView();
        if (toolbarController2 != null) {
            toolbarController2.setMode(LoadingMode.FullScreen);
        }
    }

    /**
     * A cached lookup through getView, so it cannot reach views while onCreateView is still
     * running. That is why onCreateView uses the inflated view's findViewById directly.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        WebViewFragment.super.onDestroyView();
        // Clears the cache so a recreated view is looked up afresh.
        _$_clearFindViewByIdCache();
    }
}

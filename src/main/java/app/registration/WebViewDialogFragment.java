/*
 * Full-screen dialog that shows a web page with a toolbar close control and a progress bar.
 * onCreate reads the URL and the label text from the arguments and applies a full-screen style.
 * onViewCreated binds the toolbar icon and label as dismiss buttons, keeps the progress bar and
 * WebView, and configures and loads the page. The chrome client shows loading progress, and the
 * web view client keeps link navigation inside the dialog and hides the bar when a page finishes.
 * onStart stretches the dialog window to fill the screen.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public class WebViewDialogFragment extends DialogFragment implements OnClickListener {
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    private ProgressBar dialogProgress;
    private WebView webView;
    private String url;
    /**
     * Shown as the toolbar label, which also dismisses the dialog.
     */
    private String actionText;

    /**
     * Static accessor used by the inner client classes; it throws if bindViews has not yet set the
     * progress bar.
     */
    public static final ProgressBar getDialogProgress(WebViewDialogFragment webViewDialogFragment) {
        ProgressBar progressBar = webViewDialogFragment.dialogProgress;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogProgress");
        }
        return progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if there are no arguments. A missing key gives null, and a null
        // URL is replaced by a default in configureWebView.
        this.url = requireArguments().getString("WEB_LINK");
        this.actionText = requireArguments().getString("ACTION_TEXT");
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme makes the dialog full screen.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.common_full_screen_webview_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private final void bindViews(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.toolbarNavigationMenuIcon);
        Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.toolbarNavigationMenuIcon)");
        // The fragment is the click listener for both the icon and the label, and onClick
        // dismisses for either id.
        OnClickListener onClickListener = this;
        imageView.setOnClickListener(onClickListener);
        TextView textView = (TextView) view.findViewById(R.id.toolbarNavigationMenuText);
        Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.toolbarNavigationMenuText)");
        textView.setText(actionText);
        textView.setOnClickListener(onClickListener);
        View findViewById = view.findViewById(R.id.dialog_progress);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.dialog_progress)");
        dialogProgress = (ProgressBar) findViewById;
        View findViewById2 = view.findViewById(R.id.common_webview);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.common_webview)");
        webView = (WebView) findViewById2;
        configureWebView();
    }

    private final void configureWebView() {
        try {
            WebView webView = this.webView;
            String str = "fullScreenDialogWebView";
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
            }
            // 2 is View.LAYER_TYPE_HARDWARE.
            webView.setLayerType(2, null);
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "fullScreenDialogWebView.settings");
            // 2 is WebSettings.LOAD_NO_CACHE, so pages are always fetched from the network.
            settings.setCacheMode(2);
            // Both clients are set before loadUrl, so the first page's progress and finish events
            // reach them.
            webView.setWebChromeClient(new ProgressChromeClient());
            webView.setWebViewClient(new DialogWebViewClient());
            WebSettings settings2 = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings2, "fullScreenDialogWebView.settings");
            settings2.setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(false);
            WebSettings settings3 = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings3, "fullScreenDialogWebView.settings");
            // Content access, JavaScript and zoom are all turned off for the loaded page.
            settings3.setAllowContentAccess(false);
            WebSettings settings4 = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings4, "fullScreenDialogWebView.settings");
            settings4.setJavaScriptEnabled(false);
            String str2 = this.url;
            if (str2 == null) {
                // Falls back to a fixed home page address when no URL argument was given.
                str2 = "https://www.homepage.example";
            }
            webView.loadUrl(str2);
            // 0 is View.SCROLLBARS_INSIDE_OVERLAY.
            webView.setScrollBarStyle(0);
            // The scroll bar flag comes from a class that is resolved and called through reflection.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The field is static, so it is read with a null receiver. The object it holds is the
            // receiver of the reflective method call below.
            Object instance = ((Class) ReflectionLoader.loadClass((char) (20387
                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), Color.green(0) + 237,
                    (ViewConfiguration.getTouchSlop() >> 8) + 24)).getField("IconCompatParcelizer").get(null);
            boolean scrollBarEnabled;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                scrollBarEnabled = (Boolean) ((Class) ReflectionLoader.loadClass((char) ((uptimeMillis < 0L ? -1
                        : uptimeMillis == 0L ? 0 : 1) + 20386), 237 - (ViewConfiguration.getTapTimeout() >> 16),
                        AndroidCharacter.getMirror('0') - 24)).getMethod("IconCompatParcelizer", null).invoke(instance, null);
            } catch (Throwable e) {
                // A reflective invoke wraps exceptions from the called method, so the cause is
                // rethrown when present; a throwable without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            webView.setVerticalScrollBarEnabled(scrollBarEnabled);
        } catch (Throwable thrown) {
            // Any failure during setup, checked or not, leaves the method unwrapped; the return
            // value is never used because sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height. This is done in onStart because
                // the dialog window exists by then.
                window.setLayout(-1, -1);
                return;
            }
            return;
        }
    }

    @Override
    public void onClick(View view) {
        // A null view or any other id does nothing. The icon and the label both dismiss the
        // dialog.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.toolbarNavigationMenuIcon) {
            if (valueOf != null && valueOf.intValue() == R.id.toolbarNavigationMenuText) {
                dismiss();
            }
            return;
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is while the
        // compiler does not require it to be declared.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final class DialogWebViewClient extends WebViewClient {
        public DialogWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            // Every link is loaded in this same WebView, and returning true stops the system from
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            super.onPageFinished(view, url);
            // 8 is View.GONE.
            WebViewDialogFragment.getDialogProgress(WebViewDialogFragment.this).setVisibility(8);
        }
    }

    public final class ProgressChromeClient extends WebChromeClient {
        public ProgressChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Intrinsics.checkNotNullParameter(view, "view");
            ProgressBar dialogProgress = WebViewDialogFragment.getDialogProgress(WebViewDialogFragment.this);
            // 0 is View.VISIBLE. The bar is shown on each progress update and hidden again when
            // progress reaches 100, which together with onPageFinished ensures it ends hidden
            // after a full load.
            dialogProgress.setVisibility(0);
            ProgressBar dialogProgress2 = WebViewDialogFragment.getDialogProgress(WebViewDialogFragment.this);
            dialogProgress2.setProgress(newProgress);
            if (newProgress == 100) {
                ProgressBar dialogProgress3 = WebViewDialogFragment.getDialogProgress(WebViewDialogFragment.this);
                if (dialogProgress3.getVisibility() == 0) {
                    ProgressBar dialogProgress4 = WebViewDialogFragment.getDialogProgress(WebViewDialogFragment.this);
                    dialogProgress4.setVisibility(8);
                }
            }
        }

    }
}

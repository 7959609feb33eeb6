/*
 * Drives the card payment web page and decides when to leave it for the result screen.
 * onPageStarted shows the loading indicator and jumps to the result when
 * ExternalIntentsKt.isOnline reports false or the URL contains one of two marker strings.
 * onPageFinished hides the indicator and injects a script that hands the page HTML to
 * HtmlJsBridge, which can also call navigateToResult. Both URL-override methods keep navigation
 * inside the same WebView and drop links to card scheme hosts. The redirected flag makes
 * navigateToResult navigate at most once, whichever path triggers it.
 */
package app.registration;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentWebViewClient extends WebViewClient {
   /**
    * Set once by navigateToResult and never cleared, so later page events stop triggering
    * navigation.
    */
   private boolean redirected;
   private final android.content.Context context;
   private final WebViewFragment fragment;
   private final String urn;
   private final ConfirmDialogListener progress;

   public PaymentWebViewClient(android.content.Context context, WebViewFragment frag, String urn, ConfirmDialogListener progress) {
      super();
      this.context = context;
      this.fragment = frag;
      this.urn = urn;
      this.progress = progress;
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      Logger.log("tlg start " + url);
      if (!ExternalIntentsKt.isOnline(this.context)) {
         // When offline, the page start skips the loading indicator.
         if (!this.redirected) {
            this.navigateToResult();
         }
      } else {
         this.progress.showInitialLoading();
         if (url != null && !this.redirected && (StringsKt.contains((CharSequence)url, (CharSequence)"error.jsf", false) || StringsKt.contains((CharSequence)url, (CharSequence)"bank.example", false))) {
            this.navigateToResult();
         }
      }

   }

   @Override
   public void onPageFinished(WebView view, String url) {
      Logger.log("tlg finish " + url);
      // The script calls window.HtmlViewer, so it reaches HtmlJsBridge only if that object is
      // added to the WebView under that name.
      view.loadUrl("javascript:window.HtmlViewer.showHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
      this.progress.hideLoading();
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Logger.log("tlg shouldOverrideUrlLoading1 " + (request != null ? request.getUrl() : null));
      // Card scheme pages are swallowed; any other page is loaded in this view
      String[] cardSchemeHosts = new String[]{"visaeurope.com", "visa.co.uk", "mastercard.co.uk", "mastercard.us"};

      // The loop bound of 4 matches the host array length, and a URL containing any host substring
      // returns true without loading anything.
      for(int i = 0; i < 4; ++i) {
         String host = cardSchemeHosts[i];
         if (request != null) {
            Uri requestUrl = request.getUrl();
            if (requestUrl != null) {
               String urlText = requestUrl.toString();
               if (urlText != null && StringsKt.contains((CharSequence)urlText, (CharSequence)host, false)) {
                  return true;
               }
            }
         }
      }

      if (view != null) {
         Uri requestUrl;
         if (request != null) {
            requestUrl = request.getUrl();
         } else {
            requestUrl = null;
         }

         // Returning true after loading the URL by hand keeps every other page inside this view.
         view.loadUrl(String.valueOf(requestUrl));
      }

      return true;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Logger.log("tlg shouldOverrideUrlLoading2 " + url);
      if ((url == null || !StringsKt.contains((CharSequence)url, (CharSequence)"visaeurope.com", false)) && (url == null || !StringsKt.contains((CharSequence)url, (CharSequence)"visa.co.uk", false)) && (url == null || !StringsKt.contains((CharSequence)url, (CharSequence)"mastercard.us", false))) {
         if (view != null) {
            Intrinsics.checkNotNull(url);
            view.loadUrl(url);
         }

         return true;
      } else {
         return true;
      }
   }

   public final void navigateToResult() {
      if (this.redirected) {
         return;
      }
      // The flag is set before navigating so that a callback arriving during navigation returns
      // early.
      this.markRedirected();
      Bundle bundle = new Bundle();
      bundle.putString("Arg_Urn", this.urn);
      // popUpTo with inclusive false clears the destinations above payInCardEnterFullFragment, so
      // back returns to that screen and not to the web page.
      NavOptions navOptions = (new NavOptions.Builder()).setPopUpTo(R.id.payInCardEnterFullFragment, false).build();
      NavController navController = NavHostFragment.findNavController((Fragment)this.fragment);
      navController.navigate(R.id.action_transferPayInCardTLGFragment_to_transferCallCardTestSuccessFragment, bundle, navOptions);
   }

   private final void markRedirected() {
      this.redirected = true;
   }
}

/*
 * Receives page HTML from the script PaymentWebViewClient injects after each load and calls its
 * navigateToResult when the markup contains "Gateway", matched case-sensitively.
 */
package app.registration;

import android.webkit.JavascriptInterface;

import kotlin.text.StringsKt;

public final class HtmlJsBridge {
   private final PaymentWebViewClient webViewClient;

   public HtmlJsBridge(PaymentWebViewClient wv) {
      super();
      this.webViewClient = wv;
   }

   @JavascriptInterface
   public final void showHTML(String html) {
      Logger.log("tlg html ...");
      if (StringsKt.contains((CharSequence)html, (CharSequence)"Gateway", false)) {
         this.webViewClient.navigateToResult();
      }

   }
}

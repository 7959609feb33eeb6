/*
 * Catches link taps inside a WebView and sends web, mailto and tel URLs to matching handlers. Each
 * handler checks the target, reports its type and value to the listener, then opens an outside app
 * from the view's context. The WebView itself never navigates to any non-null URL.
 */
package app.registration;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkClickInterceptor extends WebViewClient {
    public static final Companion Companion = new Companion();
    /**
     * Receives the contact type and the tapped value. For web links that value is the full URL;
     * for email and phone it is the text after the prefix.
     */
    private final Function2<ContactType, String, Unit> listener;

    public static final class Companion {
        private Companion() {
        }
    }

    public LinkClickInterceptor(Function2<? super ContactType, ? super String, Unit> onLinkClickedListener) {
        this.listener = (Function2<ContactType, String, Unit>) onLinkClickedListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false for a missing request or URL lets the WebView handle the load itself.
        if (request == null) {
            return false;
        }
        Uri targetUri = request.getUrl();
        if (targetUri == null) {
            return false;
        }
        String targetUriString = targetUri.toString();
        if (StringsKt.startsWith(targetUriString, "http://", false) || StringsKt.startsWith(targetUriString, "https://", false)) {
            handleWebLink(view, targetUri, targetUriString);
        }
        if (StringsKt.startsWith(targetUriString, "mailto:", false)) {
            handleEmailLink(view, targetUri, targetUriString);
        }
        if (StringsKt.startsWith(targetUriString, "tel:", false)) {
            handleTelLink(view, targetUri, targetUriString);
        }
        // True is returned even when no scheme matched or the check failed, so such links are
        // dropped rather than loaded.
        return true;
    }

    private final void handleWebLink(WebView view, Uri targetUri, String targetUriString) {
        if (ContactValidatorsKt.isValidWebsite(targetUriString)) {
            this.listener.invoke(ContactType.WEB, targetUriString);
            // The listener is notified before the launch, and even when the view, and so the
            // context, is null.
            Context context = view != null ? view.getContext() : null;
            if (context != null) {
                ExternalIntentsKt.launchWebsite(context, targetUri);
            }
        }
    }

    private final void handleEmailLink(WebView view, Uri targetUri, String targetUriString) {
        String emailAddress = StringsKt.removePrefix(targetUriString, (CharSequence) "mailto:");
        if (ContactValidatorsKt.isValidEmailAddress(emailAddress)) {
            this.listener.invoke(ContactType.EMAIL, emailAddress);
            Context context = view != null ? view.getContext() : null;
            if (context != null) {
                ExternalIntentsKt.launchEmail(context, targetUri);
            }
        }
    }

    private final void handleTelLink(WebView view, Uri targetUri, String targetUriString) {
        // For example "tel:5551234" becomes "5551234" before it is checked.
        String phoneNumber = StringsKt.removePrefix(targetUriString, (CharSequence) "tel:");
        if (ContactValidatorsKt.isValidPhoneNumber(phoneNumber)) {
            this.listener.invoke(ContactType.TELEPHONE, phoneNumber);
            Context context = view != null ? view.getContext() : null;
            if (context != null) {
                ExternalIntentsKt.launchPhoneCall(context, targetUri);
            }
        }
    }
}

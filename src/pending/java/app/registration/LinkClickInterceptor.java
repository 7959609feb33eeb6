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
        if (request == null) {
            return false;
        }
        Uri targetUri = request.getUrl();
        if (targetUri == null) {
            return false;
        }
        String targetUriString = targetUri.toString();
        if (StringsKt.startsWith$default(targetUriString, "http://", false, 2, null) || StringsKt.startsWith$default((CharSequence) targetUriString, (CharSequence) "https://", false, 2, null)) {
            handleWebLink(view, targetUri, targetUriString);
        }
        if (StringsKt.startsWith$default(targetUriString, "mailto:", false, 2, null)) {
            handleEmailLink(view, targetUri, targetUriString);
        }
        if (StringsKt.startsWith$default(targetUriString, "tel:", false, 2, null)) {
            handleTelLink(view, targetUri, targetUriString);
        }
        return true;
    }

    private final void handleWebLink(WebView view, Uri targetUri, String targetUriString) {
        if (ContactValidatorsKt.isValidWebUrl(targetUriString)) {
            this.listener.invoke(ContactType.WEB, targetUriString);
            Context context = view != null ? view.getContext() : null;
            if (context != null) {
                ExternalIntentsKt.openLink(context, targetUri);
            }
        }
    }

    private final void handleEmailLink(WebView view, Uri targetUri, String targetUriString) {
        String emailAddress = StringsKt.removePrefix(targetUriString, (CharSequence) "mailto:");
        if (ContactValidatorsKt.isValidEmail(emailAddress)) {
            this.listener.invoke(ContactType.EMAIL, emailAddress);
            Context context = view != null ? view.getContext() : null;
            if (context != null) {
                ExternalIntentsKt.openEmail(context, targetUri);
            }
        }
    }

    private final void handleTelLink(WebView view, Uri targetUri, String targetUriString) {
        String phoneNumber = StringsKt.removePrefix(targetUriString, (CharSequence) "tel:");
        if (ContactValidatorsKt.isValidPhone(phoneNumber)) {
            this.listener.invoke(ContactType.TELEPHONE, phoneNumber);
            Context context = view != null ? view.getContext() : null;
            if (context != null) {
                ExternalIntentsKt.openPhone(context, targetUri);
            }
        }
    }
}

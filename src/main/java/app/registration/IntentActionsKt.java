/*
 * Starts Android activities from an Activity for three actions: dialing a phone number, viewing a
 * URI, and viewing the app's store page. Each one resolves its intent against the package manager
 * before starting it. When nothing can handle it, the dial action shows a long toast with the
 * number, while the view action does nothing. intentActionViewMarketplace appends the package name
 * to a string resource and passes the result to intentActionView.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import com.mellavia.securepasscode.R;
import kotlin.text.StringsKt;

public final class IntentActionsKt {

    /**
     * Bit 1 of mask means the caller left phone out, so the telephone_general string resource is
     * used in its place before delegating.
     */
    public static void intentActionDial$default(

        Activity activity, String phone,int mask, Object handler) {

        if ((mask & 1) != 0) {

            phone = activity.getString(R.string.telephone_general);

        }

        intentActionDial(activity, phone);

    }

    public static final void intentActionDial(Activity activity, String phone) {

        Intrinsics.checkNotNullParameter(activity, "$this$intentActionDial");

        // A null phone returns quietly, with no toast and no intent.
        if (phone == null) {

            return;

        }

        // For example, "0123" becomes "tel:0123", while a value that already starts with lowercase
        // "tel:" is kept as it is.
        String str = !StringsKt.startsWith((CharSequence) phone, (CharSequence) "tel:", false) ? "tel:" + phone : phone;

        Intent intent = new Intent("android.intent.action.DIAL");

        intent.setData(Uri.parse(str));

        // Without this check, startActivity would throw ActivityNotFoundException on a device that
        // has no dialer.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {

            activity.startActivity(intent);

            return;

        }

        // Shows the number as passed in, without the added "tel:" prefix.
        Toast.makeText(activity.getApplicationContext(), (CharSequence) ("Phone number " + phone), Toast.LENGTH_LONG).show();

    }

    public static final void intentActionView(Activity activity, String url) {

        Intrinsics.checkNotNullParameter(activity, "$this$intentActionView");

        if (url == null) {

            return;

        }

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

        if (intent.resolveActivity(activity.getPackageManager()) != null) {

            activity.startActivity(intent);

        }

    }

    public static final void intentActionViewMarketplace(Activity activity) {

        Intrinsics.checkNotNullParameter(activity, "$this$intentActionViewMarketplace");

        String marketplaceUrl = activity.getResources().getString(R.string.more_about_google_play_market_link) + activity.getPackageName();

        intentActionView(activity, marketplaceUrl);

    }

}

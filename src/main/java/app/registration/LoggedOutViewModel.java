/*
 * View model for the logged-out screen. trackScreen marks the user as logged out and sends a
 * screen event built from three resource strings, an empty fourth field, and the CustomPageView
 * and Logout toggle options. shouldShowReview and setReviewShown share a review_shown flag kept in
 * private shared preferences.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import com.mellavia.securepasscode.R;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LoggedOutViewModel extends BaseViewModel {
    public LoggedOutViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public final void trackScreen() {
        setLoggedIn(false);
        String string = getApp().getResources().getString(R.string.screen_name_logged_out);
        Intrinsics.checkNotNullExpressionValue(string, "app.resources.getString(…g.screen_name_logged_out)");
        String string2 = getApp().getResources().getString(R.string.screen_category_authentication);
        Intrinsics.checkNotNullExpressionValue(string2, "app.resources.getString(…_category_authentication)");
        String string3 = getApp().getResources().getString(R.string.screen_type_navigation);
        Intrinsics.checkNotNullExpressionValue(string3, "app.resources.getString(…g.screen_type_navigation)");
        List options = CollectionsKt.listOf(ToggleOption.CustomPageView, ToggleOption.Logout);
        // The name, category and type strings are passed in that order, with an empty string in
        // the fourth slot.
        trackEvent(new ScreenEvent(new ScreenInfo(string, string2, string3, "", options)));
    }

    // The in-app review is offered once, the first time the customer has logged out.
    private android.content.SharedPreferences preferences() {
        return getApp().getSharedPreferences("MellaviaCustomerApp", android.content.Context.MODE_PRIVATE);
    }

    public final boolean shouldShowReview() {
        // A missing key counts as not shown, so this returns true until setReviewShown(true) has
        // been called.
        return !preferences().getBoolean("review_shown", false);
    }

    public final void setReviewShown(boolean shown) {
        // apply writes to disk in the background, but a read made right after it already sees the
        // new value.
        preferences().edit().putBoolean("review_shown", shown).apply();
    }

}

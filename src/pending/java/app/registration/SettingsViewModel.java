package app.registration;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.registration.MoreListAdapter.ViewItem_Base;
import app.registration.MoreListAdapter.ViewItem_Base.ViewItemType;
import kotlin.collections.CollectionsKt;

/**
 * The More tab's view model: its menu and the developer's menu, the customer's profile with the marketing and AGM
 * preferences (kept by the profile repository), the analytics consent, and the tracking of the tab's pages.
 */
public final class SettingsViewModel extends AppViewModel {
    /** An analytics consent is asked for again a year after it was given. */
    static final long CONSENT_LIFETIME_MILLIS = 365L * 24 * 60 * 60 * 1000;

    private final MutableLiveData<List<ViewItem_Base>> buttons = new MutableLiveData<>();
    private final MutableLiveData<List<ViewItem_Base>> devItems = new MutableLiveData<>();

    public SettingsViewModel(Application app) {
        super(app);
    }

    // The More menu.

    public final MutableLiveData<List<ViewItem_Base>> getButtons() {
        return buttons;
    }

    /**
     * The More menu: a customer whose identity the bank has not yet checked sees that first; developer options only
     * where the developer option is on; the app's version last.
     */
    public final void setupMenu() {
        List<ViewItem_Base> items = new ArrayList<>();
        CustomerFinancialSummary summary = getCustomerFinancialSummary();
        if (summary != null && !summary.isCustomerHasSufficientID()) {
            items.add(new MoreListAdapter.ViewItemInsufficientId());
        }
        items.add(button("View profile", ViewItemType.BUTTON_ACTION_VIEW_PROFILE));
        items.add(button("Manage preferences", ViewItemType.BUTTON_ACTION_MANAGE_PREFERENCES));
        items.add(button("Secure Passcode", ViewItemType.BUTTON_ACTION_SECUREPASSCODE));
        items.add(button("Login preferences", ViewItemType.BUTTON_ACTION_LOGIN_PREFERENCES));
        items.add(button("Manage accounts", ViewItemType.BUTTON_ACTION_MANAGE_ACCOUNTS));
        items.add(button("Important information", ViewItemType.BUTTON_ACTION_IMPORTANT));
        items.add(button("Review this app", ViewItemType.BUTTON_ACTION_REVIEW));
        if (getSettingsRepository().isEnvironmentChooserEnabled()) {
            items.add(button("Developer options", ViewItemType.BUTTON_ACTION_DEV));
        }
        items.add(new MoreListAdapter.ViewItemVersion(getVersionText(null)));
        buttons.setValue(items);
    }

    private static MoreListAdapter.ViewItemButton button(String description, ViewItemType type) {
        return new MoreListAdapter.ViewItemButton(description, 0, type, true, true);
    }

    /** "Version 1.0", with the content's version once it is known. */
    public final String getVersionText(String cmsVersion) {
        String version = getAppVersion();
        return cmsVersion == null || cmsVersion.isEmpty() ? "Version " + version : "Version " + version + " (content " + cmsVersion + ")";
    }

    public final String getAppVersion() {
        try {
            return getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public final String getAppSummary() {
        return getApp().getString(R.string.sbs_app_name) + " " + getAppVersion();
    }

    /** The developer's menu. */
    public final MutableLiveData<List<ViewItem_Base>> getItems() {
        return devItems;
    }

    public final void setupNavigation() {
        List<ViewItem_Base> items = new ArrayList<>();
        items.add(button("About", ViewItemType.BUTTON_ACTION_ABOUT));
        items.add(button("Environment", ViewItemType.BUTTON_ACTION_DEV_OPTIONS));
        items.add(button("Storage: status", ViewItemType.BUTTON_ACTION_DEV_STORAGE_STATUS));
        items.add(button("Storage: customer", ViewItemType.BUTTON_ACTION_DEV_STORAGE_CUSTOMER));
        items.add(button("Storage: keystore", ViewItemType.BUTTON_ACTION_DEV_STORAGE_KEYSTORE));
        items.add(button("Tamper tests", ViewItemType.BUTTON_ACTION_DEV_TAMPER));
        items.add(button("Test tokens", ViewItemType.BUTTON_ACTION_DEV_TESTTOKENS));
        items.add(button("Other", ViewItemType.BUTTON_ACTION_DEV_OTHER));
        devItems.setValue(items);
    }

    // The profile.

    /** Asks the bank for the customer's profile again; the screens show the one kept until it comes. */
    public final void fetchProfile() {
        getProfileRepository().fetchProfile();
    }

    // Analytics consent.

    private SharedPreferences consentPreferences() {
        return getApp().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    public final boolean isAnalyticsEnabled() {
        return consentPreferences().getBoolean("analytics_consent", false);
    }

    /** The customer's answer: analytics track only with it. */
    public final void setAnalyticsEnabled(boolean enabled) {
        consentPreferences().edit().putBoolean("analytics_consent", enabled).apply();
        MellaviaApplication.getAnalyticsProcessor().setTrackingEnabled(enabled);
    }

    /** Dates the answer just given: it holds until it expires. */
    public final void saveSettings() {
        consentPreferences().edit().putLong("consent_date", System.currentTimeMillis()).apply();
    }

    public final boolean isConsentExpired() {
        return isConsentExpired(consentPreferences().getLong("consent_date", 0L), System.currentTimeMillis());
    }

    /** No date (0) means the consent is due; a dated one lasts a year. */
    static boolean isConsentExpired(long consentDate, long now) {
        return consentDate <= 0L || now - consentDate > CONSENT_LIFETIME_MILLIS;
    }

    // Tracking of the tab's pages and actions.

    private static Resources resources(Resources res) {
        return res == null ? MellaviaApplication.getMellaviaAppResource() : res;
    }

    private void trackPage(String name, String category, String type) {
        trackEvent(new ScreenEvent(new ScreenInfo(name.toLowerCase(Locale.UK), category, type, "",
                CollectionsKt.listOf(ToggleOption.CustomPageView))));
    }

    /** A page by its name and type (screen_name_* and screen_type_* strings). */
    public final void trackEvent(int nameRes, int typeRes, Resources res) {
        trackPage(res.getString(nameRes), res.getString(R.string.screen_category_content), res.getString(typeRes));
    }

    public static void trackEvent$default(SettingsViewModel viewModel, int nameRes, int typeRes, Resources res, int mask, Object marker) {
        viewModel.trackEvent(nameRes, (mask & 2) != 0 ? R.string.screen_type_tool : typeRes, resources(res));
    }

    /** A content page (a legal text, the analytics consent) by its content's name. */
    public final void bindContent(Resources res, String content) {
        trackPage("More/" + content, res.getString(R.string.screen_category_content), res.getString(R.string.screen_type_navigation));
    }

    public static void bindContent$default(SettingsViewModel viewModel, Resources res, String content, int mask, Object marker) {
        viewModel.bindContent(resources(res), content);
    }

    /** The More menu's page; with the identity check's box on top it is tracked as that alert's page. */
    public static void showHeader$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        viewModel.trackPage("More/Insufficient ID", resources(res).getString(R.string.screen_category_support),
                resources(res).getString(R.string.screen_type_navigation));
    }

    public static void hideHeader$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        viewModel.trackPage("More", resources(res).getString(R.string.screen_category_content),
                resources(res).getString(R.string.screen_type_navigation));
    }

    /** The review button, as an action on the More page. */
    public static void onReviewSelected$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        viewModel.dispatchAction(new LabelActionData(new ToggleConfig(ToggleType.Button, CollectionsKt.emptyList()),
                "More", resources(res).getString(R.string.analytics_label_review)));
    }

    /** A preference toggled (marketing by email, post, phone or SMS; the AGM pack by email). */
    public final void updatePreference(MoreListAdapter.ViewItemToggleSwitch.PreferenceType type, boolean checked, boolean agm, Resources res) {
        trackToggleAction(agm ? "agm by email" : "marketing by " + type.name().toLowerCase(Locale.UK), checked, res);
    }

    public static void updatePreference$default(SettingsViewModel viewModel, MoreListAdapter.ViewItemToggleSwitch.PreferenceType type,
            boolean checked, boolean agm, Resources res, int mask, Object marker) {
        viewModel.updatePreference(type, checked, (mask & 4) == 0 && agm, resources(res));
    }

    /** A link followed from a page's text. */
    public final void openLink(ContactType type, String target) {
        dispatchAction(new LabelActionData(new ToggleConfig(type == ContactType.WEB ? ToggleType.OutboundLink : ToggleType.Hyperlink,
                CollectionsKt.emptyList()), "More", target));
    }
}

package app.registration;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;
import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;
import com.mellavia.tamper.TamperProtection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.registration.MoreListAdapter.ViewItem_Base;
import app.registration.MoreListAdapter.ViewItem_Base.ViewItemType;
import app.registration.EnvironmentAdapter.EnvironmentSelectionListener.ItemAction;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The More tab's view model: its menu and the developer's menu, the customer's profile with the marketing and AGM
 * preferences (kept by the profile repository), the test tokens, and the tracking of the tab's pages.
 */
public final class SettingsViewModel extends AppViewModel {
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
     * where the developer option is on; the app's version last. The tab's screens then show the profile as the bank
     * has it now.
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
        fetchProfile();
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

    // The developer's switches (DevOptionsFragment sets them on DeveloperFlags) and the "other" page.

    private final MutableLiveData<List<EnvironmentAdapter.EnvironmentSelectionListener>> environmentItems = new MutableLiveData<>();

    public final MutableLiveData<List<EnvironmentAdapter.EnvironmentSelectionListener>> getEnvironmentItems() {
        return environmentItems;
    }

    /** The switches as they are set now. */
    public final void refreshItems() {
        DeveloperFlags flags = DeveloperFlags.setContentView;
        List<EnvironmentAdapter.EnvironmentSelectionListener> items = new ArrayList<>();
        items.add(new EnvironmentAdapter.Item("Connectivity receiver", ItemAction.BUTTON_ITEM_ACTION_TOGGLE_CONNECTIVITY_RECEIVER, flags.write()));
        items.add(new EnvironmentAdapter.Item("Show environment", ItemAction.BUTTON_ITEM_ACTION_TOGGLE_SHOW_ENVIRONMENT, flags.isLogging()));
        items.add(new EnvironmentAdapter.Item("Bottom sheet", ItemAction.BUTTON_ITEM_ACTION_TOGGLE_BOTTOM_SHEET, flags.RemoteActionCompatParcelizer()));
        environmentItems.setValue(items);
    }

    /** The "other" page's view model action: no file says what it runs, so it runs nothing. */
    public final void runDevOtherAction() {
    }

    // Tamper tests (developer options): each hands its test to the app's anti-tamper protection, which no file names
    // (stubs/ stands in for it).

    public final void triggerTamperTest1() {
        TamperProtection.runTest(1);
    }

    public final void triggerTamperTest2() {
        TamperProtection.runTest(2);
    }

    public final void triggerTamperTest3() {
        TamperProtection.runTest(3);
    }

    public final void triggerTamperTest4() {
        TamperProtection.runTest(4);
    }

    public final void triggerTamperTest5() {
        TamperProtection.runTest(5);
    }

    public final void triggerTamperTest6() {
        TamperProtection.runTest(6);
    }

    public final void triggerTamperTest7() {
        TamperProtection.runTest(7);
    }

    public final void triggerTamperTest8() {
        TamperProtection.runTest(8);
    }

    public final void triggerTamperTest9() {
        TamperProtection.runTest(9);
    }

    public final void triggerTamperTest10() {
        TamperProtection.runTest(10);
    }

    public final void triggerTamperTest11() {
        TamperProtection.runTest(11);
    }

    public final void triggerTamperTest12() {
        TamperProtection.runTest(12);
    }

    public final void triggerTamperTest13() {
        TamperProtection.runTest(13);
    }

    // The profile.

    /** Asks the bank for the customer's profile again; the screens show the one kept until it comes. */
    public final void fetchProfile() {
        getProfileRepository().fetchProfile();
    }

    // Test tokens (developer options): the bank's tokens for one of its test customers, known by number.

    private final List<Integer> testCustomers = new ArrayList<>();

    public final MutableLiveData<LiveDataResult<ResultPayload>> tokenResult() {
        return getProfileRepository().getTokenResult();
    }

    public final void loadCustomers() {
        testCustomers.clear();
        for (int i = 1; i <= getApp().getResources().getInteger(R.integer.dev_test_customers); i++) {
            testCustomers.add(i);
        }
    }

    public final List<Integer> customerNames() {
        return testCustomers;
    }

    public final void selectCustomer(int customer) {
        getProfileRepository().loadTestToken(String.valueOf(customer));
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

    private String friendlyName = "";

    /** The friendly name the customer is typing for the chosen account. */
    public final String getFriendlyName() {
        return friendlyName;
    }

    public final void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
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

    // The security screens' part (login preferences, PIN change, soft token).

    private AuthMode authMode = AuthMode.Unknown;
    private String currentPin = "";
    private String newPin = "";
    private final MutableLiveData<LiveDataResult<ResultPayload>> pinValidation = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> pendingResult = new MutableLiveData<>();
    private final MutableLiveData<LiveDataResult<ResultPayload>> bioChangeResult = new MutableLiveData<>();


    // Login preference and the current PIN.

    public final AuthMode getAuthMode() {
        return authMode;
    }

    public final void setAuthMode(AuthMode authMode) {
        this.authMode = authMode;
    }

    /** How the customer logs in now, as the preference list shows it. */
    public final String describe(boolean withPin) {
        Resources res = getApp().getResources();
        return isBiometricLoginEnabled() ? res.getString(R.string.more_login_pref_bio_switch_valid)
                : withPin ? res.getString(R.string.more_login_pref_option1_pin) : "";
    }

    public final String getLoginPreference(boolean withPin) {
        return describe(withPin);
    }

    /** Has the bank check the current PIN; the change that follows is made from it. */
    public final void submitPin(String pin, long delay, long minimum) {
        currentPin = pin;
        passcodeHandler().enterPin(pin, delay, minimum);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getUnlockingStatus() {
        return passcodeHandler().primaryResult();
    }

    /** A refused current PIN is asked for again while the app is not locked. */
    public final boolean isRetryEnabled() {
        return false;
    }

    // The new PIN: six digits, no digit three times in a row, confirmed, then changed by the bank.

    public static boolean isAcceptablePin(String pin) {
        if (pin == null || pin.length() != 6 || !pin.matches("[0-9]{6}")) {
            return false;
        }
        for (int i = 2; i < pin.length(); i++) {
            if (pin.charAt(i) == pin.charAt(i - 1) && pin.charAt(i) == pin.charAt(i - 2)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isPinValid(String pin) {
        if (pin == null || pin.length() < 6) {
            pinValidation.setValue(LiveDataResult.error("", new GenericError(), 0));
            return false;
        }
        if (!isAcceptablePin(pin)) {
            pinValidation.setValue(LiveDataResult.error("", new PinRejected(), 0));
            return false;
        }
        return true;
    }

    public final void setNewPin(String pin) {
        this.newPin = pin;
    }

    /** The confirmation must repeat the new PIN. */
    public final boolean validatePin(String pin) {
        if (pin == null || pin.length() < 6) {
            pinValidation.setValue(LiveDataResult.error("", new GenericError(), 0));
            return false;
        }
        if (!pin.equals(newPin)) {
            pinValidation.setValue(LiveDataResult.error("", new MismatchPinError(), 0));
            return false;
        }
        return true;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getResult() {
        return pinValidation;
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPendingResult() {
        return pendingResult;
    }

    public final void clearError() {
        pinValidation.setValue(null);
    }

    public final void reset() {
        pinValidation.setValue(null);
    }

    /** Has the bank change the PIN from the current one to the confirmed new one. */
    public final void savePin(String pin) {
        passcodeHandler().changePin(currentPin, pin);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> resultLiveData() {
        return passcodeHandler().stackedResult();
    }

    // Biometric login.

    public final boolean isBiometricLoginEnabled() {
        return passcodeHandler().isBiometricLoginEnabled();
    }

    /** The key biometric login opens: the PIN kept for it, or null when it is gone. */
    public final String getBiometricKey() {
        return passcodeHandler().getBiometricPin();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getBioChangeResult() {
        return bioChangeResult;
    }

    /** Turns biometric login on (the PIN confirmed just before is kept for it, its key made as setup makes it) or off (its key removed). */
    public final void loadBioChange(boolean enable) {
        passcodeHandler().setBiometricLoginEnabled(enable);
        if (enable) {
            SecureStore.read((SecureStore) pendingValue, null, 1, null);
        } else {
            ((SecureStore) pendingValue).ComponentActivity$3();
        }
        bioChangeResult.setValue(LiveDataResult.success(null));
    }

    // Secure Passcode (the soft token).

    public final MutableLiveData<LiveDataResult<ResultPayload>> getTokenSoftDetails() {
        return passcodeHandler().overlayResult();
    }

    public final void loadTokenSoftDetails() {
        passcodeHandler().loadSoftTokenDetails(getRepository().getAccessToken());
    }

    // Tracking: the screens' page views, by their analytics names.

    public final void logEvent(AnalyticsEvent event, Resources res) {
        trackEvent(new ScreenEvent(new ScreenInfo(event.getScreenName().toLowerCase(Locale.UK),
                res.getString(R.string.screen_category_content), res.getString(R.string.screen_type_tool), "",
                CollectionsKt.listOf(ToggleOption.CustomPageView))));
    }

    public static void logEvent$default(SettingsViewModel viewModel, AnalyticsEvent event, Resources res, int mask, Object marker) {
        viewModel.logEvent(event, (mask & 2) != 0 || res == null ? MellaviaApplication.getMellaviaAppResource() : res);
    }

    private static void trackPage(SettingsViewModel viewModel, String name, Resources res) {
        Resources resources = res == null ? MellaviaApplication.getMellaviaAppResource() : res;
        viewModel.trackEvent(new ScreenEvent(new ScreenInfo(name.toLowerCase(Locale.UK),
                resources.getString(R.string.screen_category_authentication), resources.getString(R.string.screen_type_tool),
                "", CollectionsKt.listOf(ToggleOption.CustomPageView))));
    }

    /** The login preferences page. */
    public static void bind$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/PIN login", res);
    }

    /** The current PIN page. */
    public static void attach$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/Enter current PIN", res);
    }

    /** The new PIN page. */
    public static void resetState$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/New PIN", res);
    }

    /** The new PIN's confirmation page. */
    public static void refresh$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/New PIN Confirm", res);
    }

    /** The PIN changed page. */
    public static void updateDefault(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/Change PIN success", res);
    }

    /** The biometric login page. */
    public static void loadSettings(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        trackPage(viewModel, "More/Change login preference", res);
    }

    /** The incorrect PIN alert, with its button. */
    public static void onErrorDialogShown$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        Resources resources = res == null ? MellaviaApplication.getMellaviaAppResource() : res;
        viewModel.trackDialog(resources.getString(R.string.dialog_pin_incorrect_message).toLowerCase(Locale.UK).replace("\n", " "),
                CollectionsKt.listOf(resources.getString(R.string.dialog_pin_incorrect_button).toLowerCase(Locale.UK)), resources);
    }

    /** The PINs-don't-match alert, with its button. */
    public static void reset$default(SettingsViewModel viewModel, Resources res, int mask, Object marker) {
        Resources resources = res == null ? MellaviaApplication.getMellaviaAppResource() : res;
        viewModel.trackDialog(resources.getString(R.string.dialog_pins_dont_match_content).toLowerCase(Locale.UK),
                CollectionsKt.listOf(resources.getString(R.string.dialog_pins_dont_match_button).toLowerCase(Locale.UK)), resources);
    }

    /** The toggle of biometric login, as an action on its page. */
    public static void updateBiometricLogin(SettingsViewModel viewModel, boolean enabled, Resources res, int mask, Object marker) {
        viewModel.dispatchAction(new LabelActionData(new ToggleConfig(ToggleType.Toggle, CollectionsKt.emptyList()),
                "More/Change login preference", enabled ? "on" : "off"));
    }

    // Secure Passcode: the device the customer's soft token is registered to, its registration on this device, and
    // the passcode with the seconds left in its 30-second step, counted down each second until it expires.
    private final MutableLiveData<LiveDataResult<ResultPayload>> passcodeResult = new MutableLiveData<>();
    private Disposable passcodeCountdown;

    public final MutableLiveData<LiveDataResult<ResultPayload>> softTokenLiveData() {
        return passcodeHandler().softTokenDeviceResult();
    }

    public final void loadSoftToken() {
        passcodeHandler().loadSoftTokenDevice(getRepository().getAccessToken());
    }

    /** This device's id, as the bank knows the device a soft token is registered to. */
    public final String savedToken() {
        return passcodeHandler().getDeviceId();
    }

    public final boolean isRegistered() {
        return passcodeHandler().isSoftTokenRegistered();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getSubmitApiPlaceholderResult() {
        return passcodeHandler().softTokenRegistrationResult();
    }

    public final void registerSoftToken(SoftTokenDetailsResponse details) {
        passcodeHandler().registerSoftToken(getRepository().getAccessToken(), details);
    }

    public final boolean shouldShowPasscode() {
        return isRegistered();
    }

    /** The passcode on show; a new one when none is running. */
    public final MutableLiveData<LiveDataResult<ResultPayload>> passcodeLiveData() {
        LiveDataResult<ResultPayload> shown = passcodeResult.getValue();
        if (shown == null || ((SecurePassTimerModel) shown.getData()).secondsRemaining() == 0) {
            requestNewPasscode();
        }
        return passcodeResult;
    }

    public final void requestNewPasscode() {
        long now = System.currentTimeMillis();
        String passcode = passcodeHandler().softToken().generateToken(now);
        long expires = (now / 30000L + 1) * 30000L;
        if (passcodeCountdown != null) {
            passcodeCountdown.dispose();
        }
        passcodeResult.setValue(LiveDataResult.success(new SecurePassTimerModel(secondsLeft(expires, now), passcode)));
        passcodeCountdown = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            long left = secondsLeft(expires, System.currentTimeMillis());
            passcodeResult.setValue(LiveDataResult.success(new SecurePassTimerModel(left, passcode)));
            if (left == 0) {
                passcodeCountdown.dispose();
            }
        });
    }

    static long secondsLeft(long expires, long now) {
        return Math.max(0L, (expires - now + 999L) / 1000L);
    }

    @Override
    protected void onCleared() {
        if (passcodeCountdown != null) {
            passcodeCountdown.dispose();
        }
        super.onCleared();
    }

    /** The app's content (the Secure Passcode help among it), as the content store keeps it. */
    public final LiveData<List<ContentMiscellaneousEntity>> getContentItems() {
        return SbsDataBase.Companion.getInstance(getApp()).getContentDao().getAll();
    }

    /** What this device offers for biometric login (its flags are read reflectively by the login preferences). */
    public final Object getBiometricStatus() {
        return new BiometricStatus(getApp());
    }
}

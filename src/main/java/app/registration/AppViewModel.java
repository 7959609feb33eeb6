/*
 * Gives screens one view model that forwards nearly every call to a collaborator inherited from
 * BaseViewModel. The binding callback serves accounts, transactions, held-transaction cancels and
 * friendly names, while the profile, session, content and promotion repositories serve their own
 * results and refreshes. Results come back as LiveData owned by those collaborators, so a screen
 * observes a getter and then calls the matching load, update or refresh method. The class itself
 * keeps only the shortcut LiveData. It also builds analytics screen and toggle events, and it
 * stores the analytics consent answer and its date in SharedPreferences, where isConsentExpired
 * reads them back.
 */
package app.registration;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;

import java.util.List;

public class AppViewModel extends BaseViewModel {
    /**
     * Starts with no value; screens post to it and observe it through getShortcut.
     */
    private MutableLiveData<Integer> shortcutLiveData = new MutableLiveData<>();

    public AppViewModel(Application app) {
        super(app);
        // The null check runs only after super(app), because Java requires the super call first.
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public final MutableLiveData<Integer> getShortcut() {
        return this.shortcutLiveData;
    }

    public final CustomerFinancialSummary getCustomerFinancialSummary() {
        return getBindingCallback().getCustomerFinancialSummary();
    }

    /**
     * Hands out the binding callback's accounts result; this class posts nothing to it and only
     * exposes it to observers.
     */
    public final MutableLiveData<LiveDataResult<ResultPayload>> getPresenterResult() {
        return getBindingCallback().getAccountsResult();
    }

    /**
     * Returns the callback's transactions result, which loadAccount(String) feeds.
     */
    public final MutableLiveData<LiveDataResult<ResultPayload>> getProviderResult() {
        return getBindingCallback().getTransactionsResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPopupThemeResult() {
        return getBindingCallback().getCancelResult();
    }

    /**
     * Returns the friendly-name result, which the two-argument loadAccount feeds through
     * saveFriendlyName.
     */
    public final MutableLiveData<LiveDataResult<ResultPayload>> getCustomSelectionResult() {
        return getBindingCallback().getFriendlyNameResult();
    }

    /**
     * The account code is read from the callback at call time, so setAccountCode must run first;
     * otherwise the cancel goes against whatever code the callback already holds.
     */
    public final void submitTransaction(HeldTransactionRequest transaction) {
        getBindingCallback().cancelHeldTransaction(getBindingCallback().getAccountCode(), transaction);
    }

    public final void clearState() {
        getBindingCallback().clearState();
    }

    public final void setAccountCode(String ac) {
        Intrinsics.checkNotNullParameter((Object) ac, "ac");
        getBindingCallback().setAccountCode(ac);
    }

    /** The account the customer is looking at. */
    public final String getAccountCode() {
        return getBindingCallback().getAccountCode();
    }

    /**
     * Loads transactions for ac without changing the stored account code, so getAccountCode can
     * still return a different account.
     */
    public final void loadAccount(String ac) {
        Intrinsics.checkNotNullParameter((Object) ac, "ac");
        getBindingCallback().loadTransactions(ac);
    }

    public final void onDismiss() {
        getBindingCallback().onDismiss();
    }

    /**
     * Despite sharing a name with the one-argument overload, this overload saves name as the
     * friendly name of ac instead of loading transactions.
     */
    public final void loadAccount(String ac, String name) {
        Intrinsics.checkNotNullParameter((Object) ac, "ac");
        Intrinsics.checkNotNullParameter((Object) name, "name");
        getBindingCallback().saveFriendlyName(ac, name);
    }

    /**
     * Unlike submitTransaction, the source account comes from acFrom and not from the stored code.
     */
    public final void transferAccount(String acFrom, HeldTransactionRequest pending) {
        Intrinsics.checkNotNullParameter((Object) acFrom, "acFrom");
        Intrinsics.checkNotNullParameter(pending, "pending");
        getBindingCallback().cancelHeldTransaction(acFrom, pending);
    }

    public final void resetSession() {
        getSessionRepository().resetSession();
    }

    public final CustomerProfileState getProfileState() {
        return getProfileRepository().getProfileState();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getProfileStateResult() {
        return getProfileRepository().getProfileStateResult();
    }

    /**
     * The four flags go to the profile repository in this order; its outcome is posted to
     * getProfileUpdateResult.
     */
    public final void updateProfile(boolean casId, boolean imageId, boolean searchId, boolean mfa) {
        getProfileRepository().updateProfile(casId, imageId, searchId, mfa);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getProfileUpdateResult() {
        return getProfileRepository().getProfileUpdateResult();
    }

    /**
     * Overload that passes only the force flag to the repository's single-argument update.
     */
    public final void updateProfile(boolean force) {
        getProfileRepository().updateProfile(force);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getProfileImageResult() {
        return getProfileRepository().getProfileImageResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getSessionResult() {
        return getSessionRepository().getSessionResult();
    }

    public final void startSession() {
        getSessionRepository().startSession();
    }

    /**
     * Each content getter below returns the repository's LiveData, which stays empty or stale
     * until the matching refresh method further down is called.
     */
    public final LiveData<List<FaqCategoryEntity>> getFaqCategories() {
        return getContentRepository().getFaqCategories();
    }

    public final LiveData<List<FaqItemEntity>> getFaqItems() {
        return getContentRepository().getFaqItems();
    }

    public final LiveData<List<FaqMappingEntity>> getFaqMappings() {
        return getContentRepository().getFaqMappings();
    }

    public final LiveData<List<CallUsCategoryEntity>> getCallUsCategories() {
        return getContentRepository().getCallUsCategories();
    }

    public final LiveData<List<CallUsItemEntity>> getCallUsItems() {
        return getContentRepository().getCallUsItems();
    }

    public final LiveData<List<ContentMiscellaneousEntity>> getContentMiscellaneous() {
        return getContentRepository().getContentMiscellaneous();
    }

    public final LiveData<List<BranchDetails>> getBranchDetails() {
        return getContentRepository().getBranchDetails();
    }

    public final LiveData<List<ContentMiscellaneousEntity>> getMiscellaneousContent() {
        return getContentRepository().getMiscellaneousContent();
    }

    public final LiveData<List<ContentMiscellaneousEntity>> getMiscellaneousOverlay() {
        return getContentRepository().getMiscellaneousOverlay();
    }

    public final LiveData<List<ContentLisaBonusEntity>> getLisaBonusContent() {
        return getContentRepository().getLisaBonusContent();
    }

    public final LiveData<List<ContentLisaBuyingAHomeEntity>> getLisaBuyingAHomeContent() {
        return getContentRepository().getLisaBuyingAHomeContent();
    }

    public final LiveData<List<ContentMiscellaneousEntity>> getMiscellaneousWindow() {
        return getContentRepository().getMiscellaneousWindow();
    }

    public final LiveData<List<ContentMiscellaneousEntity>> getMiscellaneousExclusive() {
        return getContentRepository().getMiscellaneousExclusive();
    }

    public final LiveData<List<MessageContainerWithMessages>> getMessageContainers() {
        return getContentRepository().getMessageContainers();
    }

    /**
     * Each refresh method asks the content repository to fetch one content kind, which then
     * reaches observers of the matching getter above.
     */
    public final void refreshFaqCategories() {
        getContentRepository().refreshFaqCategories();
    }

    public final void refreshFaqItems() {
        getContentRepository().refreshFaqItems();
    }

    public final void refreshFaqMappings() {
        getContentRepository().refreshFaqMappings();
    }

    public final void refreshCallUsCategories() {
        getContentRepository().refreshCallUsCategories();
    }

    public final void refreshCallUsItems() {
        getContentRepository().refreshCallUsItems();
    }

    public final void refreshContentMiscellaneous() {
        getContentRepository().refreshContentMiscellaneous();
    }

    public final void refreshBranchDetails() {
        getContentRepository().refreshBranchDetails();
    }

    public final void refreshLisaBonus() {
        getContentRepository().refreshLisaBonus();
    }

    public final void refreshLisaBuyingAHome() {
        getContentRepository().refreshLisaBuyingAHome();
    }

    public final void refreshMiscellaneous() {
        getContentRepository().refreshMiscellaneous();
    }

    public final void refreshMiscellaneousWindow() {
        getContentRepository().refreshMiscellaneousWindow();
    }

    public final void refreshMiscellaneousExclusive() {
        getContentRepository().refreshMiscellaneousExclusive();
    }

    public final void refreshMessages() {
        getContentRepository().refreshMessages();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPromotionResult() {
        return getPromotionRepository().getPromotionResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPromotionDetailResult() {
        return getPromotionRepository().getPromotionDetailResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPromotionListResult() {
        return getPromotionRepository().getPromotionListResult();
    }

    public final void clearPromotions() {
        getPromotionRepository().clearPromotions();
    }

    public final void loadPromotions() {
        getPromotionRepository().loadPromotions();
    }

    public final String getPromotionCode() {
        return getPromotionRepository().getPromotionCode();
    }

    public final String getProfileReference() {
        return getProfileRepository().getProfileReference();
    }

    /**
     * Returns an HTML fragment, so the text must be shown through an HTML-aware setter. For
     * example, with biometrics enabled and listener true it gives "You are currently using
     * <b>biometrics</b>, you can switch here."; with listener false the text ends after the bold
     * word.
     */
    public final String buildSwitchMessage(boolean listener) {
        StringBuilder builder = new StringBuilder();
        builder.append("You are currently using ");
        builder.append(isBiometricEnabled() ? "<b>biometrics</b>" : "<b>PIN</b>");
        builder.append(listener ? ", you can switch here." : "");
        return builder.toString();
    }

    public final void setFaqMappings(List<FaqMappingEntity> entities) {
        getContentRepository().setFaqMappings(entities);
    }

    /** A page by its name and type (screen_name_* and screen_type_* strings), in the given category. */
    public final void setScreen(int nameRes, int typeRes, String category) {
        // Only the screen name is lowercased, and with a fixed UK locale, so the result does not
        // depend on the device language. The type string is passed as written, the fourth field is
        // always empty, and the event always carries CustomPageView.
        Resources res = MellaviaApplication.Companion.getMellaviaAppResource();
        trackEvent(new ScreenEvent(new ScreenInfo(res.getString(nameRes).toLowerCase(java.util.Locale.UK), category, res.getString(typeRes), "",
                CollectionsKt.listOf(ToggleOption.CustomPageView))));
    }

    /**
     * Default-argument bridge. Bit 2 of mask replaces typeRes with screen_type_navigation, and bit
     * 4 replaces category with the screen_category_content string; marker is ignored. For example,
     * mask 6 applies both defaults, while mask 0 passes every argument through.
     */
    public static void setScreen$default(AppViewModel viewModel, int nameRes, int typeRes, String category, int mask, Object marker) {
        viewModel.setScreen(nameRes, (mask & 2) != 0 ? R.string.screen_type_navigation : typeRes, (mask & 4) != 0
                ? MellaviaApplication.Companion.getMellaviaAppResource().getString(R.string.screen_category_content) : category);
    }

    /**
     * A non-null obj throws UnsupportedOperationException. Otherwise only bit 4 of flag matters:
     * it swaps in the application's Resources for resources, while str and z always pass through.
     */
    public static void trackToggleAction$default(AppViewModel AppViewModel, String str, boolean z, Resources resources, int flag, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackToggleAction");
        } else {
            AppViewModel.trackToggleAction(str, z, (flag & 4) != 0 ? MellaviaApplication.Companion.getMellaviaAppResource() : resources);
        }
    }

    /**
     * Formats button_action_toggle_value with two arguments: str, then the yes string if listener
     * is true or the no string if it is false. The formatted text is dispatched as a Toggle-type
     * action carrying the Toggle option.
     */
    public final void trackToggleAction(String str, boolean listener, Resources resources) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(resources, "res");
        int resId = R.string.button_action_toggle_value;
        Object[] objArr = new Object[2];
        objArr[0] = str;
        if (listener) {
            charSequence = resources.getString(R.string.button_action_toggle_value_yes);
        } else {
            charSequence = resources.getString(R.string.button_action_toggle_value_no);
        }
        objArr[1] = charSequence;
        String value = resources.getString(resId, objArr);
        // Throws if getString returned null; the message holds the source expression, not the
        // value.
        Intrinsics.checkNotNullExpressionValue(value, "res.getString(\n         \u2026oggle_value_no)\n        )");
        dispatchAction(new ToggleSwitchedActionData(new ToggleConfig(ToggleType.Toggle, CollectionsKt.listOf(ToggleOption.Toggle)), new ToggleData(value)));
    }

    // Analytics consent (the More tab's page and the re-consent page before the accounts): the customer's answer
    // and its date, kept with the start's consent state.

    /** An analytics consent is asked for again a year after it was given. */
    static final long CONSENT_LIFETIME_MILLIS = 365L * 24 * 60 * 60 * 1000;

    /**
     * All consent values share this one private preferences file, so the answer and its date are
     * read from the same place.
     */
    private SharedPreferences consentPreferences() {
        return getApp().getSharedPreferences("Mellavia Secure Passcode", Context.MODE_PRIVATE);
    }

    public final boolean isAnalyticsEnabled() {
        // A missing key reads as false, so analytics stay off until an answer is stored.
        return consentPreferences().getBoolean("analytics_consent", false);
    }

    /** The customer's answer: analytics track only with it. */
    public final void setAnalyticsEnabled(boolean enabled) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so isAnalyticsEnabled sees the new answer immediately.
        consentPreferences().edit().putBoolean("analytics_consent", enabled).apply();
        // recorded with OneTrust for the analytics group too: the re-consent page asks while its banner is due
        getSdk().updatePurposeConsent(ConsentSettings.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(), enabled);
        // Tracking is switched last, after both the stored answer and the SDK consent have been
        // updated.
        MellaviaApplication.getAnalyticsProcessor().setTrackingEnabled(enabled);
    }

    /** Dates the answer just given: it holds until it expires. */
    public final void saveSettings() {
        // Stores only the time, not the answer, so it belongs after setAnalyticsEnabled; a date
        // saved at T counts as expired once now − T exceeds the lifetime.
        consentPreferences().edit().putLong("consent_date", System.currentTimeMillis()).apply();
    }

    public final boolean isConsentExpired() {
        // A missing date reads as 0, which the overload below treats as expired.
        return isConsentExpired(consentPreferences().getLong("consent_date", 0L), System.currentTimeMillis());
    }

    /** No date (0) means the consent is due; a dated one lasts a year. */
    public static boolean isConsentExpired(long consentDate, long now) {
        // For example, with consentDate 1,000 and now 1,000 + 31,536,000,000, the difference
        // equals the lifetime and is not greater, so the consent still holds; one millisecond
        // later it has expired. A clock set back before consentDate gives a negative difference,
        // which does not count as expired.
        return consentDate <= 0L || now - consentDate > CONSENT_LIFETIME_MILLIS;
    }
}

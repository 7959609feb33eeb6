package app.registration;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.AndroidViewModel;

import com.mellavia.MellaviaApplication;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Base of the app's view models: the component injects the repositories (see StateSetters) when it is created,
 * and the getters hand them out under the names the view models use.
 */
public class BaseViewModel extends AndroidViewModel {
    public ResponseSaver responseSaver;
    public BindingState bindingState;
    public AuthRepository authRepository;
    public BindingCallback bindingCallback;
    public IconHandler iconHandler;
    public CallbackHandler callbackHandler;
    public BackHandler backHandler;
    public HeaderHandler headerHandler;
    /** The app's settings. */
    public Object pendingValue;
    /** The view models' session store. */
    public Object cachedValue;
    public OTPublishersHeadlessSDK sdk;

    private boolean cmsLoaded;
    private boolean loggedIn;

    public BaseViewModel(Application app) {
        super(app);
        ((MellaviaApplication) app).getSbsComponent().injectBaseViewModel(this);
    }

    public final MellaviaApplication getApp() {
        return (MellaviaApplication) getApplication();
    }

    public final OTPublishersHeadlessSDK getSdk() {
        return sdk;
    }

    /** Sign-in, registration, token and unlock operations. */
    public final AuthRepository getRepository() {
        return authRepository;
    }

    public final AuthRepository getAppRepository() {
        return authRepository;
    }

    /** Environment, settings and registration state. */
    public final BindingState getRegistrationRepository() {
        return bindingState;
    }

    public final BindingState getSettingsRepository() {
        return bindingState;
    }

    public final BindingState getSessionRepository() {
        return bindingState;
    }

    /** Accounts, transactions and transfers. */
    public final BindingCallback getBindingCallback() {
        return bindingCallback;
    }

    /** The CMS content and the local content store. */
    public final ResponseSaver getContentRepository() {
        return responseSaver;
    }

    /** The customer's profile. */
    public final BackHandler getProfileRepository() {
        return backHandler;
    }

    /** Savings products and promotions. */
    public final HeaderHandler getPromotionRepository() {
        return headerHandler;
    }

    /** The PIN, soft token and device. */
    public final CallbackHandler getPasscodeRepository() {
        return callbackHandler;
    }

    public final CallbackHandler passcodeHandler() {
        return callbackHandler;
    }

    /** Biometric login is on (the customer chose it in the login preferences). */
    public final boolean isBiometricEnabled() {
        return getApp().getSharedPreferences("Mellavia Secure Passcode", android.content.Context.MODE_PRIVATE)
                .getBoolean("biometric_login", false);
    }

    public final boolean isCmsLoaded() {
        return cmsLoaded;
    }

    public final void setCmsLoaded(boolean cmsLoaded) {
        this.cmsLoaded = cmsLoaded;
    }

    public final boolean isLoggedIn() {
        return loggedIn;
    }

    public final void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        MellaviaApplication.getAnalyticsProcessor().setLoggedIn(loggedIn);
    }

    public final void trackEvent(ScreenEvent event) {
        MellaviaApplication.getAnalyticsProcessor().trackScreenView(event);
    }

    public final void dispatchAction(Action2 action) {
        MellaviaApplication.getAnalyticsProcessor().trackAction(action);
    }

    /** Tracks an alert the screen shows: its message and the labels of its buttons. */
    public final void trackDialog(String message, List<String> buttons, Resources resources) {
        dispatchAction(new PopUpActionContext(new ToggleConfig(ToggleType.Alert, CollectionsKt.emptyList()),
                new PopUpData(message, CollectionsKt.joinToString(buttons, "|", "", "", -1, "...", null))));
    }

    /** The in-app review prompt, tracked as an alert. */
    public final void trackReviewPrompt(Resources resources) {
        trackDialog(resources.getString(com.mellavia.securepasscode.R.string.analytics_label_review), CollectionsKt.emptyList(), resources);
    }

    public static void trackReviewPrompt$default(BaseViewModel viewModel, Resources resources, int mask, Object marker) {
        viewModel.trackReviewPrompt((mask & 1) != 0 || resources == null ? MellaviaApplication.getMellaviaAppResource() : resources);
    }

    /** Tracks a contact the customer makes from a screen: a web page, an email address or a telephone number. */
    public final void trackContact(ContactType type, String target) {
        OutboundLinkTarget.Type linkType = type == ContactType.TELEPHONE ? OutboundLinkTarget.Type.CALL
                : type == ContactType.EMAIL ? OutboundLinkTarget.Type.EMAIL : OutboundLinkTarget.Type.URL;
        dispatchAction(new OutboundLinkActionData(new ToggleConfig(ToggleType.OutboundLink,
                CollectionsKt.listOf(ToggleOption.OutboundLink)), new OutboundLinkTarget(linkType, target)));
    }

    /** Tracks the no-internet dialog as the customer sees it (a screen shows it for a connection error). */
    public final void clearError(Resources resources) {
        trackDialog(resources.getString(com.mellavia.securepasscode.R.string.dialog_no_internet_content), java.util.Arrays.asList(
                resources.getString(com.mellavia.securepasscode.R.string.dialog_no_internet_button_try_again),
                resources.getString(com.mellavia.securepasscode.R.string.dialog_no_internet_button_try_later)), resources);
    }

    public static void clearError$default(BaseViewModel viewModel, Resources resources, int mask, Object marker) {
        viewModel.clearError((mask & 1) != 0 || resources == null ? MellaviaApplication.getMellaviaAppResource() : resources);
    }
}

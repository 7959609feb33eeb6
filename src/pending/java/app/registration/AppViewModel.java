package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;

import java.util.List;

public class AppViewModel extends BaseViewModel {
    private MutableLiveData<Integer> shortcutLiveData = new MutableLiveData<>();

    public AppViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    public final MutableLiveData<Integer> getShortcut() {
        return this.shortcutLiveData;
    }

    public final CustomerFinancialSummary getCustomerFinancialSummary() {
        return getRepository().getCustomerFinancialSummary();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPresenterResult() {
        return getRepository().getPresenterResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getProviderResult() {
        return getRepository().getProviderResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getPopupThemeResult() {
        return getRepository().getPopupThemeResult();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getCustomSelectionResult() {
        return getRepository().getCustomSelectionResult();
    }

    public final void submitTransaction(HeldTransactionRequest transaction) {
        getRepository().getTransactionHandler().submit(transaction);
    }

    public final void clearState() {
        getRepository().clearState();
    }

    public final void setAccountCode(String ac) {
        Intrinsics.checkNotNullParameter((Object) ac, "ac");
        getRepository().setAccountCode(ac);
    }

    public final void loadAccount(String ac) {
        Intrinsics.checkNotNullParameter((Object) ac, "ac");
        getRepository().loadAccount(ac);
    }

    public final void onDismiss() {
        getRepository().onDismiss();
    }

    public final void loadAccount(String ac, String name) {
        Intrinsics.checkNotNullParameter((Object) ac, "ac");
        Intrinsics.checkNotNullParameter((Object) name, "name");
        getRepository().loadAccount(ac, name);
    }

    public final void transferAccount(String acFrom, HeldTransactionRequest pending) {
        Intrinsics.checkNotNullParameter((Object) acFrom, "acFrom");
        Intrinsics.checkNotNullParameter(pending, "pending");
        getRepository().transferAccount(acFrom, pending);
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

    public final void updateProfile(boolean casId, boolean imageId, boolean searchId, boolean mfa) {
        getProfileRepository().updateProfile(casId, imageId, searchId, mfa);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getProfileUpdateResult() {
        return getProfileRepository().getProfileUpdateResult();
    }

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

    public static void trackToggleAction$default(AppViewModel AppViewModel, String str, boolean z, Resources resources, int flag, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackToggleAction");
        } else {
            AppViewModel.trackToggleAction(str, z, (flag & 4) != 0 ? MellaviaApplication.Companion.getAppResources() : resources);
        }
    }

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
        Intrinsics.checkNotNullExpressionValue(value, "res.getString(\n         \u2026oggle_value_no)\n        )");
        dispatchAction(new ToggleSwitchedActionData(new ToggleConfig(ToggleType.Toggle, CollectionSizes.singletonList(ToggleOption.Toggle)), new ToggleData(value)));
    }
}

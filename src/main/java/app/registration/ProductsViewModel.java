package app.registration;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.mellavia.MellaviaApplication;
import com.mellavia.database.SbsDataBase;
import com.mellavia.securepasscode.R;

import app.registration.ResultsPageAdapter.ViewItemBase;
import app.registration.ResultsPageAdapter.ViewItemResultBanner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The view model of the accounts home (AccountsActivity) and its account screens: the customer's financial summary
 * made into the home lists, the account the customer chose, its transactions and what the customer does with it.
 */
public final class ProductsViewModel extends AppViewModel {

    /** What the accounts home shows: the accounts, or the insufficient-ID panel. */
    public enum Action {
        InsufficientId,
        ViewAccounts
    }

    /** How a mortgage opens: one loan account, or a mortgage with several. */
    public enum ExpandMode {
        SINGLE,
        EXTENDED
    }

    private boolean firstLogin;
    private boolean requestingReview;
    private boolean expanded;
    private boolean loaded;
    private Action action;
    private final SingleLiveEvent<List<AccountsHomeAdapter.ViewItem_Base>> statusItems = new SingleLiveEvent<>();
    private final MutableLiveData<List<AccountsHomeAdapter.ViewItem_Base>> savingsItems = new MutableLiveData<>();
    private final MutableLiveData<List<AccountsHomeAdapter.ViewItem_Base>> mortgageItems = new MutableLiveData<>();
    private final SingleLiveEvent<List<AccountsHomeAdapter.ViewItem_Base>> combinedItems = new SingleLiveEvent<>();
    private final MutableLiveData<SavingsAccount> selectedAccount = new MutableLiveData<>();
    private final MutableLiveData<Mortgage> selectedMortgage = new MutableLiveData<>();
    private final MutableLiveData<LoanAccount> subAccount = new MutableLiveData<>();
    private final ResultHandler<SavingsPromotionDetails> promotionDetails = new ResultHandler<>();
    private final MutableLiveData<HeldTransactionRequest> selectedHeldTransaction = new MutableLiveData<>();

    private final MediatorLiveData<SavingsData> analyticsData = new MediatorLiveData<>();

    public ProductsViewModel(Application app) {
        super(app);
        analyticsData.addSource(selectedAccount, account -> {
            if (account != null) {
                analyticsData.setValue(new SavingsData(account.getAccountTitle(), account.getSavingsProductCode(), null, null,
                        account.getInterestRateRaw(), account.getCurrentBalanceAmount()));
            }
        });
    }

    public final boolean isFirstLogin() {
        return firstLogin;
    }

    public final void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    // The accounts home

    public final void loadAccounts() {
        getBindingCallback().loadFinancialSummary();
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> accountsList() {
        return getBindingCallback().getAccountsResult();
    }

    /** The summary last loaded. */
    public final CustomerFinancialSummary getAccountListModel() {
        return getBindingCallback().getCustomerFinancialSummary();
    }

    public final AccountsViewModel.Tab getSelectedTab() {
        return AccountsViewModel.Tab.SAVINGS;
    }

    public final Action getAction() {
        return action;
    }

    public final void setAction(Action action) {
        this.action = action;
    }

    /** The full-screen items (insufficient ID) shown instead of the tabs. */
    public final SingleLiveEvent<List<AccountsHomeAdapter.ViewItem_Base>> getStatusItems() {
        return statusItems;
    }

    public final MutableLiveData<List<AccountsHomeAdapter.ViewItem_Base>> getSavingsItems() {
        return savingsItems;
    }

    public final MutableLiveData<List<AccountsHomeAdapter.ViewItem_Base>> getMortgageItems() {
        return mortgageItems;
    }

    public final SingleLiveEvent<List<AccountsHomeAdapter.ViewItem_Base>> getCombinedItems() {
        return combinedItems;
    }

    /** The promotions the accounts home shows under the savings accounts. */
    public final LiveData<List<HomePageFeaturesEntity>> getHomePageFeatures() {
        return SbsDataBase.getInstance().getBaseHomePageFeaturesDao().getAll();
    }

    public final List<SavingsPromotionHomeItem> toPromotionItems(List<HomePageFeaturesEntity> features) {
        List<SavingsPromotionHomeItem> items = new ArrayList<>();
        for (HomePageFeaturesEntity feature : features) {
            items.add(new SavingsPromotionHomeItem(feature.getFeatureTitle(), feature.getFeatureDescription(),
                    R.drawable.ic_savings_promotion_my_review, feature.getScreenId()));
        }
        return items;
    }

    /** The error dialog was closed: the error is not shown again. */
    public final void dismissError() {
        accountsList().setValue(null);
    }

    /** Tracks the accounts error dialog as the customer sees it. */
    public final void refresh(Resources resources) {
        trackDialog(resources.getString(R.string.dialog_error_content_get_accounts),
                Collections.singletonList(resources.getString(R.string.dialog_error_single_button_ok)), resources);
    }

    public static void refresh$default(ProductsViewModel viewModel, Resources resources, int mask, Object marker) {
        viewModel.refresh((mask & 1) != 0 ? MellaviaApplication.Companion.getMellaviaAppResource() : resources);
    }

    /** Loads the chosen account's transactions again (its screen shows them as the bank now holds them). */
    public final void refresh() {
        getTransactions();
    }

    /** The account's screen is gone: the next account's screen starts without these transactions. */
    public final void clear() {
        getBindingCallback().getTransactionsResult().setValue(null);
        getBindingCallback().getTransactionListResult().setValue(null);
    }

    /** The accounts home was shown: what it shows is tracked once. */
    public final void reset(Resources resources) {
        action = null;
    }

    public static void reset$default(ProductsViewModel viewModel, Resources resources, int mask, Object marker) {
        viewModel.reset((mask & 1) != 0 ? MellaviaApplication.Companion.getMellaviaAppResource() : resources);
    }

    /** Opens a web page, an e-mail or a call outside the app. */
    public final void openContact(ContactType type, String value) {
        Intent intent;
        if (type == ContactType.TELEPHONE) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
        } else if (type == ContactType.EMAIL) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        }
        getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The app asks for a review once a session, after the accounts load, but not on the first login. */
    public final boolean shouldRequestReview() {
        return !firstLogin && !requestingReview;
    }

    public final void setRequestingReview(boolean requestingReview) {
        this.requestingReview = requestingReview;
    }

    // The LISA screens: what the information screen offers, the calculator's choices and rate, and the pages read

    private final SingleLiveEvent<List<LisaInformationAction>> informationItems = new SingleLiveEvent<>();
    private final MutableLiveData<BigDecimal> rate = new MutableLiveData<>();
    /** The calculator's slider (£100 a step from £100) and stepper (from one year) positions. */
    private int amount;
    private int years;
    private boolean amountEnabled;

    public final SingleLiveEvent<List<LisaInformationAction>> getInformationItems() {
        return informationItems;
    }

    /** The information screen's actions, its FAQs by the customer's FAQ mappings. */
    public final void showInformation() {
        informationItems.setValue(LisaInfoItems.INSTANCE.buildItems(getContentRepository().getFaqMappingList()));
    }

    public final MutableLiveData<BigDecimal> getRate() {
        return rate;
    }

    /** The calculator's rate: the customer's Lifetime ISA rate, as a fraction. */
    public final void loadRate() {
        CustomerFinancialSummary summary = getCustomerFinancialSummary();
        List<SavingsAccount> accounts = summary != null ? summary.getSavingsAccounts() : null;
        for (SavingsAccount account : accounts != null ? accounts : Collections.<SavingsAccount>emptyList()) {
            if (account.isLifetimeIsa() && account.getInterestRateAmount() != null) {
                rate.setValue(account.getInterestRateAmount().movePointLeft(2));
                return;
            }
        }
    }

    public final int getAmount() {
        return amount;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final int getYears() {
        return years;
    }

    public final void setYears(int years) {
        this.years = years;
    }

    public final boolean getAmountEnabled() {
        return amountEnabled;
    }

    public final void setAmountEnabled(boolean amountEnabled) {
        this.amountEnabled = amountEnabled;
    }

    public final boolean isAmountMax() {
        return amount == 39;
    }

    public final void resetAmount() {
        amount = 34;
    }

    /** Tracks what the calculator worked out. */
    public final void setCalculatorResult(BigDecimal amount, int years, BigDecimal total, Resources resources) {
        Analytics.INSTANCE.trackEvent(resources.getString(R.string.lisa_calculator_result_screen_tagging), ToggleType.Lisa,
                "£" + amount.toPlainString() + " over " + years + " years: " + AmountFormatter.formatCurrencyUK(total));
    }

    /** The bonus pages' messages by page. */
    public final Map<Integer, String> mapMessages(List<ContentLisaBonusEntity> bonuses) {
        Map<Integer, String> messages = new LinkedHashMap<>();
        for (int i = 0; i < bonuses.size(); i++) {
            messages.put(i, bonuses.get(i).getMessage());
        }
        return messages;
    }

    public final void startBonusPage(int page, String message) {
        trackPage(R.string.lisa_bonus_screen_tagging, page, message);
    }

    public final void selectBonusPage(int page, String message) {
        trackPage(R.string.lisa_bonus_screen_tagging, page, message);
    }

    public final void startBuyingAHomePage(int page, String title) {
        trackPage(R.string.lisa_buying_home_screen_tagging, page, title);
    }

    public final void selectBuyingAHomePage(int page, String title) {
        trackPage(R.string.lisa_buying_home_screen_tagging, page, title);
    }

    private void trackPage(int screen, int page, String label) {
        Analytics.INSTANCE.trackEvent(getApp().getString(screen) + (page + 1), ToggleType.Carousel, label != null ? label : "");
    }

    /** Tracks the customer contacting the bank (the contact itself is already open). */
    public final void recordContact(ContactType type, String value) {
        Analytics.INSTANCE.trackEvent(getApp().getString(R.string.lisa_info_screen_tagging), ToggleType.Button,
                type.name().toLowerCase() + " " + value);
    }

    /** The customer starts proving their identity: the accounts load again when they come back. */
    public final void onInsufficientStartClicked() {
        getBindingCallback().clearState();
    }

    // The account chosen on the home lists

    public final boolean isLoaded() {
        return loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final MutableLiveData<SavingsAccount> getSavingsAccount() {
        return selectedAccount;
    }

    public final void setSelectedAccount(SavingsAccount account) {
        selectedAccount.setValue(account);
    }

    /** What analytics learns of the chosen savings account: its product, rate and balance. */
    public final LiveData<SavingsData> getAnalyticsData() {
        return analyticsData;
    }

    /** Tracks the savings product the customer looks at. */
    public final void update(SavingsData data) {
        Analytics.INSTANCE.trackEvent("Savings/Account Overview", ToggleType.Button, data.getProductName() + " (" + data.getProductCode() + ")");
    }

    /** Tracks the details of a savings account shown or hidden. */
    public final void trackExpandedState(boolean expanded, String label) {
        Analytics.INSTANCE.trackEvent("Savings/Account Overview", ToggleType.CollapsiblePanel, label + (expanded ? " shown" : " hidden"));
    }

    /** Tracks the scheduled transaction the customer opens. */
    public final void select(AccountItemAdapter.TransactionItem item) {
        TransactionHistory.ScheduledTransaction value = item.getValue();
        Analytics.INSTANCE.trackEvent("Savings/Account Overview", ToggleType.Button, "transaction " + (value != null ? value.getFormattedDate() : ""));
    }

    public final MutableLiveData<Mortgage> getSelectedMortgage() {
        return selectedMortgage;
    }

    public final void setSelectedMortgage(Mortgage mortgage) {
        selectedMortgage.setValue(mortgage);
    }

    public final boolean isExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /** Loads the customer's accounts again, so the mortgage's accounts show as the bank now holds them. */
    public final void loadMortgageAccounts(Resources resources) {
        loadAccounts();
    }

    public static void loadMortgageAccounts$default(ProductsViewModel viewModel, Resources resources, int mask, Object marker) {
        viewModel.loadMortgageAccounts((mask & 1) != 0 ? MellaviaApplication.Companion.getMellaviaAppResource() : resources);
    }

    /** The loan account of a mortgage the customer chose. */
    public final MutableLiveData<LoanAccount> subAccount() {
        return subAccount;
    }

    public final void selectSubAccount(LoanAccount account) {
        subAccount.setValue(account);
    }

    /**
     * The transactions of the chosen account, loaded as they are asked for: a closed account's list, a savings account's,
     * or the list of a mortgage's one loan or of its chosen loan.
     */
    public final MutableLiveData<LiveDataResult<ResultPayload>> getTransactions() {
        SavingsAccount chosen = selectedAccount.getValue();
        if (chosen != null && chosen.getAccountStatus() == SavingsAccount.AccountStatus.Closed) {
            getBindingCallback().loadTransactionList(chosen.getAccountNumber(), true);
            return getBindingCallback().getTransactionListResult();
        }
        if (chosen != null) {
            getBindingCallback().loadTransactions(chosen.getAccountNumber());
            return getBindingCallback().getTransactionsResult();
        }
        Mortgage mortgage = selectedMortgage.getValue();
        if (mortgage != null && mortgage.getMortgageAccounts() != null && mortgage.getMortgageAccounts().length == 1) {
            getBindingCallback().loadTransactionList(mortgage.getMortgageAccounts()[0].getAccountNumber(), false);
            return getBindingCallback().getTransactionListResult();
        }
        if (subAccount.getValue() != null) {
            getBindingCallback().loadTransactionList(subAccount.getValue().getAccountNumber(), false);
            return getBindingCallback().getTransactionListResult();
        }
        return getBindingCallback().getTransactionsResult();
    }

    /** A mortgage with one loan account opens on its summary; one with several on the list of its accounts. */
    public final ExpandMode toggleExpanded(Mortgage mortgage) {
        LoanAccount[] loans = mortgage != null ? mortgage.getMortgageAccounts() : null;
        if (loans == null || loans.length == 0) {
            return null;
        }
        return loans.length > 1 ? ExpandMode.EXTENDED : ExpandMode.SINGLE;
    }

    // Promotions on the accounts home

    public final LiveData<SavingsPromotionDetails> getPromotionDetails() {
        return promotionDetails;
    }

    /** Looks up the content of the promotion screen the home item leads to. */
    public final void loadPromotionDetails(String screenId) {
        LiveData<HomePageFeaturesDetailEntity> source = SbsDataBase.getInstance().getBaseDao().findById(screenId);
        HomeFeaturesObserver features = new HomeFeaturesObserver(promotionDetails, this);
        promotionDetails.addSource(source, entity -> {
            promotionDetails.removeSource(source);
            features.onChanged(entity);
        });
    }

    /** The promotion screen's content, or null when the content holds no such screen. */
    static SavingsPromotionDetails onFeatures(ProductsViewModel viewModel, HomePageFeaturesDetailEntity entity) {
        if (entity == null) {
            return null;
        }
        List<SavingsPromotionItemDetails> items = new ArrayList<>();
        if (entity.getFeaturesItemList() != null) {
            for (FeaturesItemEntity item : entity.getFeaturesItemList()) {
                items.add(new SavingsPromotionItemDetails(item.getItemHeading(), item.getItemContentDecs(),
                        R.drawable.ic_savings_promotion_my_review));
            }
        }
        return new SavingsPromotionDetails(items, entity.getScreenHeading(), entity.getScreenContentParagraph(),
                entity.getOutboundButtonText(), entity.getOutboundButtonLinkUrl(), "",
                viewModel.getApp().getString(R.string.account_savings_promotion_home_button_text));
    }

    // Held (pending) withdrawals

    /** Shows the chosen account again as the last summary has it (its held withdrawals as the bank now holds them). */
    public final void loadSavingsAccount(String accountNumber) {
        SavingsAccount chosen = selectedAccount.getValue();
        String number = accountNumber != null ? accountNumber : chosen != null ? chosen.getAccountNumber() : null;
        CustomerFinancialSummary summary = getCustomerFinancialSummary();
        SavingsAccount latest = summary != null && number != null ? summary.findSavingsAccount(number) : null;
        if (latest != null) {
            selectedAccount.setValue(latest);
        }
    }

    public static void loadSavingsAccount$default(ProductsViewModel viewModel, String accountNumber, int mask, Object marker) {
        viewModel.loadSavingsAccount((mask & 1) != 0 ? null : accountNumber);
    }

    public final MutableLiveData<HeldTransactionRequest> getSelectedHeldTransaction() {
        return selectedHeldTransaction;
    }

    public final void setSelectedHeldTransaction(HeldTransactionRequest request) {
        selectedHeldTransaction.setValue(request);
    }

    /** Asks the bank to cancel the withdrawal held on the account. */
    public final void setCancelRequest(String ac, HeldTransactionRequest request) {
        transferAccount(ac, request);
    }

    public final MutableLiveData<LiveDataResult<ResultPayload>> getCancelResult() {
        return getBindingCallback().getCancelResult();
    }

    /** The rows of the result page: the withdrawal cancelled, or the bank's reasons why not. */
    public final ArrayList<ViewItemBase> buildRows(HeldTransactionResult result) {
        ArrayList<ViewItemBase> rows = new ArrayList<>();
        ErrorObject errors = result.getResponse().getErrorObject();
        if (result.getResponse().hasErrorMessages()) {
            for (ArrayOfErrors error : errors.getArrayOfErrors()) {
                rows.add(new ViewItemResultBanner(error.getErrorDescription(), ViewItemResultBanner.Status.Fail));
            }
        } else {
            rows.add(new ViewItemResultBanner(getApp().getString(R.string.accounts_withdrawal_cancelled,
                    result.getRequest().getFormattedAmount()), ViewItemResultBanner.Status.Success));
        }
        return rows;
    }

    /** Whether the rows say the withdrawal was cancelled. */
    public final boolean filter(List<ViewItemBase> rows) {
        for (ViewItemBase row : rows) {
            if (row instanceof ViewItemResultBanner && ((ViewItemResultBanner) row).getStatus() == ViewItemResultBanner.Status.Fail) {
                return false;
            }
        }
        return !rows.isEmpty();
    }

    /** Tracks the outcome the result page shows. */
    public final void setLoadingState(boolean cancelled, Resources resources) {
        Analytics.INSTANCE.trackEvent(resources.getString(R.string.screen_name_savings_pending), ToggleType.Alert,
                cancelled ? "withdrawal cancelled" : "withdrawal not cancelled");
    }

    public static void setLoadingState$default(ProductsViewModel viewModel, boolean cancelled, Resources resources, int mask, Object marker) {
        viewModel.setLoadingState(cancelled, (mask & 2) != 0 ? MellaviaApplication.Companion.getMellaviaAppResource() : resources);
    }

    /** Tracks the customer calling about held withdrawals. */
    public final void onCallUsClicked(Resources resources) {
        Analytics.INSTANCE.trackEvent(resources.getString(R.string.screen_name_savings_pending), ToggleType.Button,
                resources.getString(R.string.account_call_us));
    }

    public static void onCallUsClicked$default(ProductsViewModel viewModel, Resources resources, int mask, Object marker) {
        viewModel.onCallUsClicked((mask & 1) != 0 ? MellaviaApplication.Companion.getMellaviaAppResource() : resources);
    }

    /** Tracks the confirmation the customer is asked before a withdrawal is cancelled. */
    public final void onCancelDialogShown(Resources resources) {
        trackDialog(resources.getString(R.string.dialog_cancel_transaction_content), java.util.Arrays.asList(
                resources.getString(R.string.dialog_cancel_transaction_button_yes), resources.getString(R.string.dialog_cancel_transaction_button_no)), resources);
    }

    public static void onCancelDialogShown$default(ProductsViewModel viewModel, Resources resources, int mask, Object marker) {
        viewModel.onCancelDialogShown((mask & 1) != 0 ? MellaviaApplication.Companion.getMellaviaAppResource() : resources);
    }
}

/*
 * Builds the item lists for the account screens from a customer financial summary and publishes
 * them through a view model shared across the host activity. `updateContent` empties four reused
 * lists, then fills either a single insufficient-ID status entry or the savings, mortgage and
 * combined entries. For a SUCCESS or ERROR status it then tracks the screen, resets the view model
 * and may observe home page features to add savings promotions. Savings, mortgage and combined
 * lists are published only when the status list is empty. The rest drives the host's `StatusView`
 * toolbar, the error dialog, analytics events and the review prompt, and `onStop` clears the
 * disposables.
 */
package app.registration;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnShowListener;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base fragment for the account content screens. It fills the status, savings, mortgage and combined
 * item lists and publishes them to the view model's live data objects.
 *
 * The class also hosts shared features, such as the review prompt.
 */
public abstract class AccountsBaseFragment extends BaseFragment {
    /**
     * Subscriptions added through `getDisposables` last only until `onStop`; `clear` disposes them
     * but keeps the container usable for the next start.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in `onAttach` only when the host context implements `StatusView`, and nulled in
     * `onDetach`, so every use checks for null first.
     */
    private StatusView toolbarController;
    protected ProductsViewModel vm;
    private AlertDialog errorDialog;
    /**
     * The feature source and its observer are kept together so the next `updateContent` can detach
     * the old observer before attaching a new one.
     */
    private LiveData<List<HomePageFeaturesEntity>> featuresData;
    private BonusContentObserver featuresObserver;
    /**
     * Stays empty until `updateContent` picks a screen; `onClose` skips screen tracking while it
     * is empty.
     */
    private String analyticsLabel = "";

    /**
     * Entries that are appended to the combined list on every content update.
     */
    private final List<AccountsHomeAdapter.ViewItem_Base> pendingItems = new ArrayList<>();

    /**
     * These four lists are reused on every update, and the same list objects are handed to the
     * live data rather than copies.
     */
    private final ArrayList<AccountsHomeAdapter.ViewItem_Base> statusItems = new ArrayList<>();
    private final ArrayList<AccountsHomeAdapter.ViewItem_Base> savingsItems = new ArrayList<>();
    private final ArrayList<AccountsHomeAdapter.ViewItem_Base> mortgageItems = new ArrayList<>();
    private final ArrayList<AccountsHomeAdapter.ViewItem_Base> combinedItems = new ArrayList<>();

    /**
     * Scoping to the activity gives every fragment of that activity the same `ProductsViewModel`;
     * `vm` must be set here before `updateContent` or the click handlers run.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = new ViewModelProvider(requireActivity()).get(ProductsViewModel.class);
    }

    @Override public void onStart() {
        super.onStart();

        // Each start puts the toolbar back into the normal loading mode, when a toolbar host is
        // attached.
        if (toolbarController != null) {
            toolbarController.setMode(LoadingMode.Normal);
        }
    }

    @Override public void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override public void onAttach(Context context) {
        // Throws straight away if `context` is null, before the superclass sees it.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        if (context instanceof StatusView) {
            this.toolbarController = (StatusView) context;
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        toolbarController = null;
    }

    protected final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final StatusView getStatusView() {
        return toolbarController;
    }

    public final ProductsViewModel getViewModel() {
        // Calling this before `onCreate` throws an uninitialised-property exception instead of
        // returning null.
        ProductsViewModel vm = this.vm;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        return vm;
    }

    /** The view model of the accounts lists (the customer's closed accounts), shared by the activity's screens. */
    public final AccountsViewModel getAccountsViewModel() {
        // Each call goes through the provider, which returns the same activity-scoped instance
        // while the activity lives.
        return new ViewModelProvider(requireActivity()).get(AccountsViewModel.class);
    }

    public final @NotNull NavController getNavController() {
        // Resolves the controller of the enclosing navigation host; it throws if this fragment is
        // not inside one.
        return NavHostFragment.findNavController(this);
    }

    protected final @NotNull String getAnalyticsLabel() {
        return analyticsLabel;
    }

    /**
     * Returns the live list, not a copy, so subclasses add entries here and they are appended to
     * the combined list on the next `updateContent`.
     */
    protected final @NotNull List<AccountsHomeAdapter.ViewItem_Base> getPendingItems() {
        return pendingItems;
    }

    protected final void setBalanceDetails(@NotNull SavingsAccount account) {
        Intrinsics.checkNotNullParameter(account, "account");

        // All four account kinds make the same three calls: the account name as title, "Current
        // balance" as subtitle and the formatted balance.
        if (account.isLifetimeIsa()) {
            if (toolbarController != null) {
                toolbarController.setTitle(account.getAccountName());
            }
            if (toolbarController != null) {
                toolbarController.setSubtitle("Current balance");
            }
            if (toolbarController != null) {
                toolbarController.setBalance(account.getCurrentBalanceFormatted());
            }
        } else if (account.isAdultCashIsa()) {
            if (toolbarController != null) {
                toolbarController.setTitle(account.getAccountName());
            }
            if (toolbarController != null) {
                toolbarController.setSubtitle("Current balance");
            }
            if (toolbarController != null) {
                toolbarController.setBalance(account.getCurrentBalanceFormatted());
            }
        } else if (account.isNonIsaWithMaturity()) {
            if (toolbarController != null) {
                toolbarController.setTitle(account.getAccountName());
            }
            if (toolbarController != null) {
                toolbarController.setSubtitle("Current balance");
            }
            if (toolbarController != null) {
                toolbarController.setBalance(account.getCurrentBalanceFormatted());
            }
        } else {
            if (toolbarController != null) {
                toolbarController.setTitle(account.getAccountName());
            }
            if (toolbarController != null) {
                toolbarController.setSubtitle("Current balance");
            }
            if (toolbarController != null) {
                toolbarController.setBalance(account.getCurrentBalanceFormatted());
            }
        }
    }

    /**
     * Any failure, including checked exceptions from the reflective calls, is rethrown unchanged
     * through `sneakyThrow`.
     */
    protected final void updateContent(@Nullable CustomerFinancialSummary summary, @NotNull ResultStatus status) {
        try {
            Intrinsics.checkNotNullParameter(status, "status");

            // Clearing first keeps a repeated call from piling up duplicate entries.
            clearItemLists();
            analyticsLabel = "";
            vm.setAction(null);

            boolean savingsShown = false;
            // False both for a null summary and for a customer without sufficient ID, so exactly
            // one of the two branches below runs.
            boolean requestAvailable = summary != null && summary.isCustomerHasSufficientID();

            // Only the status list gets an item here, so further down only the status list is
            // published.
            if (summary == null || !requestAvailable) {
                analyticsLabel = getString(R.string.screen_name_insufficient_id);
                vm.setAction(ProductsViewModel.Action.InsufficientId);
                statusItems.add(new AccountsHomeAdapter.InsufficientIdItem());
            }

            // Sets the analytics label and view model action before building the lists, so
            // `onClose` later tracks this screen.
            if (summary != null && requestAvailable) {
                analyticsLabel = getString(R.string.screen_name_view_accounts);
                vm.setAction(ProductsViewModel.Action.ViewAccounts);

                List<SavingsAccount> savingsAccounts = summary.getSavingsAccounts();
                List<Mortgage> mortgageAccounts = summary.getMortgageAccounts();

                // The divider flag is read reflectively from a class resolved at runtime.
                Object flagHolder = ((Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                        71 - View.combineMeasuredStates(0, 0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33)).getField("setContentView").get(null);
                boolean dividerEnabled;
                try {
                    dividerEnabled = (Boolean) ((Class) ReflectionLoader.loadClass((char) (-1
                            - ImageFormat.getBitsPerPixel(0)),
                            70 - (byte) KeyEvent.getModifierMetaStateMask(), 33 - Color.alpha(0)))
                            .getMethod("RemoteActionCompatParcelizer", (Class[]) null).invoke(flagHolder, (Object[]) null);
                } catch (Throwable e) {
                    // A reflective invoke wraps the callee's exception; its cause is rethrown when
                    // present so the underlying failure surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When enabled, the divider entry comes first in the combined list, ahead of the
                // pending entries.
                if (dividerEnabled) {
                    combinedItems.add(new AccountsHomeAdapter.CoronaItem());
                }

                // `pendingItems` is never cleared here, so the same entries are added again on
                // each update.
                combinedItems.addAll((Collection) pendingItems);

                // A null list and an empty list both lead to the "no savings" placeholder.
                boolean savingsAccountEmpty = savingsAccounts == null || savingsAccounts.isEmpty();

                if (savingsAccountEmpty) {
                    String accountsNoSavings = getString(R.string.accounts_no_savings);
                    String accountsViewSavings = getString(R.string.accounts_view_savings);
                    savingsItems.add(new AccountsHomeAdapter.NoAccountsItem(accountsNoSavings, accountsViewSavings, R.drawable.ic_no_savings_illustration));
                } else {
                    String savingTitleCombined = getString(R.string.account_tab_heading_total);
                    BigDecimal totalBalance = summary.getTotalSavingsBalance();
                    String formattedTotal = totalBalance != null ? AmountFormatter.formatCurrencyUK(totalBalance) : null;

                    // Layout is header with total, one row per account, then a footer; two
                    // accounts give four items.
                    savingsItems.add(new AccountsHomeAdapter.ViewItem_AccountHeader(savingTitleCombined, String.valueOf(formattedTotal)));

                    for (SavingsAccount account : savingsAccounts) {
                        savingsItems.add(new AccountsHomeAdapter.ViewItem_SavingAccount(account, 0));
                    }
                    savingsItems.add(new AccountsHomeAdapter.AddAccountFooterItem());
                    // Promotions are only fetched when real savings rows were built.
                    savingsShown = true;
                }

                boolean mortgageListEmpty = mortgageAccounts == null || mortgageAccounts.isEmpty();

                if (mortgageListEmpty) {
                    String accountsNoMortgage = getString(R.string.accounts_no_mortgages);
                    String accountsViewMortgage = getString(R.string.accounts_view_mortgages);
                    mortgageItems.add(new AccountsHomeAdapter.NoAccountsItem(accountsNoMortgage, accountsViewMortgage, R.drawable.ic_no_mortgages_illustration));
                } else {
                    String accountMortgages = getString(R.string.account_tab_mortgages);
                    // The mortgage header carries no amount, unlike the savings total header.
                    mortgageItems.add(new AccountsHomeAdapter.ViewItem_AccountHeader(accountMortgages, null));

                    for (Mortgage mortgageAccount : mortgageAccounts) {
                        mortgageItems.add(new AccountsHomeAdapter.ViewItem_MortgageAccount(mortgageAccount, 0));
                    }
                }
            }

            // Only SUCCESS and ERROR run `onClose` and feature observation; any other status just
            // publishes the lists below.
            switch (status) {
                case SUCCESS:
                case ERROR:
                    onClose();

                    if (savingsShown) {
                        LiveData<List<HomePageFeaturesEntity>> features = vm.getHomePageFeatures();
                        if (features != null) {
                            // Detaching the previous observer first stops two observers from
                            // appending promotions for the same source.
                            if (featuresData != null) {
                                featuresData.removeObserver(featuresObserver);
                            }
                            featuresData = features;
                            featuresObserver = new BonusContentObserver(new Function1() {
                                @Override
                                public Object invoke(Object p1) {
                                    observeHomePageFeatures((List<HomePageFeaturesEntity>) p1);
                                    return Unit.INSTANCE;
                                }
                            });
                            // Bound to this fragment's lifecycle, so delivery stops when the
                            // fragment is destroyed.
                            features.observe(this, featuresObserver);
                        }
                    }

                    break;
                default:
                    break;
            }

            SingleLiveEvent<List<AccountsHomeAdapter.ViewItem_Base>> statusData = vm.getStatusItems();
            if (statusData != null) {
                // The status list is always published, even when empty, which signals the accounts
                // view.
                statusData.setValue(statusItems);
            }

            // Empty only in the sufficient-ID branch, so the account lists are never published
            // alongside the insufficient-ID item.
            if (statusItems.isEmpty()) {
                MutableLiveData<List<AccountsHomeAdapter.ViewItem_Base>> savingsData = vm.getSavingsItems();
                if (savingsData != null) {
                    savingsData.setValue(savingsItems);
                }
                MutableLiveData<List<AccountsHomeAdapter.ViewItem_Base>> mortgageData = vm.getMortgageItems();
                if (mortgageData != null) {
                    mortgageData.setValue(mortgageItems);
                }

                SingleLiveEvent<List<AccountsHomeAdapter.ViewItem_Base>> combinedData = vm.getCombinedItems();
                if (combinedData != null) {
                    combinedData.setValue(combinedItems);
                }
            }
        } catch (Throwable thrown) {
            // The `throw` lets the compiler see this path end, because `sneakyThrow` never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    private final void observeHomePageFeatures(List<HomePageFeaturesEntity> it) {
        // Ignored in the insufficient-ID state, so promotions never reach a screen showing only
        // the status item.
        if (it != null && !it.isEmpty() && statusItems.isEmpty()) {
            List<SavingsPromotionHomeItem> promotionItems = vm.toPromotionItems(it);
            if (promotionItems != null) {
                for (SavingsPromotionHomeItem item : promotionItems) {
                    // Promotions land after the savings footer, because `savingsItems` already
                    // holds the header, rows and footer.
                    savingsItems.add(new AccountsHomeAdapter.ViewItem_SavingsPromotion(item));
                }

                MutableLiveData<List<AccountsHomeAdapter.ViewItem_Base>> savings = vm.getSavingsItems();
                if (savings != null) {
                    savings.setValue(savingsItems);
                }
            }
        }
    }

    private final void clearItemLists() {
        statusItems.clear();
        savingsItems.clear();
        mortgageItems.clear();
        combinedItems.clear();
    }

    protected final void showResponseError(@NotNull LiveDataResult<? extends ResultPayload> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The earlier dialog is dismissed so at most one error dialog is on screen.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }

        StyledDialog.StyledDialogBuilder builder = DialogHelper.Companion.showErrorResultDialog(requireActivity(), new OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The button both closes the dialog and tells the view model the error was
                // handled.
                getViewModel().dismissError();
            }
        }, response, new DialogHelper.MessageId(R.string.dialog_error_content_get_accounts));

        // A null builder leaves `errorDialog` null, and then nothing is shown.
        errorDialog = builder != null ? builder.create() : null;

        if (errorDialog != null) {
            errorDialog.setOnShowListener(new OnShowListener() {
                @Override
                public final void onShow(DialogInterface dialog) {
                    // On display, a connection error only clears the error state, while any other
                    // error triggers a refresh; the `$default` mask 1 leaves the first argument at
                    // its default.
                    if (response.getData() instanceof ConnectionErrorResult) {
                        BaseViewModel.clearError$default(getViewModel(), null, 1, null);
                    } else {
                        ProductsViewModel.refresh$default(getViewModel(), (Resources) null, 1, null);
                    }
                }
            });
        }

        if (errorDialog != null) {
            errorDialog.show();
        }
    }

    public final void onClose() {
        // Skipped when no screen label was chosen, for example before any `updateContent` call.
        if (analyticsLabel.length() > 0) {
            Analytics.INSTANCE.trackScreen(getActivity(), analyticsLabel);
        }
        // Mask 1 with a null first argument makes `reset` use its default parameter.
        ProductsViewModel.reset$default(vm, null, 1, null);
    }

    public final void trackButtonClick(@NotNull String labelName) {
        Intrinsics.checkNotNullParameter((Object) labelName, "labelName");

        Analytics tracker = Analytics.INSTANCE;
        // Always uses the view-accounts screen name, whatever `analyticsLabel` currently holds.
        tracker.trackEvent(getString(R.string.screen_name_view_accounts), ToggleType.Button, labelName);
    }

    public final void onLinkClicked(@NotNull String linkUrl) {
        Intrinsics.checkNotNullParameter((Object) linkUrl, "linkUrl");
        Analytics tracker = Analytics.INSTANCE;
        // Uses the current screen label, which is empty until `updateContent` has run.
        tracker.trackEvent(analyticsLabel, ToggleType.OutboundLink, linkUrl);

        vm.openContact(ContactType.WEB, linkUrl);
    }

    protected final void onReviewRequested() {
        // The prompt is shown only when the view model allows it; otherwise nothing happens.
        if (vm.shouldRequestReview()) {
            ReviewPromptKt.showReviewPrompt(requireActivity(), new OnCompleteListener<Void>() {
                @Override
                public final void onComplete(@NotNull Task<Void> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Runs when the review flow completes: it marks the review as requested,
                    // records it in the view model, then logs an Alert event with the review
                    // label.
                    getViewModel().setRequestingReview(true);
                    BaseViewModel.trackReviewPrompt$default(getViewModel(), null, 1, null);

                    Analytics tracker = Analytics.INSTANCE;

                    String label = getAnalyticsLabel();
                    ToggleType eventType = ToggleType.Alert;
                    String reviewLabel = getString(R.string.analytics_label_review);

                    tracker.trackEvent(label, eventType, reviewLabel);
                }
            });
        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is unchecked, so the throwable leaves unchanged, checked or not; the
        // return type exists only so callers can write `throw`.
        throw (T) thrown;
    }

}

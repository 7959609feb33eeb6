/*
 * Shows the result screen after a product selection, with a success banner and the account number
 * as reference, and offers to deposit funds now or later. onCreateView copies the navigation
 * arguments into argsDetails before any binding, and both getText and the account handling depend
 * on that field. In onCreate the fragment subscribes to the view model's accounts LiveData.
 * Tapping deposit hands off to the view model, and each LOADING, SUCCESS or ERROR result then
 * drives the progress bar and the status view mode. A SUCCESS result can also navigate to payment
 * options, and an ERROR result shows a network error alert.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.Serializable;
import java.util.HashMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;

public final class ProductConfirmationFragment extends BaseScreenFragment
        implements android.view.View.OnClickListener, TextProvider {
    public static final Companion Companion = new Companion(null);

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                                          android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        android.view.View view = inflater.inflate(com.mellavia.securepasscode.R.layout.product_confirmation_fragment, container, false);
        ProductSelectionArgsDetails details = this.getArgs().getProductSelectionArgumentDetails();
        // Missing selection details fall back to an all-defaults instance. The mask 2047 = 2^11 −
        // 1 sets one bit for each of the eleven arguments, so every null and false passed here is
        // replaced by that parameter's default.
        if (details == null) {
            details = new ProductSelectionArgsDetails(null, null, null, null, null, null, null, null, null, null, false, 2047, null);
        }

        // This is set before bindViews runs and before getText can be used, since both read
        // argsDetails and throw UninitializedPropertyAccessException while it is null.
        this.argsDetails = details;
        this.setupToolbar();
        Intrinsics.checkNotNullExpressionValue(view, "view");
        this.bindViews(view);
        return view;
    }

    @Override
    public String getText() {
        ProductSelectionArgsDetails details = this.argsDetails;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        String accountType = details.getProductType();
        details = this.argsDetails;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        String amountSelected = String.valueOf(details.getSelectedProductCode());
        // Mask 2 marks the second parameter, the name, as defaulted. The tag is therefore built
        // from the prefix resource, the product type and the selected product code turned into
        // text.
        return getScreenTagging$default( (BaseScreenFragment) this, com.mellavia.securepasscode.R.string.product_confirmation_screen_tagging_prefix, (String) null, accountType, amountSelected, 2, (Object) null);
    }

    private final void setupToolbar() {
        StatusView toolbar = this.getStatusView();
        if (toolbar != null) {
            toolbar.setTitle(getString(com.mellavia.securepasscode.R.string.product_confirmation_title));
            // Unlike the website screen, no back arrow is shown here.
            toolbar.setBackVisible(false);
            toolbar.setDividerVisible(false);
        }

    }

    /**
     * Binding goes through the freshly inflated view rather than the cached findViewById, because
     * getView() is still null while onCreateView runs.
     */
    private final void bindViews(android.view.View parentView) {
        android.view.View child = parentView.findViewById(com.mellavia.securepasscode.R.id.productDepositFundsBtn);
        Intrinsics.checkNotNullExpressionValue(child, "parentView.findViewById(\u2026d.productDepositFundsBtn)");
        Button depositFundsBtn = (Button)child;
        // Both buttons share this fragment's onClick, which tells them apart by view id.
        depositFundsBtn.setOnClickListener((android.view.View.OnClickListener)this);
        child = parentView.findViewById(com.mellavia.securepasscode.R.id.productDoLaterBtn);
        Intrinsics.checkNotNullExpressionValue(child, "parentView.findViewById(R.id.productDoLaterBtn)");
        Button doLaterBtn = (Button)child;
        doLaterBtn.setOnClickListener((android.view.View.OnClickListener)this);
        child = parentView.findViewById(com.mellavia.securepasscode.R.id.headerLL);
        Intrinsics.checkNotNullExpressionValue(child, "parentView.findViewById(R.id.headerLL)");
        android.view.View headerLL = child;
        // Banner lookups are scoped to headerLL and the info-row lookups to contentLL, so each
        // search covers only that section.
        child = headerLL.findViewById(com.mellavia.securepasscode.R.id.tandp_result_banner_success_constraint);
        Intrinsics.checkNotNullExpressionValue(child, "headerLL.findViewById(R.\u2026anner_success_constraint)");
        android.view.View bannerConstraint = (android.view.View)child;
        android.graphics.drawable.Drawable background = ContextCompat.getDrawable(parentView.getContext(), com.mellavia.securepasscode.R.color.tandp_result_success_color);
        bannerConstraint.setBackground(background);
        child = headerLL.findViewById(com.mellavia.securepasscode.R.id.tandp_result_banner_success_imageview);
        Intrinsics.checkNotNullExpressionValue(child, "headerLL.findViewById(R.\u2026banner_success_imageview)");
        ImageView bannerImage = (ImageView)child;
        android.graphics.drawable.Drawable successIcon = ResourcesCompat.getDrawable(this.getResources(), com.mellavia.securepasscode.R.drawable.vector_tandp_payment_success, (android.content.res.Resources.Theme)null);
        bannerImage.setImageDrawable(successIcon);
        child = headerLL.findViewById(com.mellavia.securepasscode.R.id.tandp_result_banner_success_textview_description);
        Intrinsics.checkNotNullExpressionValue(child, "headerLL.findViewById(R.\u2026ess_textview_description)");
        TextView bannerDescriptionTxt = (TextView)child;
        bannerDescriptionTxt.setText((CharSequence)this.getString(com.mellavia.securepasscode.R.string.product_confirmation_status));
        android.view.View contentChild = parentView.findViewById(com.mellavia.securepasscode.R.id.contentLL);
        Intrinsics.checkNotNullExpressionValue(contentChild, "parentView.findViewById(R.id.contentLL)");
        android.view.View contentLL = contentChild;
        contentChild = contentLL.findViewById(com.mellavia.securepasscode.R.id.tandp_result_info_textview_amount);
        Intrinsics.checkNotNullExpressionValue(contentChild, "contentLL.findViewById(R\u2026ult_info_textview_amount)");
        TextView amountTxt = (TextView)contentChild;
        // Despite the row ids, the label shows the reference-number text and the value shows the
        // confirmation account number.
        amountTxt.setText((CharSequence)this.getString(com.mellavia.securepasscode.R.string.product_confirmation_ref_number));
        contentChild = contentLL.findViewById(com.mellavia.securepasscode.R.id.tandp_result_info_textview_amount_value);
        Intrinsics.checkNotNullExpressionValue(contentChild, "contentLL.findViewById(R\u2026fo_textview_amount_value)");
        TextView amountValueTxt = (TextView)contentChild;
        ProductSelectionArgsDetails details = this.argsDetails;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        amountValueTxt.setText((CharSequence)String.valueOf(details.getConfirmationDetails().getAccountNumber()));
        contentChild = contentLL.findViewById(com.mellavia.securepasscode.R.id.tandp_result_info_textview_auth);
        Intrinsics.checkNotNullExpressionValue(contentChild, "contentLL.findViewById(R\u2026esult_info_textview_auth)");
        ((TextView)contentChild).setVisibility(android.view.View.GONE);
        contentChild = contentLL.findViewById(com.mellavia.securepasscode.R.id.tandp_result_info_textview_auth_value);
        Intrinsics.checkNotNullExpressionValue(contentChild, "contentLL.findViewById(R\u2026info_textview_auth_value)");
        ((TextView)contentChild).setVisibility(android.view.View.GONE);
        contentChild = contentLL.findViewById(com.mellavia.securepasscode.R.id.tandp_result_info_textview_content);
        Intrinsics.checkNotNullExpressionValue(contentChild, "contentLL.findViewById(R\u2026lt_info_textview_content)");
        TextView contentTxt = (TextView)contentChild;
        contentTxt.setText((CharSequence)this.getString(com.mellavia.securepasscode.R.string.product_confirmation_text));
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView toolbar = this.getStatusView();
        if (toolbar != null) {
            // Reapplied on every start, so the status view is in full-screen mode whenever this
            // screen becomes visible, whatever mode it was left in.
            toolbar.setMode(LoadingMode.FullScreen);
        }

    }

    @Override
    public void onClick(android.view.View v) {
        // A null view gives a null id, which matches neither button and returns without acting.
        Integer id;
        if (v != null) {
            id = Integer.valueOf(v.getId());
        } else {
            id = null;
        }

        // Deposit is handled after this block; any id other than do-later falls through to the
        // return and does nothing.
        if (id == null || id != com.mellavia.securepasscode.R.id.productDepositFundsBtn) {
            if (id != null && id == com.mellavia.securepasscode.R.id.productDoLaterBtn) {
                this.getStatusView().setHomeVisible(true);
                StatusView toolbar = this.getStatusView();
                if (toolbar != null) {
                    toolbar.setVisible(false);
                }

                // Emptying the bundle does not undo earlier reads: already parsed args and
                // argsDetails keep their values.
                android.os.Bundle arguments = this.getArguments();
                if (arguments != null) {
                    arguments.clear();
                }
            }

            return;
        }

        // Deposit is only handed to the view model; no navigation happens in this method.
        this.getViewModel().onDepositFundsClicked();
    }

    /**
     * Called for each accounts result; a null result or a null status changes nothing.
     */
    private final void observeAllAccounts(LiveDataResult<? extends CustomerFinancialSummary> result) {
        ResultStatus status = result != null ? (ResultStatus)result.getStatus() : null;
        if (status != null) {
            switch(status) {
                case LOADING:
                    ProgressBar loading = (ProgressBar)this.findViewById(R.id.productConfirmationProgress);
                    Intrinsics.checkNotNullExpressionValue(loading, "productConfirmationProgress");
                    loading.setVisibility(android.view.View.VISIBLE);
                    StatusView toolbar = this.getStatusView();
                    if (toolbar != null) {
                        toolbar.setMode(LoadingMode.FullScreen);
                    }

                    // The second setMode wins, so loading ends in NetworkingOperation mode, while
                    // the success and error branches pass through Normal and end in FullScreen.
                    toolbar = this.getStatusView();
                    if (toolbar != null) {
                        toolbar.setMode(LoadingMode.NetworkingOperation);
                    }
                    break;
                case SUCCESS:
                    loading = (ProgressBar)this.findViewById(R.id.productConfirmationProgress);
                    Intrinsics.checkNotNullExpressionValue(loading, "productConfirmationProgress");
                    loading.setVisibility(android.view.View.GONE);
                    toolbar = this.getStatusView();
                    if (toolbar != null) {
                        toolbar.setMode(LoadingMode.Normal);
                    }

                    toolbar = this.getStatusView();
                    if (toolbar != null) {
                        toolbar.setMode(LoadingMode.FullScreen);
                    }

                    // The summary comes from the view model, not from result, and is searched for
                    // the savings account whose number, as text, equals the confirmation account
                    // number.
                    CustomerFinancialSummary accountLookup = this.getViewModel().getCustomerFinancialSummary();
                    SavingsAccount foundAccount;
                    if (accountLookup != null) {
                        ProductSelectionArgsDetails details = this.argsDetails;
                        if (details == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
                        }

                        foundAccount = accountLookup.findSavingsAccount(String.valueOf(details.getConfirmationDetails().getAccountNumber()));
                    } else {
                        foundAccount = null;
                    }

                    SavingsAccount account = foundAccount;
                    // Navigation happens only when that account is found; otherwise the spinner is
                    // simply hidden.
                    if (account != null) {
                        ProductSelectionArgsDetails confirmedDetails = this.argsDetails;
                        if (confirmedDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
                        }

                        // The flag is set before serialising, so the next screen receives details
                        // marked as opting to deposit funds.
                        confirmedDetails.setOptedDepositFundsForAccountOpening(true);
                        android.os.Bundle bundle = new android.os.Bundle();
                        ProductSelectionArgsDetails navDetails = this.argsDetails;
                        if (navDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
                        }

                        // The whole details object travels under the key ACCOUNT_OPENING_ARGS,
                        // which the destination must read by that exact key.
                        bundle.putSerializable("ACCOUNT_OPENING_ARGS", (Serializable)navDetails);
                        this.getNavController()
                                .navigate(com.mellavia.securepasscode.R.id.action_ProductConfirmationFragment_to_tpCallPaymentOptionsFragment, bundle);
                    }
                    break;
                case ERROR:
                    loading = (ProgressBar)this.findViewById(R.id.productConfirmationProgress);
                    Intrinsics.checkNotNullExpressionValue(loading, "productConfirmationProgress");
                    loading.setVisibility(android.view.View.GONE);
                    toolbar = this.getStatusView();
                    if (toolbar != null) {
                        toolbar.setMode(LoadingMode.Normal);
                    }

                    toolbar = this.getStatusView();
                    if (toolbar != null) {
                        toolbar.setMode(LoadingMode.FullScreen);
                    }

                    // NetworkErrorAlertCallback.onRetry is empty, so dismissing the alert leaves
                    // the user on this screen.
                    this.showNetworkErrorAlert();
                    break;
                default:
                    break;
            }
        }

    }

    private final void showNetworkErrorAlert() {
        // getText supplies the screen tag for the error screen, so argsDetails must already be set
        // when this runs.
        this.launchErrorScreen(AlertType.DISMISSIBLE_ALERT_NETWORK_ERROR, this.getText(), (BaseFragment.RetryListener)(new NetworkErrorAlertCallback()));
    }

    private final ProductConfirmationFragmentArgs getArgs() {
        return (ProductConfirmationFragmentArgs)this.argsLazy.getValue();
    }

    /**
     * Builds ProductConfirmationFragmentArgs on the first getArgs call, which happens in
     * onCreateView.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProductConfirmationFragmentArgs.class), (Function0)(new ProductConfirmationArgsProvider(this)));
    /**
     * Set in onCreateView and changed on a successful account lookup; it stays null before
     * onCreateView runs.
     */
    private ProductSelectionArgsDetails argsDetails;
    private HashMap findViewCache;

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        // Observed with the fragment itself as owner, so results arrive while it is started and
        // the subscription lasts until the fragment is destroyed, across any recreated views.
        MutableLiveData<LiveDataResult<CustomerFinancialSummary>> accountsLiveData = this.getViewModel().getAccountsLiveData();
        if (accountsLiveData != null) {
            // Function reference to observeAllAccounts, wrapped as a LiveData observer below.
            final class ObserveAllAccountsReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object value) {
                    // Casts the untyped value to the result type and returns Unit, as Function1
                    // requires.
                    this.observeAllAccounts((LiveDataResult)value);
                    return Unit.INSTANCE;
                }

                public final void observeAllAccounts(LiveDataResult<? extends CustomerFinancialSummary> result) {
                    ((ProductConfirmationFragment)this.receiver).observeAllAccounts(result);
                }

                ObserveAllAccountsReference(ProductConfirmationFragment fragment) {
                    // Records arity 1, the receiver fragment, and the referenced method's name and
                    // signature for this function reference.
                    super(1, fragment, ProductConfirmationFragment.class, "observeAllAccounts",
                            "observeAllAccounts(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            accountsLiveData.observe((LifecycleOwner)this,
                    (Observer)new LiveDataObserver((Function1)new ObserveAllAccountsReference(this)));
        }

    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps a recreated view from being served views of the destroyed hierarchy.
        this.clearFindViewByIdCache();
    }

    // Looks each view up once and keeps it until the view hierarchy is destroyed.
    public android.view.View findViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        android.view.View view = (android.view.View)this.findViewCache.get(id);
        if (view == null) {
            android.view.View root = this.getView();
            if (root == null) {
                // With no root view, null is returned and nothing is cached.
                return null;
            }

            view = root.findViewById(id);
            // The found view, or null, is stored under the boxed id; a stored null is simply
            // searched for again on the next call.
            this.findViewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter only distinguishes this constructor from the private one; the
         * Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Shows the savings product declaration screen and turns the user's consent into an account
 * creation request. onCreateView stores the navigation arguments in argsDetails and wires up the
 * texts, links, checkbox and open button; ticking the checkbox shows the button, and tapping it
 * disables the button and asks the view model to create the account. Two view-model events
 * observed from onCreate drive the rest: the creation result toggles the progress bar and posts a
 * 200 or 500 status, and a confirmation event either navigates on with the details attached or
 * opens the fatal error screen.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class ProductDeclarationFragment extends BaseScreenFragment implements View.OnClickListener, TextProvider, CompoundButton.OnCheckedChangeListener, BaseFragment.RetryListener {
    /**
     * Lazily created cache of view lookups by id for the current view hierarchy; onDestroyView
     * clears it.
     */
    private HashMap _$_findViewCache;
    /**
     * Set in onCreateView and read by getText, onClick and setConfirmationDetails; reading it
     * before then throws an uninitialized-property exception.
     */
    private ProductSelectionArgsDetails argsDetails;
    /**
     * Assigned in bindViews and null before that; the handlers that use it throw if they run
     * first.
     */
    private Button productDeclarationButton;
    /**
     * Reads ProductDeclarationFragmentArgs from the fragment's arguments Bundle on the first
     * getValue, through ArgumentsProvider, which throws if the fragment has no arguments.
     */
    private final NavArgsLazy navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ProductDeclarationFragmentArgs.class), new ArgumentsProvider(this));

    /**
     * Static entry point that the bound function reference in onCreate uses to reach the private
     * setConfirmationDetails.
     */
    public static final void handleConfirmationDetails(ProductDeclarationFragment fragment, ConfirmationDetails confirmationDetails) {
        fragment.setConfirmationDetails(confirmationDetails);
    }

    /**
     * Static entry point that the bound function reference in onCreate uses to reach the private
     * result handler.
     */
    public static final void handleSavingsAccountCreate(ProductDeclarationFragment fragment, LiveDataResult liveDataResult) {
        fragment.handleSavingsAccountCreateResult(liveDataResult);
    }

    private final void setupToolbar() {
        // The status view may be absent, in which case the title, back button and subtitle are
        // left as they are.
        StatusView host = getStatusView();
        if (host != null) {
            host.setTitle(getString(R.string.product_declaration_title));
            host.setBackVisible(true);
            host.setSubtitle(null);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // Returns the cached view when there is one; otherwise it looks the id up in the current
        // root view and stores the result, even a null result, under the boxed id.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // When there is no view hierarchy, it returns null without caching anything.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private final ProductDeclarationFragmentArgs getNavArgs() {
        return (ProductDeclarationFragmentArgs) this.navArgs$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Observers are registered here with the fragment as lifecycle owner, so they are added
        // once per fragment instance and not again each time the view is recreated.
        SingleLiveEvent<LiveDataResult<ResultPayload>> savingsAccountCreateResult = getViewModel().getSavingsAccountCreateResult();
        if (savingsAccountCreateResult != null) {
            // Bound reference to observeGetSavingsAccountCreate
            final class SavingsAccountCreateReference extends FunctionReferenceImpl implements Function1 {
                /**
                 * invoke casts the raw LiveData value and forwards it; receiver is the fragment
                 * bound in the constructor.
                 */
                @Override
                public Object invoke(Object obj) {
                    handle((LiveDataResult) obj);
                    return Unit.INSTANCE;
                }

                public final void handle(LiveDataResult<? extends ResultPayload> p1) {
                    // Because receiver is the fragment passed to the constructor, the result
                    // reaches that fragment's handler.
                    ProductDeclarationFragment.handleSavingsAccountCreate((ProductDeclarationFragment) receiver, p1);
                }

                SavingsAccountCreateReference(ProductDeclarationFragment fragment) {
                    super(1, fragment, ProductDeclarationFragment.class, "observeGetSavingsAccountCreate",
                            "observeGetSavingsAccountCreate(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            // ProductObserver wraps the function reference so that LiveData can call it for each
            // emitted result.
            savingsAccountCreateResult.observe(this, new ProductObserver(new SavingsAccountCreateReference(this)));
        }
        SingleLiveEvent<ConfirmationDetails> confirmationDetailsLiveData = getViewModel().getConfirmationDetailsLiveData();
        if (confirmationDetailsLiveData != null) {
            // Bound reference to observeToNavigateConfirmationScreen
            final class ConfirmationDetailsReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    handle((ConfirmationDetails) obj);
                    return Unit.INSTANCE;
                }

                public final void handle(ConfirmationDetails p1) {
                    // A null confirmation value throws here before it can reach
                    // setConfirmationDetails.
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    ProductDeclarationFragment.handleConfirmationDetails((ProductDeclarationFragment) receiver, p1);
                }

                ConfirmationDetailsReference(ProductDeclarationFragment fragment) {
                    super(1, fragment, ProductDeclarationFragment.class, "observeToNavigateConfirmationScreen",
                            "observeToNavigateConfirmationScreen(Lcom/mellavia/models/product/ProductConfirmationDetails;)V", 0);
                }
            }
            // Confirmation events get the same wrapping; they lead either to navigation or to the
            // error screen.
            confirmationDetailsLiveData.observe(this, new ProductObserver(new ConfirmationDetailsReference(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.product_declaration_fragment, viewGroup, false);
        ProductSelectionArgsDetails args = getNavArgs().getProductSelectionArgumentDetails();
        // A null argument is replaced by a details object built from null and false values, so
        // argsDetails is always set after this point.
        this.argsDetails = args == null
                ? new ProductSelectionArgsDetails(null, null, null, null, null, null, null, null, null, null, false, 2047, null)
                : args;
        setupToolbar();
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // bindViews runs after argsDetails is assigned, so the listeners it installs can read it.
        bindViews(view);
        return view;
    }

    private final void bindViews(View view) {
        // Both declaration texts render their string resources as HTML through HtmlFormatter
        // before they are shown.
        View txt1View = view.findViewById(R.id.productDeclarationTxt1);
        Intrinsics.checkNotNullExpressionValue(txt1View, "parentView.findViewById(…d.productDeclarationTxt1)");
        TextView textView = (TextView) txt1View;
        HtmlFormatter.Companion companion = HtmlFormatter.Companion;
        String string = getString(R.string.product_declaration_text_1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.product_declaration_text_1)");
        textView.setText((CharSequence) companion.fromHtml(string));
        View tncLinkView = view.findViewById(R.id.productDeclarationTnCLink);
        Intrinsics.checkNotNullExpressionValue(tncLinkView, "parentView.findViewById(…roductDeclarationTnCLink)");
        ((TextView) tncLinkView).setTypeface(FontLoader.Companion.getTypeface(requireActivity(), FontLoader.Font.FONT_SEMIBOLD));
        // The privacy notice row and the PDF row both send clicks to onClick, which tells them
        // apart by view id.
        view.findViewById(R.id.dataPrivacyNoticeLL).setOnClickListener(this);
        View txt2View = view.findViewById(R.id.productDeclarationTxt2);
        Intrinsics.checkNotNullExpressionValue(txt2View, "parentView.findViewById(…d.productDeclarationTxt2)");
        TextView textView3 = (TextView) txt2View;
        HtmlFormatter.Companion companion3 = HtmlFormatter.Companion;
        String string2 = getString(R.string.product_declaration_text_2);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.product_declaration_text_2)");
        textView3.setText((CharSequence) companion3.fromHtml(string2));
        View pdfView = view.findViewById(R.id.productDeclarationPDFLL);
        Intrinsics.checkNotNullExpressionValue(pdfView, "parentView.findViewById(….productDeclarationPDFLL)");
        LinkItemLayout linkLayout = (LinkItemLayout) pdfView;
        View pdfTitleView = linkLayout.findViewById(R.id.pdfLinkText);
        Intrinsics.checkNotNullExpressionValue(pdfTitleView, "findViewById<TextView>(R.id.pdfLinkText)");
        ((TextView) pdfTitleView).setText(getString(R.string.product_declaration_pdf_title));
        // The same pdfLinkText view is looked up a second time to set its semibold typeface.
        View pdfFontView = linkLayout.findViewById(R.id.pdfLinkText);
        Intrinsics.checkNotNullExpressionValue(pdfFontView, "findViewById<TextView>(R.id.pdfLinkText)");
        ((TextView) pdfFontView).setTypeface(FontLoader.Companion.getTypeface(requireActivity(), FontLoader.Font.FONT_SEMIBOLD));
        linkLayout.findViewById(R.id.pdfLinkItemLL).setOnClickListener(this);
        View findViewById2 = view.findViewById(R.id.productDeclarationCheckBox);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "parentView.findViewById(…oductDeclarationCheckBox)");
        ((CheckBox) findViewById2).setOnCheckedChangeListener(this);
        View findViewById3 = view.findViewById(R.id.productDeclarationAccountOpenButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "parentView.findViewById(…arationAccountOpenButton)");
        Button button = (Button) findViewById3;
        this.productDeclarationButton = button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productDeclarationButton");
        }
        button.setOnClickListener(this);
        // The button starts enabled; onClick disables it on the first tap, so a second tap sends
        // no second request.
        setDeclarationButtonEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView host = getStatusView();
        if (host != null) {
            // Each time the fragment starts, the status view is reset to full-screen mode with
            // back enabled.
            host.setMode(LoadingMode.FullScreenWithBackEnabled);
        }
    }

    @Override
    public String getText() {
        // Builds the screen tag from the prefix resource, the product type and the product code;
        // String.valueOf turns a null code into the text "null".
        ProductSelectionArgsDetails productSelectionArgsDetails = this.argsDetails;
        if (productSelectionArgsDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        String productName = productSelectionArgsDetails.getProductType();
        ProductSelectionArgsDetails productSelectionArgsDetails2 = this.argsDetails;
        if (productSelectionArgsDetails2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        return BaseScreenFragment.getScreenTagging$default(this, R.string.product_declaration_screen_tagging_prefix, null, productName, String.valueOf(productSelectionArgsDetails2.getSelectedProductCode()), 2, null);
    }

    @Override
    public void onClick(View v) {
        Integer num = null;
        // The open button is checked first; anything else, including a null view, falls through to
        // the privacy notice and PDF checks, and an unknown id does nothing.
        if ((v != null ? Integer.valueOf(v.getId()) : null) == null || v.getId() != R.id.productDeclarationAccountOpenButton) {
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.dataPrivacyNoticeLL) {
                TextProvider textProvider = this;
                String string = getString(R.string.data_privacy_terms_and_conditions_link);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_…erms_and_conditions_link)");
                // Opens the privacy terms link and hands over this fragment as the TextProvider,
                // whose getText returns the screen tag.
                openOutboundLink(textProvider, string);
                return;
            }
            if (v != null) {
                num = Integer.valueOf(v.getId());
            }
            if (num != null && num.intValue() == R.id.pdfLinkItemLL) {
                String string2 = getString(R.string.product_declaration_pdf_link);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.product_declaration_pdf_link)");
                openLink(string2);
                return;
            }
            return;
        }
        // The button is disabled before the request, so repeated taps cannot start a second
        // creation.
        setDeclarationButtonEnabled(false);
        SavingsProductsViewModel viewModel = getViewModel();
        ProductSelectionArgsDetails productSelectionArgsDetails = this.argsDetails;
        if (productSelectionArgsDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        // The request carries the selected product code, the personalised account name and the
        // purpose code, all taken from argsDetails; getAccountPurposesDetails and getPurpose must
        // not be null here.
        Long code = productSelectionArgsDetails.getSelectedProductCode();
        ProductSelectionArgsDetails productSelectionArgsDetails2 = this.argsDetails;
        if (productSelectionArgsDetails2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        String number = productSelectionArgsDetails2.getAccountPurposesDetails().getPersonalisedName();
        ProductSelectionArgsDetails productSelectionArgsDetails3 = this.argsDetails;
        if (productSelectionArgsDetails3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        viewModel.createSavingsAccount(code, number, productSelectionArgsDetails3.getAccountPurposesDetails().getPurpose().getCode());
    }

    private final void openLink(String str) {
        // An empty link is ignored, and so is a call made while the fragment has no context.
        if (str.length() == 0) {
            return;
        }
        Context context = getContext();
        if (context != null) {
            ExternalIntentsKt.startActivityToOpenPDFUsingIntent(context, str);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Button button = this.productDeclarationButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productDeclarationButton");
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so unticking hides the button but keeps its
        // space in the layout.
        button.setVisibility(isChecked ? 0 : 4);
    }

    private final void handleSavingsAccountCreateResult(LiveDataResult<? extends ResultPayload> liveDataResult) {
        // A null result or status is ignored. WhenMappings turns the status into 1 for LOADING, 2
        // for SUCCESS and 3 for ERROR, and any other status does nothing.
        ResultStatus resultStatus = liveDataResult != null ? liveDataResult.getStatus() : null;
        if (resultStatus != null) {
            int i = WhenMappings.$SwitchMap$o$ResultStatus[resultStatus.ordinal()];
            // SUCCESS: hides the progress bar (8 is View.GONE), restores full-screen mode, and
            // posts 200 with the payload when it is a DefaultAccountNumber, or with null
            // otherwise.
            if (i == 2) {
                ProgressBar productDeclarationProgress = (ProgressBar) _$_findCachedViewById(R.id.productDeclarationProgress);
                // Throws if the progress bar cannot be found, for example when no view hierarchy
                // exists.
                Intrinsics.checkNotNullExpressionValue(productDeclarationProgress, "productDeclarationProgress");
                productDeclarationProgress.setVisibility(8);
                StatusView host = getStatusView();
                if (host != null) {
                    host.setMode(LoadingMode.FullScreenWithBackEnabled);
                }
                SavingsProductsViewModel viewModel = getViewModel();
                Object data = liveDataResult.getData();
                viewModel.postResult(200, (DefaultAccountNumber) (data instanceof DefaultAccountNumber ? data : null));
            } else if (i != 1) {
                // ERROR: the same UI reset as SUCCESS, then posts 500 with no payload.
                if (i == 3) {
                    ProgressBar productDeclarationProgress2 = (ProgressBar) _$_findCachedViewById(R.id.productDeclarationProgress);
                    Intrinsics.checkNotNullExpressionValue(productDeclarationProgress2, "productDeclarationProgress");
                    productDeclarationProgress2.setVisibility(8);
                    StatusView host2 = getStatusView();
                    if (host2 != null) {
                        host2.setMode(LoadingMode.FullScreenWithBackEnabled);
                    }
                    getViewModel().postResult(500, null);
                }
            } else {
                // LOADING: shows the progress bar and switches the status view to its networking
                // mode.
                ProgressBar productDeclarationProgress3 = (ProgressBar) _$_findCachedViewById(R.id.productDeclarationProgress);
                Intrinsics.checkNotNullExpressionValue(productDeclarationProgress3, "productDeclarationProgress");
                productDeclarationProgress3.setVisibility(0);
                StatusView host3 = getStatusView();
                if (host3 != null) {
                    host3.setMode(LoadingMode.NetworkingOperation);
                }
            }
        }
    }

    private final void setConfirmationDetails(ConfirmationDetails confirmationDetails) {
        // Only 200 goes on to navigation; 500 and every other code open the fatal error screen.
        int statusCode = confirmationDetails.getStatusCode();
        if (statusCode != 200) {
            if (statusCode != 500) {
                showFatalError();
                return;
            } else {
                showFatalError();
                return;
            }
        }
        ProductSelectionArgsDetails productSelectionArgsDetails = this.argsDetails;
        if (productSelectionArgsDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        // The details are stored on argsDetails before it is passed on, so the confirmation screen
        // receives them inside the same object.
        productSelectionArgsDetails.setConfirmationDetails(confirmationDetails);
        NavController navController = getNavController();
        ProductDeclarationFragmentDirections.ActionProductDeclarationFragmentToProductConfirmationFragment confirmation = ProductDeclarationFragmentDirections.actionProductDeclarationFragmentToProductConfirmationFragment();
        ProductSelectionArgsDetails productSelectionArgsDetails2 = this.argsDetails;
        if (productSelectionArgsDetails2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        // Navigates along the declaration-to-confirmation action with argsDetails as its argument.
        navController.navigate((NavDirections) confirmation.setProductSelectionArgumentDetails(productSelectionArgsDetails2));
    }

    private final void showFatalError() {
        // Launches the fatal alert with this screen's tag and passes this fragment in as the retry
        // listener.
        launchErrorScreen(AlertType.FATAL, getText(), this);
    }

    @Override
    public void onRetry() {
        // Retrying from the fatal error closes the whole hosting activity instead of repeating the
        // request.
        requireActivity().finish();
    }

    private final void setDeclarationButtonEnabled(boolean z) {
        // Sets clickable and enabled together; it throws if bindViews has not assigned the button
        // yet.
        Button button = this.productDeclarationButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productDeclarationButton");
        }
        button.setClickable(z);
        Button button2 = this.productDeclarationButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productDeclarationButton");
        }
        button2.setEnabled(z);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views so that lookups after the view is recreated do not return views
        // from the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }
}

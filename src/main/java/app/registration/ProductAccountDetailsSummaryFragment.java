/*
 * Shows a read-only summary of account details chosen earlier in the product flow, with continue
 * and back buttons. onCreateView must run first: it reads the navigation arguments through the
 * lazy args delegate, stores the details in argsDetails, sets up the status view and binds the
 * buttons and text views. bindSummary, getText and onClick all read argsDetails and throw if it
 * was never set. Continue passes the same details on to the declaration screen, and back pops the
 * stack. A lookup cache of views is filled by findViewCached and emptied when the view is
 * destroyed.
 */
package app.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class ProductAccountDetailsSummaryFragment extends BaseScreenFragment implements View.OnClickListener, TextProvider {
    /**
     * Details shown on screen and forwarded on continue; assigned only in onCreateView, and never
     * with null.
     */
    private ProductSelectionArgsDetails argsDetails;
    /**
     * Builds ProductAccountDetailsSummaryFragmentArgs from the fragment's arguments on the first
     * getValue and caches it; ArgumentsSupplier turns a missing arguments Bundle into an
     * IllegalStateException.
     */
    private final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProductAccountDetailsSummaryFragmentArgs.class), (Function0) new ArgumentsSupplier(this));
    /**
     * Maps view ids to looked-up views; created lazily by findViewCached and cleared in
     * onDestroyView.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.product_account_details_summary_fragment, viewGroup, false);
        final ProductSelectionArgsDetails productSelectionArgsDetails = this.getArgs().getProductSelectionArgumentDetails();
        ProductSelectionArgsDetails argsDetails;
        // A missing argument falls back to a new details object built from null and false values,
        // so the rest of the screen still has an object to read.
        if (productSelectionArgsDetails == null) {
            argsDetails = new ProductSelectionArgsDetails(null, null, null, null, null, null, null, null, null, null, false, 2047, null);
        }
        else {
            argsDetails = productSelectionArgsDetails;
        }
        this.argsDetails = argsDetails;
        this.setupStatusView();
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "view");
        // Both buttons route to this fragment's onClick, which tells them apart by view id.
        this.bindButtons(inflate);
        this.bindSummary(inflate);
        return inflate;
    }
    
    private final void bindButtons(final View view) {
        final View viewById = view.findViewById(R.id.productDetailsSummaryContinueBtn);
        Intrinsics.checkNotNullExpressionValue(viewById, "parentView.findViewById(\u2026etailsSummaryContinueBtn)");
        ((Button)viewById).setOnClickListener((View.OnClickListener)this);
        final View viewById2 = view.findViewById(R.id.productDetailsSummaryBackBtn);
        Intrinsics.checkNotNullExpressionValue(viewById2, "parentView.findViewById(\u2026uctDetailsSummaryBackBtn)");
        ((Button)viewById2).setOnClickListener((View.OnClickListener)this);
    }
    
    private final void setupStatusView() {
        final StatusView host = this.getStatusView();
        // getStatusView may return null, in which case all three settings are skipped rather than
        // failing.
        if (host != null) {
            host.setTitle(getString(R.string.product_account_information_title));
            host.setCloseVisible(Boolean.valueOf(true));
            host.setLoading(false);
        }
    }
    
    private final void bindSummary(final View view) {
        final ProductSelectionArgsDetails argsDetails = this.argsDetails;
        // argsDetails is set only in onCreateView; reaching here earlier throws
        // UninitializedPropertyAccessException.
        if (argsDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        final String s = argsDetails.getAccountPurposesDetails().getPurpose().getName();
        final ProductSelectionArgsDetails argsDetails2 = this.argsDetails;
        if (argsDetails2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        final String name = argsDetails2.getAccountPurposesDetails().getPersonalisedName();
        // The three text views are looked up inside the container child rather than directly on
        // the root view.
        final View container = view.findViewById(R.id.container);
        final TextView textView = (TextView)container.findViewById(R.id.accountTxt);
        Intrinsics.checkNotNullExpressionValue((Object)textView, "productDetailsSummaryAccountTxt");
        final ProductSelectionArgsDetails argsDetails3 = this.argsDetails;
        if (argsDetails3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        // Account name title, purpose name and personalised name fill the account, saving and name
        // rows in that order.
        textView.setText((CharSequence)argsDetails3.getAccountNameTitle());
        final TextView textView2 = (TextView)container.findViewById(R.id.savingTxt);
        Intrinsics.checkNotNullExpressionValue((Object)textView2, "productDetailsSummarySavingTxt");
        textView2.setText((CharSequence)s);
        final TextView textView3 = (TextView)container.findViewById(R.id.nameTxt);
        Intrinsics.checkNotNullExpressionValue((Object)textView3, "productDetailsSummaryNameTxt");
        final CharSequence charSequence = name;
        textView3.setText(charSequence);
        final TextView textView4 = (TextView)container.findViewById(R.id.nameTxt);
        Intrinsics.checkNotNullExpressionValue((Object)textView4, "productDetailsSummaryNameTxt");
        int visibility;
        // 8 is View.GONE and 0 is View.VISIBLE: an empty personalised name such as "" hides the
        // name row, while "Holiday fund" shows it.
        if (charSequence.length() == 0) {
            visibility = 8;
        }
        else {
            visibility = 0;
        }
        textView4.setVisibility(visibility);
        final TextView textView5 = (TextView)container.findViewById(R.id.nameSubtitleTxt);
        Intrinsics.checkNotNullExpressionValue((Object)textView5, "productDetailsSummaryNameSubtitleTxt");
        int visibility2;
        // The subtitle follows the same rule as the name row, so the two are always shown or
        // hidden together.
        if (charSequence.length() != 0) {
            visibility2 = 0;
        }
        else {
            visibility2 = 8;
        }
        textView5.setVisibility(visibility2);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        final StatusView host = this.getStatusView();
        if (host != null) {
            // Set on every start, so the full-screen mode with back enabled is applied again when
            // the user returns to this screen.
            host.setMode(LoadingMode.FullScreenWithBackEnabled);
        }
    }
    
    @Override
    public String getText() {
        final ProductSelectionArgsDetails argsDetails = this.argsDetails;
        if (argsDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        final String imagePurpose = argsDetails.getProductType();
        final ProductSelectionArgsDetails argsDetails2 = this.argsDetails;
        if (argsDetails2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        // The product type and the selected product code, converted with String.valueOf, go to the
        // base class's tagging helper along with this screen's tagging string.
        return BaseScreenFragment.getScreenTagging$default((BaseScreenFragment)this, R.string.product_summary_account_screen_tagging, null, imagePurpose, String.valueOf(argsDetails2.getSelectedProductCode()), 2, null);
    }
    
    @Override
    public void onClick(final View view) {
        Integer value;
        // A null view yields a null id, which matches neither button, so the click is ignored.
        if (view != null) {
            value = view.getId();
        }
        else {
            value = null;
        }
        if (value != null && value == R.id.productDetailsSummaryContinueBtn) {
            final NavController animationInfo = this.getNavController();
            // The declaration screen receives the same details object this screen displayed, under
            // the productSelectionArgumentDetails key.
            final ProductAccountDetailsSummaryFragmentDirections.ActionProductAccountDetailsSummaryFragmentToProductDeclarationFragment actionProductDeclarationFragment = ProductAccountDetailsSummaryFragmentDirections.actionProductDeclarationFragment();
            final ProductSelectionArgsDetails argsDetails = this.argsDetails;
            if (argsDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
            }
            animationInfo.navigate((NavDirections)actionProductDeclarationFragment.setProductSelectionArgumentDetails(argsDetails));
        }
        else if (value != null && value == R.id.productDetailsSummaryBackBtn) {
            // Back pops this screen off the navigation stack instead of navigating to a fixed
            // destination.
            this.getNavController().navigateUp();
        }
    }
    
    private final ProductAccountDetailsSummaryFragmentArgs getArgs() {
        // The first call builds the args from the arguments Bundle; later calls return the cached
        // instance.
        return (ProductAccountDetailsSummaryFragmentArgs)this.args.getValue();
    }
    
    public void clearViews() {
        final HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops findViewCached from returning views of the
        // old hierarchy once a new view is created.
        this.clearViews();
    }
    
    /**
     * Returns the cached view for id i, or looks it up on the current root view and caches it;
     * with no root view it returns null and caches nothing. A lookup that finds nothing stores
     * null, which the next call treats as a miss and looks up again.
     */
    public View findViewCached(final int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        final View view = (View)this.viewCache.get(i);
        if (view == null) {
            final View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            final View viewById = view2.findViewById(i);
            this.viewCache.put(i, viewById);
            return viewById;
        }
        else {
            return view;
        }
    }
}

/*
 * Shows a tax residency screen with two yes/no radio groups, a warning and a continue button, and
 * moves the user on once both answers are yes. onCreateView reads the navigation arguments, falls
 * back to a default details object, then sets up the toolbar and views; from then on argsDetails
 * is set, which getText and navigateNext rely on. Each radio change passes both groups' current
 * selections through applySelection to setContinueVisibility. A continue click goes through
 * onContinueClicked to navigateNext, which chooses the next destination from the product's
 * interest figures and forwards the same details object.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ProductTaxFragment extends BaseScreenFragment implements TextProvider {

    /**
     * Resolves the arguments on the first getArgs call by reading the fragment's bundle as
     * ProductAccountDetailsSummaryFragmentArgs. Its supplier throws IllegalStateException when the
     * fragment has no arguments.
     */
    private final NavArgsLazy argsLazy;
    /**
     * Assigned in onCreateView. Reading it any earlier makes getText and navigateNext throw an
     * uninitialized property exception.
     */
    private ProductSelectionArgsDetails argsDetails;
    /**
     * Created on first use in findCachedView and emptied in onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Starting answers applied in setupViews; both true means both Yes buttons start checked.
     */
    private boolean residentYes = true;
    private boolean citizenYes = true;

    public ProductTaxFragment() {
        argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ProductAccountDetailsSummaryFragmentArgs.class), () -> {
            Bundle arguments = this.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + String.valueOf(this) + " has null arguments");
            } else {
                return arguments;
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.product_tax_fragment, container, false);
        // This first getArgs call triggers the lookup, so a fragment without arguments fails here.
        ProductSelectionArgsDetails args = this.getArgs().getProductSelectionArgumentDetails();
        if (args == null) {
            // Replaces missing details with a new object built from null and false arguments, so
            // argsDetails is never left unset after this method.
            args = new ProductSelectionArgsDetails(null, null, null, null, null, null, null, null, null, null, false, 2047, null);
        }

        // Must be assigned before setupViews, because the listeners it installs can reach
        // navigateNext, which reads this field.
        this.argsDetails = args;
        this.setupToolbar();
        Intrinsics.checkNotNullExpressionValue(view, "view");
        this.setupViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView host = this.getStatusView();
        // The status view may be absent; the full-screen mode with back enabled is only applied
        // when it exists.
        if (host != null) {
            host.setMode(LoadingMode.FullScreenWithBackEnabled);
        }
    }

    @Override
    public String getText() {
        ProductSelectionArgsDetails details = this.argsDetails;
        // Guards against getText being called before onCreateView has set the details.
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }
        // Builds the screen tag from the tagging string and the product type held in the current
        // details.
        return BaseScreenFragment.getScreenTagging$default(this, R.string.product_tax_screen_tagging, null, details.getProductType(), null, 10, null);
    }

    private final void setupToolbar() {
        StatusView host = this.getStatusView();
        // Title, back button and loading state are skipped together when there is no status view.
        if (host != null) {
            host.setTitle(getString(R.string.product_tax_title));
            host.setBackVisible(true);
            host.setLoading(false);
        }

    }

    private final void setupViews(final View parentView) {


        View warningLayout = parentView.findViewById(R.id.productTaxWarningLayout);
        Intrinsics.checkNotNullExpressionValue(warningLayout, "parentView.productTaxWarningLayout");
        TextView warningContentText = (TextView)warningLayout.findViewById(R.id.warningContentTxt);
        Intrinsics.checkNotNullExpressionValue(warningContentText, "parentView.productTaxWar…gLayout.warningContentTxt");
        // The warning text sits inside an included layout, so it is looked up under warningLayout
        // rather than under parentView.
        warningContentText.setText((CharSequence)this.getString(R.string.product_tax_warning));
        ((Button)parentView.findViewById(R.id.productTaxContinueBtn)).setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onContinueClicked(ProductTaxFragment.this);
            }
        }));
        // The group is checked before its listener is attached, so this first check does not call
        // applySelection.
        int residentButtonId = this.residentYes ? R.id.productTaxResidentYesBtn : R.id.productTaxResidentNoBtn;
        ((RadioGroup)parentView.findViewById(R.id.productTaxResidentRadioGrp)).check(residentButtonId);
        ((RadioGroup)parentView.findViewById(R.id.productTaxResidentRadioGrp)).setOnCheckedChangeListener((android.widget.RadioGroup.OnCheckedChangeListener)(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the citizen group's current selection from the view so both answers are
                // always judged together.
                applySelection(ProductTaxFragment.this, parentView, checkedId, ((RadioGroup)parentView.findViewById(R.id.productTaxCitizenRadioGrp)).getCheckedRadioButtonId());
            }
        }));
        int citizenButtonId = this.citizenYes ? R.id.productTaxCitizenYesBtn : R.id.productTaxCitizenNoBtn;
        ((RadioGroup)parentView.findViewById(R.id.productTaxCitizenRadioGrp)).check(citizenButtonId);
        ((RadioGroup)parentView.findViewById(R.id.productTaxCitizenRadioGrp)).setOnCheckedChangeListener((android.widget.RadioGroup.OnCheckedChangeListener)(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mirror of the resident listener: the new citizen choice is paired with the
                // resident group's current selection.
                applySelection(ProductTaxFragment.this, parentView, ((RadioGroup)parentView.findViewById(R.id.productTaxResidentRadioGrp)).getCheckedRadioButtonId(), checkedId);
            }
        }));
    }

    private final void setContinueVisibility(View parentView, int selectedResidentButtonId, int selectedCitizenButtonId) {
        // Continue is allowed only when both Yes buttons are selected. For example, resident Yes
        // with citizen No gives false.
        boolean continueEnabled = selectedResidentButtonId == R.id.productTaxResidentYesBtn && selectedCitizenButtonId == R.id.productTaxCitizenYesBtn;
        Button continueButton = (Button)parentView.findViewById(R.id.productTaxContinueBtn);
        Intrinsics.checkNotNullExpressionValue(continueButton, "parentView.productTaxContinueBtn");
        // 0 is View.VISIBLE and 8 is View.GONE. The button and the warning always get opposite
        // visibility, so exactly one of them shows.
        continueButton.setVisibility(continueEnabled ? 0 : 8);
        View warningLayout = parentView.findViewById(R.id.productTaxWarningLayout);
        Intrinsics.checkNotNullExpressionValue(warningLayout, "parentView.productTaxWarningLayout");
        warningLayout.setVisibility(continueEnabled ? 8 : 0);
    }

    // Offers the annual/monthly choice only when both frequencies have rates; otherwise goes straight to account purposes.
    private final void navigateNext() {
        ProductSelectionArgsDetails details = this.argsDetails;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        List interestRates = details.getInterestFigures();
        // Throws if the details carry no interest figures list.
        Intrinsics.checkNotNull(interestRates);
        Iterable rateFigures = (Iterable)interestRates;
        List annualItems = (List)(new ArrayList());
        List otherItems = (List)(new ArrayList());
        Iterator iterator = rateFigures.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            InterestRateFigures figures = (InterestRateFigures)element;
            // Every figure that is not ANNUALLY, whatever its frequency, goes into the second
            // list, which is later treated as the monthly list.
            if (figures.getInterestFrequency() == InterestRateFigures.InterestFrequency.ANNUALLY) {
                annualItems.add(element);
            } else {
                otherItems.add(element);
            }
        }

        Pair partitioned = new Pair(annualItems, otherItems);
        List annualList = (List)partitioned.getFirst();
        List monthlyList = (List)partitioned.getSecond();
        InterestRateFigures firstAnnual = (InterestRateFigures)CollectionsKt.firstOrNull(annualList);
        Collection annualRates = (Collection)(firstAnnual != null ? firstAnnual.getInterestBands() : null);
        // Only the first figure of each list is checked. For example, an annual figure with 2
        // bands and a monthly figure with 0 bands falls through to the account purposes route.
        if (annualRates != null && !annualRates.isEmpty()) {
            InterestRateFigures firstMonthly = (InterestRateFigures)CollectionsKt.firstOrNull(monthlyList);
            Collection monthlyRates = (Collection)(firstMonthly != null ? firstMonthly.getInterestBands() : null);
            if (monthlyRates != null && !monthlyRates.isEmpty()) {
                NavController navController = this.getNavController();
                ProductTaxDirections.ActionToProductAnnualMonthly annualMonthlyAction = ProductTaxDirections.toProductAnnualMonthly();
                ProductSelectionArgsDetails currentDetails = this.argsDetails;
                if (currentDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
                }

                // The details go forward unchanged; the product code is chosen on the
                // annual/monthly screen.
                navController.navigate((NavDirections)annualMonthlyAction.setProductSelectionArgumentDetails(currentDetails));
                return;
            }
        }

        ProductSelectionArgsDetails selectedDetails = this.argsDetails;
        if (selectedDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        // With no annual/monthly choice to make, the product code is fixed here from the view
        // model using RateType.NONE.
        selectedDetails.setSelectedProductCode(this.getViewModel().getProductId(ProductAnnualMonthlyFragment.RateType.NONE));
        selectedDetails = this.argsDetails;
        if (selectedDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        // Resets the account purposes to an empty purpose and empty text before moving on.
        selectedDetails.setAccountPurposesDetails(new AccountPurposesDetails(new AccountPurpose("", ""), ""));
        NavController navController = this.getNavController();
        ProductTaxDirections.ActionToProductAccountPurposes accountPurposesAction = ProductTaxDirections.toProductAccountPurposes();
        ProductSelectionArgsDetails currentDetails = this.argsDetails;
        if (currentDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        navController.navigate((NavDirections)accountPurposesAction.setProductSelectionArgumentDetails(currentDetails));
    }

    private final ProductAccountDetailsSummaryFragmentArgs getArgs() {
        // Reading the value resolves argsLazy on first use; the cast matches the class argsLazy
        // was built with.
        return (ProductAccountDetailsSummaryFragmentArgs) argsLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        // The map may never have been created if findCachedView was not called.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears after super so cached views from the destroyed hierarchy are not returned if the
        // view is created again.
        this.clearViewCache();
    }

    public View findCachedView(int viewnu) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key, the same form put uses below, so lookups match.
        View cachedView = (View)this.viewCache.get(viewnu);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                // Returns null without caching when the fragment has no view yet.
                return null;
            }

            cachedView = rootView.findViewById(viewnu);
            // A null lookup result is stored too, but get returns null for it, so the next call
            // searches the view again.
            this.viewCache.put(viewnu, cachedView);
        }

        return cachedView;
    }

    // Accessors used by the view listeners.
    public static final void applySelection(ProductTaxFragment fragment, View parentView, int selectedResidentButtonId, int selectedCitizenButtonId) {
        // Routes a radio change to the private visibility logic, using the parentView captured in
        // setupViews.
        fragment.setContinueVisibility(parentView, selectedResidentButtonId, selectedCitizenButtonId);
    }

    public static final void onContinueClicked(ProductTaxFragment fragment) {
        // Each continue click re-runs navigateNext, which reads the current argsDetails at that
        // moment.
        fragment.navigateNext();
    }
}

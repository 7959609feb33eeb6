/*
 * Shows a choice between an annual and a monthly interest option and navigates onward with the
 * choice. onCreateView resolves the navigation arguments, stores the product details in
 * argsDetails, sets the toolbar and binds the views. bindViews wires the clicks, and bindRates
 * splits the interest figures by frequency to fill both rows. onStart restores the saved choice
 * through updateSelection. Continue writes the rate type, a blank account purpose and the product
 * code into argsDetails and passes that same object to the next screen, so argsDetails must be set
 * before binding and before onStart.
 */
package app.registration;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class ProductAnnualMonthlyFragment extends BaseScreenFragment implements View.OnClickListener, TextProvider {
    private LinearLayout annualButtonLayout;
    private LinearLayout monthlyButtonLayout;
    private Button continueButton;
    /**
     * Built on first getValue from the fragment's arguments Bundle, through the args class's
     * fromBundle; ArgumentsProvider throws when the fragment has no arguments at all.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProductAnnualMonthlyFragmentArgs.class), (Function0)(new ArgumentsProvider(this)));
    /**
     * Set in onCreateView and changed on continue; every reader throws an uninitialized-property
     * exception if it runs before onCreateView.
     */
    private ProductSelectionArgsDetails argsDetails;
    /**
     * Maps view ids to views found under the current root; created by the first findView and
     * emptied in onDestroyView.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.product_annual_monthly_fragment, container, false);
        ProductSelectionArgsDetails details = this.getArgs().getProductSelectionArgumentDetails();
        // Without passed details a fresh default object is used, so the later code never reads a
        // null argsDetails.
        if (details == null) {
            details = new ProductSelectionArgsDetails(null, null, null, null, null, null, null, null, null, null, false, 2047, null);
        }

        this.argsDetails = details;
        this.setupToolbar();
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Must follow the assignment above, because bindViews ends in bindRates, which reads
        // argsDetails.
        bindViews(view);
        return view;
    }

    private final void setupToolbar() {
        StatusView host = getStatusView();
        // With no status view available, the toolbar setup is skipped and nothing fails.
        if (host != null) {
            host.setTitle(getString(R.string.product_interest_title));
            host.setVisible((Boolean)true);
            host.setMenuVisible(false);
        }

    }

    private final void bindViews(View parentView) {
        // Both option rows share one inner layout, so ids such as titleText are looked up inside
        // each row rather than in the whole view.
        View foundView = parentView.findViewById(R.id.annualButtonLL);
        Intrinsics.checkNotNullExpressionValue(foundView, "parentView.findViewById(R.id.annualButtonLL)");
        this.annualButtonLayout = (LinearLayout)foundView;
        if (this.annualButtonLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("annualButtonLL");
        }

        TextView titleText = (TextView)annualButtonLayout.findViewById(R.id.titleText);
        Intrinsics.checkNotNullExpressionValue(titleText, "annualButtonLL.titleText");
        titleText.setText((CharSequence)this.getString(R.string.product_interest_annual));
        LinearLayout layout = this.annualButtonLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("annualButtonLL");
        }

        // The fragment handles the clicks of both rows and of the continue button; onClick tells
        // them apart by view id.
        View.OnClickListener listener = (View.OnClickListener)this;
        layout.setOnClickListener(listener);
        foundView = parentView.findViewById(R.id.monthlyButtonLL);
        Intrinsics.checkNotNullExpressionValue(foundView, "parentView.findViewById(R.id.monthlyButtonLL)");
        this.monthlyButtonLayout = (LinearLayout)foundView;
        if (this.monthlyButtonLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyButtonLL");
        }

        titleText = (TextView)monthlyButtonLayout.findViewById(R.id.titleText);
        Intrinsics.checkNotNullExpressionValue(titleText, "monthlyButtonLL.titleText");
        titleText.setText((CharSequence)this.getString(R.string.product_interest_monthly));
        layout = this.monthlyButtonLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyButtonLL");
        }

        layout.setOnClickListener(listener);
        foundView = parentView.findViewById(R.id.productAnnualMonthlyContinueBtn);
        Intrinsics.checkNotNullExpressionValue(foundView, "parentView.findViewById(\u2026AnnualMonthlyContinueBtn)");
        this.continueButton = (Button)foundView;
        Button button = this.continueButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productAnnualMonthlyContinueBtn");
        }

        button.setOnClickListener(listener);
        // Runs last because it looks up productInterestText inside both rows, which are assigned
        // only above.
        this.bindRates();
    }

    private final void bindRates() {
        ProductSelectionArgsDetails details = this.argsDetails;
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        List originalList = details.getInterestFigures();
        // The interest figure list must be present; a null list throws here, before any text is
        // set.
        Intrinsics.checkNotNull(originalList);
        Iterable rates = (Iterable)originalList;
        Collection annualList = (Collection)(new ArrayList());
        Collection monthlyList = (Collection)(new ArrayList());
        Iterator iterator = rates.iterator();

        // Split the rates into annually paid and all others
        while(iterator.hasNext()) {
            Object element = iterator.next();

            // Only ANNUALLY goes to the annual list; every other frequency goes to the monthly
            // list, in input order. For frequencies annual, other, annual, the annual list holds
            // the first and third figures and the monthly list holds the second.
            Collection target = ((InterestRateFigures)element).getInterestFrequency() == InterestRateFigures.InterestFrequency.ANNUALLY ? annualList : monthlyList;

            target.add(element);
        }

        Pair partition = new Pair((List)annualList, (List)monthlyList);
        List annualRates = (List)partition.getFirst();
        List monthlyRates = (List)partition.getSecond();
        // Each group becomes a single display string, so several figures of one frequency share
        // one text.
        String annualRate = InterestRateFormatter.INSTANCE.format(annualRates);
        String monthlyRate = InterestRateFormatter.INSTANCE.format(monthlyRates);
        // The pattern from string resources and the medium typeface go to applyTypeface for both
        // rows, so both rate texts are styled the same way.
        Pattern ratePattern = Pattern.compile(this.getResources().getString(R.string.product_regex_interest_rate));
        Typeface typeface = FontLoader.Companion.getTypeface(this.requireContext(), FontLoader.Font.FONT_MEDIUM);
        LinearLayout layout = this.annualButtonLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("annualButtonLL");
        }

        TextView interestText = (TextView)layout.findViewById(R.id.productInterestText);
        Intrinsics.checkNotNullExpressionValue(interestText, "annualButtonLL.productInterestText");
        FontLoader.Companion fontLoader = FontLoader.Companion;
        Intrinsics.checkNotNullExpressionValue(ratePattern, "ratePattern");
        interestText.setText((CharSequence)fontLoader.applyTypeface(typeface, ratePattern, annualRate));
        layout = this.monthlyButtonLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monthlyButtonLL");
        }

        interestText = (TextView)layout.findViewById(R.id.productInterestText);
        Intrinsics.checkNotNullExpressionValue(interestText, "monthlyButtonLL.productInterestText");
        interestText.setText((CharSequence)FontLoader.Companion.applyTypeface(typeface, ratePattern, monthlyRate));
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView host = this.getStatusView();
        if (host != null) {
            // Full-screen mode with back enabled is applied on every start, not only the first.
            host.setMode(LoadingMode.FullScreenWithBackEnabled);
        }

        ProductSelectionArgsDetails args = this.argsDetails;
        if (args == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        // Restores the stored choice, whether it was passed in or saved by an earlier continue;
        // NONE changes nothing, and only a real choice makes the continue button visible.
        this.updateSelection(args.getAnnualMonthlyButtonType());
    }

    @Override
    public String getText() {
        ProductSelectionArgsDetails args = this.argsDetails;
        if (args == null) {
            Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
        }

        // The tag comes from the base class helper, given the tagging string resource and the
        // product type from argsDetails.
        return BaseScreenFragment.getScreenTagging$default(this, R.string.product_interest_screen_tagging, null, args.getProductType(), null, 10, null);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch, so the click is ignored. The
        // monthly row selects MONTHLY, the annual row selects ANNUAL, and the continue button
        // saves the choice and navigates.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId == null || viewId != R.id.monthlyButtonLL) {
            if (viewId == null || viewId != R.id.annualButtonLL) {
                if (viewId != null && viewId == R.id.productAnnualMonthlyContinueBtn) {
                    LinearLayout layout = this.annualButtonLayout;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("annualButtonLL");
                    }

                    RadioButton radioButton = (RadioButton)layout.findViewById(R.id.productAnnualMonthlyRadioBtn);
                    Intrinsics.checkNotNullExpressionValue(radioButton, "annualButtonLL.productAnnualMonthlyRadioBtn");
                    // The choice is read from the annual radio button alone: when it is unchecked,
                    // MONTHLY is taken. updateSelection keeps the two radio buttons exclusive, so
                    // this matches the highlighted row.
                    boolean isAnnual = radioButton.isChecked();
                    RateType selectedRateType = isAnnual ? ProductAnnualMonthlyFragment.RateType.ANNUAL : ProductAnnualMonthlyFragment.RateType.MONTHLY;
                    ProductSelectionArgsDetails details = this.argsDetails;
                    if (details == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
                    }

                    // Stored on the details object that travels to the next screen and that
                    // onStart reads to restore the choice.
                    details.setAnnualMonthlyButtonType(selectedRateType);
                    details = this.argsDetails;
                    if (details == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
                    }

                    // Replaces any earlier account-purpose choice with empty values before moving
                    // on.
                    details.setAccountPurposesDetails(new AccountPurposesDetails(new AccountPurpose( "","" ), ""));
                    details = this.argsDetails;
                    if (details == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
                    }

                    // The view model maps the chosen rate type to the product code sent onward.
                    details.setSelectedProductCode(this.getViewModel().getProductId(selectedRateType));
                    NavController navigationController = this.getNavController();
                    ProductAnnualMonthlyFragmentDirections.ActionProductAnnualMonthlyFragmentToProductAccountPurposesFragment action = ProductAnnualMonthlyFragmentDirections.actionProductAnnualMonthlyFragmentToProductAccountPurposesFragment();
                    ProductSelectionArgsDetails currentDetails = this.argsDetails;
                    if (currentDetails == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("argsDetails");
                    }

                    // The same details object, now holding the choice, is the argument of the next
                    // screen.
                    navigationController.navigate((NavDirections)action.setProductSelectionArgumentDetails(currentDetails));
                }

            } else {
                this.updateSelection(ProductAnnualMonthlyFragment.RateType.ANNUAL);
            }
        } else {
            this.updateSelection(ProductAnnualMonthlyFragment.RateType.MONTHLY);
        }
    }

    /**
     * Styles both rows from one value so exactly one looks selected: background, elevation, radio
     * tint and checked state all follow rateType. NONE leaves every view as it is, including the
     * continue button.
     */
    private final void updateSelection(RateType rateType) {
        if (rateType != ProductAnnualMonthlyFragment.RateType.NONE) {
            LinearLayout layout = this.annualButtonLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("annualButtonLL");
            }

            CardView card = (CardView)layout.findViewById(R.id.buttonLL);
            Intrinsics.checkNotNullExpressionValue(card, "annualButtonLL.buttonLL");
            // The annual card gets the selected background only for ANNUAL; for MONTHLY it gets
            // the normal one.
            card.setBackground(ResourcesCompat.getDrawable(this.getResources(), rateType == ProductAnnualMonthlyFragment.RateType.ANNUAL ? R.drawable.radio_button_selected : R.drawable.radio_button_normal, null));
            layout = this.monthlyButtonLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyButtonLL");
            }

            card = (CardView)layout.findViewById(R.id.buttonLL);
            Intrinsics.checkNotNullExpressionValue(card, "monthlyButtonLL.buttonLL");
            card.setBackground(ResourcesCompat.getDrawable(this.getResources(), rateType == ProductAnnualMonthlyFragment.RateType.MONTHLY ? R.drawable.radio_button_selected : R.drawable.radio_button_normal, null));
            layout = this.annualButtonLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("annualButtonLL");
            }

            card = (CardView)layout.findViewById(R.id.buttonLL);
            Intrinsics.checkNotNullExpressionValue(card, "annualButtonLL.buttonLL");
            // The selected card takes the product_0_dp elevation and the other card product_8_dp,
            // so only the unselected card stands raised.
            card.setCardElevation(rateType == ProductAnnualMonthlyFragment.RateType.ANNUAL ? this.getResources().getDimension(R.dimen.product_0_dp) : this.getResources().getDimension(R.dimen.product_8_dp));
            layout = this.monthlyButtonLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyButtonLL");
            }

            card = (CardView)layout.findViewById(R.id.buttonLL);
            Intrinsics.checkNotNullExpressionValue(card, "monthlyButtonLL.buttonLL");
            card.setCardElevation(rateType == ProductAnnualMonthlyFragment.RateType.MONTHLY ? this.getResources().getDimension(R.dimen.product_0_dp) : this.getResources().getDimension(R.dimen.product_8_dp));
            layout = this.annualButtonLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("annualButtonLL");
            }

            RadioButton radioButton = (RadioButton)layout.findViewById(R.id.productAnnualMonthlyRadioBtn);
            Intrinsics.checkNotNullExpressionValue(radioButton, "annualButtonLL.productAnnualMonthlyRadioBtn");
            // Tint resources come from the activity context, so the fragment must be attached when
            // this runs.
            radioButton.setButtonTintList(ContextCompat.getColorStateList((Context)this.requireActivity(), rateType == ProductAnnualMonthlyFragment.RateType.ANNUAL ? R.color.colorTextPrimary : R.color.hintGrey));
            layout = this.monthlyButtonLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyButtonLL");
            }

            radioButton = (RadioButton)layout.findViewById(R.id.productAnnualMonthlyRadioBtn);
            Intrinsics.checkNotNullExpressionValue(radioButton, "monthlyButtonLL.productAnnualMonthlyRadioBtn");
            radioButton.setButtonTintList(ContextCompat.getColorStateList((Context)this.requireActivity(), rateType == ProductAnnualMonthlyFragment.RateType.MONTHLY ? R.color.colorTextPrimary : R.color.hintGrey));
            layout = this.annualButtonLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("annualButtonLL");
            }

            radioButton = (RadioButton)layout.findViewById(R.id.productAnnualMonthlyRadioBtn);
            Intrinsics.checkNotNullExpressionValue(radioButton, "annualButtonLL.productAnnualMonthlyRadioBtn");
            // Checking one radio button and unchecking the other keeps the state that continue
            // reads in a single place.
            radioButton.setChecked(rateType == ProductAnnualMonthlyFragment.RateType.ANNUAL);
            layout = this.monthlyButtonLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("monthlyButtonLL");
            }

            radioButton = (RadioButton)layout.findViewById(R.id.productAnnualMonthlyRadioBtn);
            Intrinsics.checkNotNullExpressionValue(radioButton, "monthlyButtonLL.productAnnualMonthlyRadioBtn");
            radioButton.setChecked(rateType == ProductAnnualMonthlyFragment.RateType.MONTHLY);
            Button button = this.continueButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productAnnualMonthlyContinueBtn");
            }

            // This is the only line here that shows the continue button, so it appears only after
            // a real selection.
            button.setVisibility(View.VISIBLE);
        }
    }

    private final ProductAnnualMonthlyFragmentArgs getArgs() {
        // Resolved through argsLazy, which builds the args on first use and reuses them on later
        // calls.
        return (ProductAnnualMonthlyFragmentArgs)this.argsLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped and findView looks
        // them up again in the next view.
        this.clearViewCache();
    }

    /**
     * Returns a view by id from the cache or from the current root. With no root it returns null
     * and caches nothing.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key for the map.
        View cached = (View)this.viewCache.get(i);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            } else {
                cached = root.findViewById(i);
                // A lookup that finds nothing caches null, and since get then also returns null,
                // that id is searched again on the next call.
                this.viewCache.put(i, cached);
                return cached;
            }
        } else {
            return cached;
        }
    }

    /**
     * NONE stands for no choice; updateSelection ignores it, and continue never produces it.
     */
    public static enum RateType {
        NONE,
        MONTHLY,
        ANNUAL
    }
}

/*
 * Shows the projected value of a LISA. onCreate builds the list adapter, observes the view model's
 * rate through FunctionObserver2 and requests it with loadRate; each delivered rate goes to
 * onLisaRateUpdated, which derives amount and years from the view model, computes a
 * SavingsCalculator, records an analytics event, stores the outcome in the view model and rebuilds
 * the three list rows. The try-again button navigates up and tapping a row opens the info screen,
 * each only while this fragment is the current destination.
 */
package app.registration;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public final class LisaCalculatorResultFragment extends AccountsBaseFragment implements RecyclerAdapterBase.OnItemClickListener {
    /**
     * Created in onCreate; any use before that throws through
     * throwUninitializedPropertyAccessException.
     */
    private ResultAdapter adapter;
    /**
     * Null until the first rate arrives; set only by onLisaRateUpdated and read by it and
     * showResultItems.
     */
    private SavingsCalculator result;
    private HashMap viewCache;

    /**
     * Static bridge giving the anonymous click listener access to the nav controller.
     */
    public static final NavController access$getNavigationActions(LisaCalculatorResultFragment fragment) {
        return fragment.getNavController();
    }

    /**
     * Forwards a new rate to the private onLisaRateUpdated on behalf of the function reference in
     * onCreate.
     */
    public static final void setResult(LisaCalculatorResultFragment fragment, BigDecimal bigDecimal) {
        fragment.onLisaRateUpdated(bigDecimal);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created here, before any view exists, so onCreateView can attach it to the RecyclerView.
        this.adapter = new ResultAdapter(this, null);
        final class RateUpdated extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((BigDecimal) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(BigDecimal bigDecimal) {
                // A null rate throws NullPointerException before any calculation.
                Intrinsics.checkNotNullParameter(bigDecimal, "p1");
                LisaCalculatorResultFragment.setResult((LisaCalculatorResultFragment) receiver, bigDecimal);
            }

            RateUpdated(LisaCalculatorResultFragment fragment) {
                super(1, fragment, LisaCalculatorResultFragment.class, "onLisaRateUpdated", "onLisaRateUpdated(Ljava/math/BigDecimal;)V", 0);
            }
        }
        // Each rate the view model publishes reaches onLisaRateUpdated; loadRate then asks the
        // view model to fetch one.
        getViewModel().getRate().observe(this, new FunctionObserver2((Function1) new RateUpdated(this)));
        getViewModel().loadRate();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.lisa_calculator_result_fragment, viewGroup, false);
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setLoading(true);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.clearStatus();
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.clearStatus();
        }
        // Found on the freshly inflated view rather than through findViewCached, because getView()
        // is still null until onCreateView returns.
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.lisa_calculator_result_recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Orientation 1 is vertical and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        ResultAdapter resultAdapter = this.adapter;
        if (resultAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(resultAdapter);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View findViewCached = findViewCached(R.id.lisa_calculator_result_button_next);
        Intrinsics.checkNotNullExpressionValue(findViewCached, "lisa_calculator_result_button_next");
        // The next-button container holds a shared primary button; its text and click listener are
        // set on that inner button.
        Button button = (Button) findViewCached.findViewById(R.id.primary_button);
        Intrinsics.checkNotNullExpressionValue(button, "lisa_calculator_result_b…mon_button_primary_button");
        button.setText(getResources().getText(R.string.lisa_calculator_result_button_try_again));
        View findViewCached2 = findViewCached(R.id.lisa_calculator_result_button_next);
        Intrinsics.checkNotNullExpressionValue(findViewCached2, "lisa_calculator_result_button_next");
        ((Button) findViewCached2.findViewById(R.id.primary_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NavDestination destination = LisaCalculatorResultFragment.access$getNavigationActions(LisaCalculatorResultFragment.this).getCurrentDestination();
                // Navigating only when the current destination is this fragment ignores taps that
                // arrive after navigation has already moved on, such as a quick second tap.
                if (destination != null && destination.getId() == R.id.lisaCalculatorResultFragment) {
                    Analytics.INSTANCE.trackEvent(getString(R.string.lisa_calculator_result_screen_tagging),
                            ToggleType.Button, getString(R.string.lisa_calculator_result_button_try_again));
                    LisaCalculatorResultFragment.access$getNavigationActions(LisaCalculatorResultFragment.this).navigateUp();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.lisa_calculator_result_screen_tagging));
    }

    @Override
    public void onItemClick(Object obj, View view) {
        Intrinsics.checkNotNullParameter(obj, "item");
        NavDestination destination = getNavController().getCurrentDestination();
        // Same guard as the button: a row tap opens the info fragment only while this fragment is
        // current; the clicked item itself is not used.
        if (destination != null && destination.getId() == R.id.lisaCalculatorResultFragment) {
            getNavController().navigate(R.id.action_lisaCalculatorResultFragment_to_lisaCalculatorInfoFragment);
        }
    }

    /**
     * Amount and years are derived by adding one to the view model's values: getAmount() of 4
     * gives (4 + 1) * 100 = 500, getYears() of 9 gives 10; both go with the delivered rate into
     * SavingsCalculator.calculate.
     */
    private final void onLisaRateUpdated(BigDecimal bigDecimal) {
        BigDecimal amount = BigDecimal.valueOf((getViewModel().getAmount() + 1) * 100);
        Intrinsics.checkNotNullExpressionValue(amount, "BigDecimal.valueOf(this.toLong())");
        int years = getViewModel().getYears() + 1;
        this.result = SavingsCalculator.Companion.calculate(amount, years, bigDecimal);
        Analytics analytics = Analytics.INSTANCE;
        String screenName = getString(R.string.lisa_calculator_value_screen_tagging);
        ToggleType category = ToggleType.Lisa;
        StringBuilder sb = new StringBuilder();
        sb.append("lisa could be worth ");
        SavingsCalculator savingsCalculator = this.result;
        if (savingsCalculator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
        }
        // Event text is "lisa could be worth " followed by the total formatted as UK currency.
        sb.append(AmountFormatter.formatCurrencyUK(savingsCalculator.total()));
        analytics.trackEvent(screenName, category, sb.toString());
        ProductsViewModel viewModel = getViewModel();
        SavingsCalculator savingsCalculator2 = this.result;
        if (savingsCalculator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
        }
        BigDecimal total = savingsCalculator2.total();
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The view model receives amount, years, total and Resources, then the list is rebuilt
        // from the new result.
        viewModel.setCalculatorResult(amount, years, total, resources);
        showResultItems();
    }

    /**
     * Rebuilds the list as three rows in fixed order: a ResultItem and a ValueItem for the current
     * result, then an empty TextItem; the rows are copied with toList before being handed to the
     * adapter.
     */
    private final void showResultItems() {
        ArrayList arrayList = new ArrayList();
        SavingsCalculator savingsCalculator = this.result;
        if (savingsCalculator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
        }
        arrayList.add(new ResultAdapter.ResultItem(savingsCalculator));
        SavingsCalculator savingsCalculator2 = this.result;
        if (savingsCalculator2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
        }
        arrayList.add(new ResultAdapter.ValueItem(savingsCalculator2));
        arrayList.add(new ResultAdapter.TextItem(""));
        ResultAdapter resultAdapter = this.adapter;
        if (resultAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        resultAdapter.setItems(CollectionsKt.toList((Iterable) arrayList), true);
    }

    /**
     * Drops all cached views; if no lookup has happened yet there is no map to clear.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view is destroyed so cached views of the old hierarchy are not reused.
        clearViewCache();
    }

    // Looks up views by id once and keeps them cached
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // With no root view yet or any more, null is returned without caching.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null result is cached too, but reads back as a miss and is looked up again.
            this.viewCache.put(i, view);
        }
        return view;
    }
}

/*
 * Lists the available product ranges and routes the user onward when one is picked. onCreate
 * subscribes to the view model's product ranges, and each emitted list travels through
 * ProductRangesObserver, RangesLoadedReference and dispatchRanges into the adapter. onCreateView
 * gives the status view a title, hides its back and close buttons and sets it loading, then
 * attaches the adapter to a vertical RecyclerView. The adapter calls onRangeSelected, which opens
 * product categories for the savings identifier when the customer has sufficient ID and the
 * product browser for any other identifier.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.List;

public final class ProductRangesFragment extends BaseScreenFragment implements RangesAdapter.Listener, TextProvider {
    /**
     * Id-to-view cache used by findViewCached and emptied in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Created with this fragment as listener, so range taps arrive at onRangeSelected; the same
     * adapter is reused across view recreations.
     */
    private final RangesAdapter rangesAdapter = new RangesAdapter((RangesAdapter.Listener) this);

    /**
     * Static entry point through which RangesLoadedReference hands a loaded list to the private
     * showRanges.
     */
    public static final void dispatchRanges(final ProductRangesFragment productRangesFragment, final List list) {
        productRangesFragment.showRanges((List<ProductRange>) list);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Bound reference to onProductRangesLoaded; each loaded list is passed on to showRanges
        final class RangesLoadedReference extends FunctionReference implements Function1 {
            RangesLoadedReference(ProductRangesFragment fragment) {
                super(1, fragment, ProductRangesFragment.class, "onProductRangesLoaded", "onProductRangesLoaded(Ljava/util/List;)V", 0);
            }

            @Override
            public Object invoke(Object obj) {
                onProductRangesLoaded((List) obj);
                return Unit.INSTANCE;
            }

            public final void onProductRangesLoaded(List<ProductRange> list) {
                Intrinsics.checkNotNullParameter(list, "p1");
                dispatchRanges((ProductRangesFragment) this.receiver, list);
            }
        }
        // Observing with the fragment as LifecycleOwner ties delivery to the fragment's lifecycle
        // rather than the view's; since onCreate runs once per instance, recreating the view adds
        // no further observers.
        getViewModel().getProductRanges().observe((LifecycleOwner) this, (Observer) new ProductRangesObserver((Function1) new RangesLoadedReference(this)));
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.common_recycler_fragment, viewGroup, false);
        StatusView host = getStatusView();
        if (host != null) {
            host.setTitle(getString(R.string.product_ranges_title));
        }
        StatusView host2 = getStatusView();
        if (host2 != null) {
            host2.setBackVisible(false);
        }
        StatusView host3 = getStatusView();
        if (host3 != null) {
            host3.setCloseVisible(Boolean.valueOf(false));
        }
        StatusView host4 = getStatusView();
        if (host4 != null) {
            host4.setLoading(true);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Orientation 1 is vertical, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        recyclerView.addItemDecoration(new LastItemSpacingDecoration(0, 0, 3, (DefaultConstructorMarker) null));
        recyclerView.setAdapter(this.rangesAdapter);
        return inflate;
    }

    private final void showRanges(List<ProductRange> list) {
        this.rangesAdapter.setItems(list, true);
    }

    @Override
    public String getText() {
        // Tags this screen with only its tagging string, passing null for the remaining tagging
        // arguments.
        return BaseScreenFragment.getScreenTagging$default(this, R.string.product_main_screen_tagging, null, null, null, 14, null);
    }

    @Override
    public void onRangeSelected(ProductRange productRange) {
        Intrinsics.checkNotNullParameter(productRange, "range");
        // Acting only while this fragment is the current destination ignores taps that arrive
        // after navigation has begun; NavController throws when asked for an action that the
        // current destination does not define.
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.productRangesFragment) {
            String identifier = productRange.getTypeIdentifier();
            // Both the hashCode comparison and equals must match for the savings path; any other
            // identifier opens the product browser with that identifier as its argument.
            if (identifier.hashCode() != 256560766 || !identifier.equals("SavingsContentIdentity")) {
                getNavController().navigate((NavDirections) ProductRangesFragmentDirections.actionShowProductBrowserFragment(productRange.getTypeIdentifier()));
                return;
            }
            CustomerFinancialSummary financialSummary = getViewModel().getCustomerFinancialSummary();
            // A missing financial summary counts as insufficient ID: no navigation happens, and
            // only the back button is revealed when a status view exists.
            if (financialSummary == null || !financialSummary.isCustomerHasSufficientID()) {
                StatusView host = getStatusView();
                if (host != null) {
                    host.setBackVisible(true);
                    return;
                }
                return;
            }
            // Savings ranges skip the product browser and open the categories screen, which takes
            // no arguments.
            getNavController().navigate(ProductRangesFragmentDirections.actionProductCategories());
        }
    }

    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops findViewCached from returning views of the
        // old hierarchy.
        clearViews();
    }

    /**
     * Returns the cached view for id i, or looks it up on the current root view and caches it;
     * with no root view it returns null and caches nothing, and a stored null counts as a miss
     * next time.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}

/*
 * Supplies shared screen plumbing for the fragments that extend it. onCreate gets a
 * SavingsProductsViewModel from the host activity's ViewModelProvider, so the fragments of that
 * activity share one instance, and getViewModel fails until that has happened. onAttach keeps the
 * activity as a StatusView only if it implements that interface, and onDetach drops it, so
 * onViewCreated and onStart touch the toolbar only while attached. getScreenTagging and its
 * mask-driven companion build analytics screen names, and openOutboundLink passes a link to the
 * inherited openLink with a fixed parameter string.
 */
package app.registration;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public abstract class BaseScreenFragment extends BaseFragment {
    /**
     * Filled lazily by _$_findCachedViewById and emptied in onDestroyView, so views of a destroyed
     * layout are not handed out from it.
     */
    private HashMap _$_findViewCache;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null before onAttach, after onDetach, or when the activity is not a StatusView; each use
     * here null-checks it.
     */
    private StatusView host;
    /**
     * Set once in onCreate; read it through getViewModel, which rejects access before that.
     */
    protected SavingsProductsViewModel vm;

    protected final StatusView getStatusView() {
        return this.host;
    }

    protected final SavingsProductsViewModel getViewModel() {
        SavingsProductsViewModel savingsProductsViewModel = this.vm;
        // Before onCreate vm is still null, so this throws an uninitialized-property exception
        // instead of returning null.
        if (savingsProductsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
        }
        return savingsProductsViewModel;
    }

    public final NavController getNavController() {
        // Resolves the controller of the nearest NavHostFragment; outside a navigation host this
        // throws rather than returning null.
        return NavHostFragment.findNavController(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Scoping to the activity rather than this fragment gives its fragments one shared view
        // model that also outlives configuration changes.
        SavingsProductsViewModel viewModel = new ViewModelProvider(requireActivity).get(SavingsProductsViewModel.class);
        this.vm = viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        StatusView toolbarController = this.host;
        if (toolbarController != null) {
            toolbarController.setBackVisible(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView toolbarController = this.host;
        if (toolbarController != null) {
            toolbarController.setMode(LoadingMode.Normal);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the held subscriptions but leaves the container usable, unlike dispose,
        // so subscriptions added after the next onStart still work.
        this.disposables.clear();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof StatusView) {
            this.host = (StatusView) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    /**
     * Fills in defaults for getScreenTagging: bits 2, 4 and 8 of defaultsMask replace
     * productCategory, productName and productNumber with null, and a non-null superCallMarker is
     * refused. For example, mask 6 nulls category and name but passes productNumber through
     * unchanged.
     */
    public static String getScreenTagging$default(BaseScreenFragment fragment, int baseScreenNameResId, String productCategory, String productName, String productNumber, int defaultsMask, Object superCallMarker) {
        if (superCallMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getScreenTagging");
        } else if ((defaultsMask & 2) != 0) {
            productCategory = null;
        }
        if ((defaultsMask & 4) != 0) {
            productName = null;
        }
        if ((defaultsMask & 8) != 0) {
            productNumber = null;
        }
        return fragment.getScreenTagging(baseScreenNameResId, productCategory, productName, productNumber);
    }

    protected final String getScreenTagging(int baseScreenNameResId, String productCategory, String productName, String productNumber) {
        // Parts are appended in a fixed order (base name, category, name, number), each formatted
        // by its own string resource and skipped when null. With only productCategory "Savings",
        // the result is the base name followed by the category resource formatted with "Savings".
        String string = getString(baseScreenNameResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(baseScreenNameResId)");
        if (productCategory != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(getString(R.string.product_screen_tagging_product_category, productCategory));
            string = sb.toString();
        }
        if (productName != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(string);
            sb2.append(getString(R.string.product_screen_tagging_product_name, productName));
            string = sb2.toString();
        }
        if (productNumber == null) {
            return string;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(string);
        sb3.append(getString(R.string.product_screen_tagging_product_number, productNumber));
        return sb3.toString();
    }

    public final void openOutboundLink(TextProvider analyticsProvider, String linkTobeOpened) {
        Intrinsics.checkNotNullParameter(analyticsProvider, "analyticsProvider");
        Intrinsics.checkNotNullParameter(linkTobeOpened, "linkTobeOpened");
        // The resource string becomes openLink's third argument; analyticsProvider and the link
        // pass through unchanged.
        String string = getString(R.string.product_outbound_link_parameters);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.produ\u2026outbound_link_parameters)");
        openLink(analyticsProvider, linkTobeOpened, string);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    // Looks a view up by id once and caches it until the view is destroyed.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view, before onCreateView returns or after onDestroyView, nothing is cached
            // and null is returned.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // An id that is not found stores null, so the lookup is repeated on the next call.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

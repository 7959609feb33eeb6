/*
 * Lists product categories. onCreate builds the list adapter, asks the shared view model to load
 * categories if it has none, and observes the result. On each update onCategoriesLoaded either
 * opens an error screen when the view model reports no products or rebuilds the list: a header,
 * the loaded categories, the view model's product categories and a panel linking to a website.
 * Clicks on a category navigate in the app or to a website screen. A click on the panel records an
 * outbound-link event and opens its URL. Views are cached by id and the cache is cleared when the
 * view is destroyed.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCategoriesFragment extends BaseScreenFragment implements RecyclerAdapterBase.OnItemClickListener, TextProvider {
    private HashMap viewCache;
    private ProductsListAdapter categoriesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment itself receives item clicks through onItemClick.
        RecyclerAdapterBase.OnItemClickListener clickListener = (RecyclerAdapterBase.OnItemClickListener)this;
        this.categoriesAdapter = new ProductsListAdapter(clickListener, this.getActivity());
        // Loads only when the view model has no categories LiveData yet, so a second creation
        // reuses the earlier load.
        if (this.getViewModel().getCategories() == null) {
            this.getViewModel().loadCategories();
        }

        // Read again after loading; if it is still null no observer is registered and the list
        // stays empty.
        LiveData<List<ProductCategoryEntity>> categories = this.getViewModel().getCategories();
        if (categories != null) {
            // Observed with this fragment as lifecycle owner, so updates stop once the fragment is
            // destroyed.
            categories.observe(this, new LiveDataCallback((Function1<List<ProductCategoryEntity>, Unit>) loadedCategories -> {
                ProductCategoriesFragment.this.onCategoriesLoaded(loadedCategories);
                return Unit.INSTANCE;
            }));
        }

    }

    @Override
    public String getText() {
        // The tagged screen name is also used for the error screen name and for event tracking in
        // onItemClick.
        return BaseScreenFragment.getScreenTagging$default(this, R.string.product_category_savings_screen_tagging, null, null, null, 14, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        // The toolbar and the list are configured before the view is returned, so the first frame
        // is already set up.
        this.setupToolbar();
        this.setupRecyclerView(view);
        return view;
    }

    private final void setupToolbar() {
        StatusView statusView = this.getStatusView();
        if (statusView != null) {
            statusView.setTitle(getString(R.string.product_category_savings_title));
            statusView.setBackVisible(Boolean.valueOf(true));
            statusView.setMenuVisible(false);
        }

    }

    private final void setupRecyclerView(View view) {
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_recyclerview);
        if (recyclerView != null) {
            // Orientation 1 is vertical, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), 1, false));
            recyclerView.addItemDecoration(new LastItemSpacingDecoration(0, 0, 3, null));
            recyclerView.setAdapter(this.categoriesAdapter);
        }

    }

    @Override
    public void onItemClick(Object item, View view) {
        if (item instanceof ProductsListAdapter.CategoryItem) {
            ProductsListAdapter.CategoryItem category = (ProductsListAdapter.CategoryItem)item;
            // A category without website-only details opens product selection with its id, name
            // and feature info; otherwise the website screen gets those details.
            if (category.getWebsiteOnlyDetails() == null) {
                String id = category.getCategoryId();
                String name = category.getCategoryName();
                String description = category.getCategoryFeatureInfo();
                AccountDetailsArgs accountDetailsArgs = new AccountDetailsArgs(id, name, description);
                this.getNavController().navigate(ProductCategoriesDirections.toProductSelection(accountDetailsArgs));
            } else {
                this.getNavController().navigate(ProductCategoriesDirections.toProductCategoryWebsite(category.getWebsiteOnlyDetails()));
            }
        } else if (item instanceof ProductsListAdapter.OtherProductsPanel) {
            ProductsListAdapter.OtherProductsPanel link = (ProductsListAdapter.OtherProductsPanel)item;
            // The event is recorded even if no activity is attached, in which case no page is
            // opened.
            this.trackEvent((TextProvider)this, ToggleType.OutboundLink, link.getUrl());
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ExternalIntentsKt.startActivityWebsiteMellavia(activity, link.getUrl());
            }
        }

    }

    private final void onCategoriesLoaded(List<ProductCategoryEntity> categories) {
        // Checked before any rows are built; the retry action on the error screen only goes back.
        if (this.getViewModel().hasNoProducts()) {
            AlertType alertType = AlertType.DISMISSIBLE_ALERT_NO_PRODUCTS;
            String screenName = this.getText();
            this.launchErrorScreen(alertType, screenName, new BaseFragment.RetryListener() {
                @Override
                public void onRetry() {
                    ProductCategoriesFragment.this.getNavController().navigateUp();
                }
            });
        } else {
            // The adapter is refreshed with the growing list after each section is appended.
            List items = new ArrayList();
            String header = this.getResources().getString(R.string.product_category_savings_title);
            items.add(new ProductsListAdapter.CategoryHeader(header));
            this.categoriesAdapter.setItems(items, true);
            // Null or empty categories skip only the category rows; the header, product categories
            // and link panel still appear.
            if (categories != null && !categories.isEmpty()) {
                // Presizes the list to the number of categories.
                Collection categoryItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));

                for (ProductCategoryEntity category : categories) {
                    String id = category.getCategoryId();
                    // Id and name are required; a null one throws and stops the rest of the list
                    // from being built.
                    Intrinsics.checkNotNull(id);
                    String name = category.getCategoryName();
                    Intrinsics.checkNotNull(name);
                    List products = category.getFeatures();
                    String description = category.getFeatureInfo();
                    // Missing feature info is shown as an empty description.
                    if (description == null) {
                        description = "";
                    }

                    // The final null means no website-only details, so clicks on these rows go to
                    // product selection.
                    categoryItems.add(new ProductsListAdapter.CategoryItem(id, name, products, description, null));
                }

                items.addAll(categoryItems); this.categoriesAdapter.setItems(items, true);
            }

            // The view model's product category rows come after the loaded categories and before
            // the link panel.
            List productItems = this.getViewModel().getProductCategories();
            items.addAll(productItems); this.categoriesAdapter.setItems(items, true);
            List linkItems = new ArrayList();
            // The panel's URL comes from a string resource and is opened on click.
            String url = this.getString(R.string.product_others_available_url);
            linkItems.add(new ProductsListAdapter.OtherProductsPanel(url));
            items.addAll(linkItems); this.categoriesAdapter.setItems(items, true);
        }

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
        this.clearViewCache();
    }

    /**
     * Returns null before the view exists or after it is destroyed. A failed lookup caches null
     * and is retried on the next call.
     */
    @Override
    public View getCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }
}

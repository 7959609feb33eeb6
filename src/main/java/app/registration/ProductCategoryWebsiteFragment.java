/*
 * Shows one product category's website details and sends the user to its link. Once the view
 * exists, onViewCreated sets up the shared status view and then binds the name, info text, icon
 * and link button from the navigation arguments. argsLazy parses those arguments on first access
 * through ProductCategoryWebsiteArgsProvider. Views are found through a per-fragment cache that
 * onDestroyView empties, so a lookup never returns a view from a hierarchy that has been
 * destroyed. The screen tag from getText also labels the analytics event raised by the link
 * button.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.content.res.ResourcesCompat;

public final class ProductCategoryWebsiteFragment extends BaseScreenFragment
        implements TextProvider {

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                                          android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(com.mellavia.securepasscode.R.layout.product_category_website_fragment, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // Reading args here triggers the lazy parse, which throws IllegalStateException if the
        // fragment was given no arguments bundle.
        ProductCategoryWebsiteOnlyDetails details = this.getArgs().getProductCategoryWebsiteOnlyDetails();
        Intrinsics.checkNotNullExpressionValue(details, "args.productCategoryWebsiteOnlyDetails");
        this.bindDetails(details);
    }

    @Override
    public String getText() {
        // In Kotlin's default-argument convention the trailing mask 12 = 4 + 8 marks the third and
        // fourth parameters as defaulted. The two nulls passed for them are therefore ignored, and
        // only the tagging resource and the product name are supplied.
        return getScreenTagging$default( (BaseScreenFragment) this, com.mellavia.securepasscode.R.string.product_category_website_screen_tagging, this.getArgs().getProductCategoryWebsiteOnlyDetails().getName(), (String) null, (String) null, 12, (Object) null);
    }

    private final void setupToolbar() {
        StatusView toolbar = this.getStatusView();
        // Without a status view, setup is skipped and the screen still binds normally.
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.product_category_website_title));
            toolbar.setBackVisible(true);
            toolbar.setDividerVisible(false);
        }

    }

    private final void bindDetails(final ProductCategoryWebsiteOnlyDetails details) {
        // This findViewById is the cached lookup defined below, which needs getView() to be set.
        // That is why binding runs from onViewCreated rather than from onCreateView.
        android.widget.TextView nameView = (android.widget.TextView) this.findViewById(R.id.product_category_website_name_text);
        Intrinsics.checkNotNullExpressionValue(nameView, "product_category_website_name_text");
        nameView.setText((CharSequence) details.getName());
        android.widget.TextView infoView = (android.widget.TextView) this.findViewById(R.id.product_category_website_info_text);
        Intrinsics.checkNotNullExpressionValue(infoView, "product_category_website_info_text");
        infoView.setText((CharSequence) details.getInfo());
        android.widget.ImageView imageView = (android.widget.ImageView) this.findViewById(R.id.product_category_website_image);
        android.content.res.Resources resources = this.getResources();
        int iconRes = details.getIconRes();
        android.content.Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        android.content.res.Resources.Theme theme = context.getTheme();
        // Resolving with the context's theme lets themed attributes in the drawable apply, and a
        // null drawable simply leaves the image empty.
        android.graphics.drawable.Drawable drawable = ResourcesCompat.getDrawable(resources, iconRes, theme);
        imageView.setImageDrawable(drawable);
        ((android.widget.Button) this.findViewById(R.id.product_category_website_link_button)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(android.view.View it) {
                Analytics tracker = Analytics.INSTANCE;
                // The event carries this screen's tag, the outbound-link type and the bare link,
                // before any parameters are appended.
                tracker.trackEvent(getText(), ToggleType.OutboundLink, details.getLink());
                android.content.Context linkContext = ProductCategoryWebsiteFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(linkContext, "requireContext()");
                // The opened address is plain concatenation of the link and the
                // product_outbound_link_parameters string, with no separator added in between.
                ExternalIntentsKt.startActivityWebsiteMellavia(linkContext, details.getLink() + ProductCategoryWebsiteFragment.this.getString(com.mellavia.securepasscode.R.string.product_outbound_link_parameters));
            }
        }));
    }

    private final ProductCategoryWebsiteFragmentArgs getArgs() {
        return (ProductCategoryWebsiteFragmentArgs)this.argsLazy.getValue();
    }

    /**
     * Builds ProductCategoryWebsiteFragmentArgs once, on the first getArgs call, from the bundle
     * the provider returns, and reuses that instance afterwards.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProductCategoryWebsiteFragmentArgs.class), (Function0)(new ProductCategoryWebsiteArgsProvider(this)))

    ;
    /**
     * Maps view ids to found views; it is created on the first lookup and emptied when the view is
     * destroyed.
     */
    private HashMap findViewCache;

        public void clearFindViewByIdCache() {
            HashMap cache = this.findViewCache;
            if (cache != null) {
                cache.clear();
            }

        }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps a recreated view from being served views of the old hierarchy.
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
            // With no root view there is nothing to search, so null is returned and nothing is
            // cached.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // The found view, or null, is stored under the boxed id; a stored null is simply
            // searched for again next time.
            this.findViewCache.put(id, view);
        }

        return view;
    }
}

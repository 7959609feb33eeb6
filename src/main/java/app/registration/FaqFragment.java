/*
 * Shows one level of an FAQ category tree: the subcategories and questions under the category
 * named by the optional CatId argument, or the top-level categories when it is absent. onCreate
 * creates the shared adapter, reads CatId and Path, and subscribes observeCategories and
 * observeItems to the view model's LiveData; onStart also feeds the view model's content through
 * both. observeCategories sets the title from the matching category, and both methods filter by
 * substring on catId before handing rows to the adapter. onItemClick opens this screen again one
 * level deeper, or the detail screen for a question, within whichever of two navigation graphs is
 * current.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FaqFragment extends BaseViewModelFragment implements RecyclerAdapterBase.OnItemClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Single adapter shared by the category and question rows; created first in onCreate.
     */
    private HelpListAdapter adapter;
    /**
     * Null at the top level; otherwise matched by substring against parent category ids and
     * question category ids.
     */
    private String catId;
    /**
     * Analytics screen path; each step down appends a slash and the chosen name.
     */
    private String path;
    /**
     * Shown by onCreateView and onResume; replaced by the name of the category whose id equals
     * catId, or by an empty string when that name is null.
     */
    private String title = "FAQs";

    /**
     * Static bridges that let the local function-reference classes reach the private observers.
     */
    public static final void access$observeItems(FaqFragment faqFragment, List list) {
        faqFragment.observeItems(list);
    }

    public static final void access$observeCategories(FaqFragment faqFragment, List list) {
        faqFragment.observeCategories(list);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built before the observers are registered so any delivered list has an adapter to fill.
        this.adapter = new HelpListAdapter(this, getActivity(), null);
        Bundle arguments = getArguments();
        this.catId = arguments == null ? null : arguments.getString("CatId");
        Bundle arguments2 = getArguments();
        this.path = arguments2 == null ? null : arguments2.getString("Path");
        LiveData<List<FaqCategoryEntity>> categoriesLiveData = getViewModel().getFaqCategories();
        // Each LiveData is observed only when the view model provides it; onStart feeds the
        // content either way.
        if (categoriesLiveData != null) {
            // Function reference to observeCategories, passed to the LiveData observer
            final class ObserveCategoriesReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object value) {
                    invoke((List) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<FaqCategoryEntity> list) {
                    FaqFragment.access$observeCategories((FaqFragment) receiver, list);
                }

                ObserveCategoriesReference(FaqFragment faqFragment) {
                    super(1, faqFragment, FaqFragment.class, "observeCategories", "observeCategories(Ljava/util/List;)V", 0);
                }
            }
            // With the fragment as lifecycle owner, lists arrive only while it is started and the
            // observer is removed on destroy.
            categoriesLiveData.observe(this, new DelegateObserver(new ObserveCategoriesReference(this)));
        }
        LiveData<List<FaqItemEntity>> itemsLiveData = getViewModel().getFaqItems();
        if (itemsLiveData != null) {
            // Function reference to observeItems, passed to the LiveData observer
            final class ObserveItemsReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object value) {
                    invoke((List) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<FaqItemEntity> list) {
                    FaqFragment.access$observeItems((FaqFragment) receiver, list);
                }

                ObserveItemsReference(FaqFragment faqFragment) {
                    super(1, faqFragment, FaqFragment.class, "observeItems", "observeItems(Ljava/util/List;)V", 0);
                }
            }
            itemsLiveData.observe(this, new DelegateObserver(new ObserveItemsReference(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setTitle(this.title);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setCloseVisible(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setBackVisible(Boolean.valueOf(true));
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setHomeVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        // Mask 3 makes both leading spacing arguments take their defaults.
        recyclerView.addItemDecoration(new LastItemSpacingDecoration(0, 0, 3, null));
        HelpListAdapter helpListAdapter = this.adapter;
        if (helpListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(helpListAdapter);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from a detail screen logs this screen again.
        Analytics.INSTANCE.trackScreen(getActivity(), this.path);
        getViewModel().trackSectionScreen(this.path, R.string.screen_type_navigation);
        // Pushes the view model's content directly, so the list is filled even without any
        // LiveData emission; categories go first, then questions.
        observeCategories(getViewModel().getContent().getCategories());
        observeItems(getViewModel().getContent().getItems());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title on each resume; nothing to do when there is no status view.
        StatusView statusView = getStatusView();
        if (statusView == null) {
            return;
        }
        statusView.setTitle(this.title);
    }

    /**
     * Ignores a null list. Finds the category matching catId to set the title, then lists as rows
     * the children of catId, or the top-level categories when catId is null.
     */
    private final void observeCategories(List<FaqCategoryEntity> list) {
        List filtered;
        if (list == null) {
            return;
        }
        Iterable<FaqCategoryEntity> iterable = list;
        Iterator<FaqCategoryEntity> it = iterable.iterator();
        FaqCategoryEntity faqCategoryEntity;
        // Stops at the first category whose id equals catId; when catId is null an entity with a
        // null id would match. Exhausting the list leaves the entity null and the title unchanged.
        do {
            if (!it.hasNext()) {
                faqCategoryEntity = null;
                break;
            }
            faqCategoryEntity = it.next();
        } while (!Intrinsics.areEqual(faqCategoryEntity.getId(), this.catId));
        if (faqCategoryEntity != null) {
            String title2 = faqCategoryEntity.getName();
            if (title2 == null) {
                title2 = "";
            }
            this.title = title2;
            StatusView statusView = getStatusView();
            if (statusView != null) {
                statusView.setTitle(this.title);
            }
        }
        if (this.catId == null) {
            // Without a category id only the top-level categories are shown
            Collection matching = new ArrayList();
            for (FaqCategoryEntity entity : iterable) {
                CharSequence parentId = entity.getParentCategories();
                // Counts as top level when the parent id is null or empty.
                if (parentId == null || parentId.length() == 0) {
                    matching.add(entity);
                }
            }
            filtered = (List) matching;
        } else {
            Collection matching = new ArrayList();
            for (FaqCategoryEntity entity : iterable) {
                String parentId = entity.getParentCategories();
                boolean matches = false;
                if (parentId != null) {
                    String currentCatId = this.catId;
                    Intrinsics.checkNotNull(currentCatId);
                    // Case-sensitive substring test on the parent text. Example: catId 4 matches a
                    // parent value of 14,22 as well as one of 4.
                    if (StringsKt.contains((CharSequence) parentId, (CharSequence) currentCatId, false)) {
                        matches = true;
                    }
                }
                if (matches) {
                    matching.add(entity);
                }
            }
            filtered = (List) matching;
        }
        // Categories with a null or empty name get no row.
        ArrayList rows = new ArrayList();
        for (FaqCategoryEntity entity : (List<FaqCategoryEntity>) filtered) {
            CharSequence title3 = entity.getName();
            if (title3 != null && title3.length() != 0) {
                rows.add(new HelpListAdapter.FaqCategoryItem(entity.getId(), entity.getName()));
            }
        }
        HelpListAdapter helpListAdapter = this.adapter;
        if (helpListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Passes true as the second argument, unlike observeItems.
        helpListAdapter.setItems(rows, true);
    }

    /**
     * Ignores a null list. With no catId the adapter still receives an empty list; otherwise a
     * question is kept when its categories text contains catId, and a null categories value
     * excludes it.
     */
    private final void observeItems(List<FaqItemEntity> list) {
        List filtered;
        if (list == null) {
            return;
        }
        if (this.catId == null) {
            filtered = null;
        } else {
            Iterable<FaqItemEntity> iterable = list;
            Collection matching = new ArrayList();
            for (FaqItemEntity entity : iterable) {
                String categoryId = entity.getCategories();
                boolean matches = true;
                if (categoryId != null) {
                    String currentCatId = this.catId;
                    Intrinsics.checkNotNull(currentCatId);
                    if (!StringsKt.contains((CharSequence) categoryId, (CharSequence) currentCatId, false)) {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                if (matches) {
                    matching.add(entity);
                }
            }
            filtered = (List) matching;
        }
        ArrayList arrayList = new ArrayList();
        if (filtered != null) {
            for (FaqItemEntity entity : (List<FaqItemEntity>) filtered) {
                // Every kept question becomes a row of id, question and answer, with no check on
                // empty text.
                arrayList.add(new HelpListAdapter.FaqItem(entity.getId(), entity.getQuestion(), entity.getAnswer()));
            }
        }
        HelpListAdapter helpListAdapter = this.adapter;
        if (helpListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Mask 2 makes the second argument take its default, so the false here is not used.
        RecyclerAdapterBase.setItems$default(helpListAdapter, arrayList, false, 2, (Object) null);
    }

    /**
     * Acts only when the current destination is the help or account FAQ main screen; elsewhere
     * clicks do nothing. A category navigates to this same screen with its id and the extended
     * path; a question logs the extended path as a self-serve screen and opens the detail screen
     * with only its ItemId.
     */
    @Override
    public void onItemClick(Object obj, View view) {
        Intrinsics.checkNotNullParameter(obj, "item");
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.helpFaqsMainFragment) {
            if (obj instanceof HelpListAdapter.FaqCategoryItem) {
                // Example: path help/faqs and category Cards give help/faqs/Cards as the next
                // Path.
                String str = this.path + '/' + ((HelpListAdapter.FaqCategoryItem) obj).getDescription();
                Bundle bundle = new Bundle();
                bundle.putString("CatId", ((HelpListAdapter.FaqCategoryItem) obj).getId());
                bundle.putString("Path", str);
                getNavController().navigate(R.id.action_helpFaqsSectionsFragment_self, bundle);
            } else if (obj instanceof HelpListAdapter.FaqItem) {
                String str2 = this.path + '/' + ((HelpListAdapter.FaqItem) obj).getTitle();
                Analytics.INSTANCE.trackScreen(getActivity(), str2);
                getViewModel().trackSectionScreen(str2, R.string.screen_type_self_serve);
                Bundle bundle2 = new Bundle();
                bundle2.putString("ItemId", ((HelpListAdapter.FaqItem) obj).getId());
                getNavController().navigate(R.id.action_helpFaqsSectionsFragment_to_helpFaqsDetailFragment, bundle2);
            }
        } else {
            NavDestination currentDestination2 = getNavController().getCurrentDestination();
            // Same handling as above for the account FAQ graph, using its own actions.
            if (currentDestination2 != null && currentDestination2.getId() == R.id.accountFaqMainFragment) {
                if (obj instanceof HelpListAdapter.FaqCategoryItem) {
                    String str3 = this.path + '/' + ((HelpListAdapter.FaqCategoryItem) obj).getDescription();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("CatId", ((HelpListAdapter.FaqCategoryItem) obj).getId());
                    bundle3.putString("Path", str3);
                    getNavController().navigate(R.id.action_accountFaqMainFragment_self, bundle3);
                } else if (obj instanceof HelpListAdapter.FaqItem) {
                    String str4 = this.path + '/' + ((HelpListAdapter.FaqItem) obj).getTitle();
                    Analytics.INSTANCE.trackScreen(getActivity(), str4);
                    getViewModel().trackSectionScreen(str4, R.string.screen_type_self_serve);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("ItemId", ((HelpListAdapter.FaqItem) obj).getId());
                    getNavController().navigate(R.id.action_accountFaqMainFragment_to_accountFaqDetailFragment, bundle4);
                }
            }
        }
    }

    /**
     * Holds no state; the marker constructor only delegates.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Map from view id to view, built on first lookup and cleared in onDestroyView.
     */
    private HashMap viewCache;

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
        clearViewCache();
    }

    /**
     * Returns a cached view or searches the current root and caches it; returns null without
     * caching when there is no root.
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

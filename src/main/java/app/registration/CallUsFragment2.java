/*
 * Shows one level of a Call Us help tree as a vertical list. With no category id argument it shows
 * the root; otherwise it shows the sub-categories and items filed under that id. CombinedLiveData
 * merges the view model's category and item lists, and each emission runs observeBoth, which
 * rebuilds the adapter's categories and then its items. Tapping a category pushes this same screen
 * again with the tapped id and a longer path, so each level is its own instance. Tapping an item
 * opens its detail screen, or a closed notice while calling is closed, and reports the path it
 * built for analytics.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.text.StringsKt;
import androidx.lifecycle.MediatorLiveData;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CallUsFragment2 extends BaseViewModelFragment implements RecyclerAdapterBase.OnItemClickListener {

    public static final Companion Companion = new Companion(null);
    private HelpListAdapter adapter;
    /**
     * Id of the category this level shows, read from the CatId argument; null marks the root level
     * and switches both filters to parentless entries.
     */
    private String catId;
    /**
     * Slash-joined trail of tapped descriptions from the Path argument; each category tap appends
     * one segment for the next level, and it is reported as the screen name in onStart.
     */
    private String path;
    /**
     * Lazily built map from view id to looked-up view, emptied when the view hierarchy is
     * destroyed.
     */
    private HashMap _$_findViewCache;
    /**
     * Header text, replaced by the current category's name once showCategories finds it, and
     * reapplied in onCreateView and onResume.
     */
    private String title = "Call Us";

    @Override
    public void onItemClick(Object item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Acts only while this list is the current destination: a second tap after navigation has
        // started would otherwise fire an action id the new destination does not own, which
        // NavController rejects with an exception.
        NavDestination destination = getNavController().getCurrentDestination();
        if (destination == null || destination.getId() != R.id.callUsMainFragment) {
            return;
        }
        if (item instanceof HelpListAdapter.CallUsCategoryItem) {
            // Example: path "Call Us" and a category described "Cards" give "Call Us/Cards" as the
            // next level's path.
            String str = this.path + "/" + ((HelpListAdapter.CallUsCategoryItem) item).getDescription();
            Bundle bundle = new Bundle();
            bundle.putString("CatId", ((HelpListAdapter.CallUsCategoryItem) item).getId());
            bundle.putString("Path", str);
            // The self action stacks a new instance of this screen, whose onCreate reads CatId and
            // Path from this bundle.
            getNavController().navigate(R.id.action_callUsMainFragment_self, bundle);
        } else if (item instanceof HelpListAdapter.CallUsItem) {
            // While calling is closed, only items whose description contains "Fraud" in any letter
            // case get through, e.g. "Report fraud"; "Card activation" or a null description (null
            // compared with true fails) leads to the closed screen.
            if (!getViewModel().isCallUsOpen()) {
                String itemTitle = ((HelpListAdapter.CallUsItem) item).getDescription();
                if (!Intrinsics.areEqual(itemTitle != null ? Boolean.valueOf(StringsKt.contains((CharSequence) itemTitle, (CharSequence) "Fraud", true)) : null, (Object) true)) {
                    getNavController().navigate(R.id.action_callUsMainFragment_to_callUsClosedFragment);
                    return;
                }
            }
            String str2 = this.path + "/" + ((HelpListAdapter.CallUsItem) item).getDescription();
            // The item's full path is reported both to Analytics and through the view model as a
            // self-serve support page before navigating.
            Analytics.INSTANCE.trackScreen(getActivity(), str2);
            getViewModel().trackPageScreen(str2, R.string.screen_type_self_serve, R.string.screen_category_support);
            Bundle bundle2 = new Bundle();
            bundle2.putString("ItemId", ((HelpListAdapter.CallUsItem) item).getId());
            bundle2.putString("Path", str2);
            // The detail screen gets the item's id and full path.
            getNavController().navigate(R.id.action_callUsMainFragment_to_callUsDetailFragment, bundle2);
        }
    }

    /**
     * Emits a pair of categories and items whenever either source changes, taking the other half
     * from that source's current value, so early emissions can carry a null half until both
     * sources have produced a value.
     */
    public static final class CombinedLiveData extends MediatorLiveData<Pair<? extends List<? extends CallUsCategoryEntity>, ? extends List<? extends CallUsItemEntity>>> {
        public CombinedLiveData(final LiveData<List<CallUsCategoryEntity>> a, final LiveData<List<CallUsItemEntity>> b) {
            Intrinsics.checkNotNullParameter(a, "a");
            Intrinsics.checkNotNullParameter(b, "b");
            addSource(a, new Observer() {
                @Override
                public void onChanged(Object obj) {
                    onCategories((List) obj);
                }

                public final void onCategories(List<CallUsCategoryEntity> list) {
                    CombinedLiveData.this.setValue(new Pair<>(list, b.getValue()));
                }
            });
            addSource(b, new Observer() {
                @Override
                public void onChanged(Object obj) {
                    onItems((List) obj);
                }

                public final void onItems(List<CallUsItemEntity> list) {
                    CombinedLiveData.this.setValue(new Pair<>(a.getValue(), list));
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, so onCreateView and both show methods can rely on
        // it; it is passed this fragment, an OnItemClickListener.
        this.adapter = new HelpListAdapter(this, getActivity(), null);
        Bundle arguments = getArguments();
        String str = null;
        // A missing arguments bundle leaves both catId and path null, which makes this the root
        // level.
        this.catId = arguments != null ? arguments.getString("CatId") : null;
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            str = arguments2.getString("Path");
        }
        this.path = str;
        // If either source is missing, no observer is registered and the list stays empty; the
        // checkNotNull calls below only restate that both were just seen non-null.
        if (getViewModel().getCallUsCategories() == null || getViewModel().getCallUsItems() == null) {
            return;
        }
        LiveData<List<CallUsCategoryEntity>> categories = getViewModel().getCallUsCategories();
        Intrinsics.checkNotNull(categories);
        LiveData<List<CallUsItemEntity>> items = getViewModel().getCallUsItems();
        Intrinsics.checkNotNull(items);
        // Function reference to observeBoth
        final class ObserveBothReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object pair) {
                // Unboxes the emitted pair and returns Unit, as Function1 requires.
                onPair((Pair) pair);
                return Unit.INSTANCE;
            }

            public final void onPair(Pair<? extends List<CallUsCategoryEntity>, ? extends List<CallUsItemEntity>> labelValue) {
                ((CallUsFragment2) receiver).observeBoth(labelValue);
            }

            ObserveBothReference(CallUsFragment2 fragment) {
                // Arity 1, the bound fragment as receiver, the owning class, and the name and JVM
                // signature of observeBoth describe the referenced method.
                super(1, fragment, CallUsFragment2.class, "observeBoth", "observeBoth(Lkotlin/Pair;)V", 0);
            }
        }
        // LiveData delivers to this observer only while the fragment is at least started, and
        // removes it when the fragment is destroyed.
        new CombinedLiveData(categories, items).observe(this, new CallbackObserver(new ObserveBothReference(this)));
    }

    private final void observeBoth(Pair<? extends List<CallUsCategoryEntity>, ? extends List<CallUsItemEntity>> labelValue) {
        // Categories are shown before items; a null half makes that show method return without
        // touching the adapter.
        showCategories(labelValue != null ? labelValue.getFirst() : null);
        showItems(labelValue != null ? labelValue.getSecond() : null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.common_recycler_fragment, container, false);
        // Header setup: current title, back shown, close and home hidden; each call is skipped
        // when there is no status view.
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
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
        recyclerView.addItemDecoration((RecyclerView.ItemDecoration) new BottomSpaceDecoration(34));
        HelpListAdapter helpListAdapter = this.adapter;
        // adapter is assigned in onCreate, so this throw fires only if the view is created before
        // onCreate has run.
        if (helpListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter((RecyclerView.Adapter) helpListAdapter);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when the user comes back to this level from a deeper one.
        Analytics.INSTANCE.trackScreen(getActivity(), this.path);
        getViewModel().trackPageScreen(this.path);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusView statusView = getStatusView();
        if (statusView != null) {
            // Reapplies title, which showCategories may have replaced with the category name.
            statusView.setTitle(this.title);
        }
    }

    private final void showCategories(List<CallUsCategoryEntity> list) {
        if (list == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterable<CallUsCategoryEntity> iterable = list;
        Iterator<CallUsCategoryEntity> iterator = iterable.iterator();
        Object obj;
        // Linear search for the first category whose id equals catId; areEqual is null-safe, and
        // obj ends as null when nothing matches.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!Intrinsics.areEqual((Object) ((CallUsCategoryEntity) obj).getId(), (Object) this.catId));
        CallUsCategoryEntity currentCategory = (CallUsCategoryEntity) obj;
        if (currentCategory != null) {
            String categoryTitle = currentCategory.getName();
            // A null name gives an empty title rather than keeping the previous one.
            this.title = categoryTitle == null ? "" : categoryTitle;
            StatusView statusView = getStatusView();
            if (statusView != null) {
                statusView.setTitle(this.title);
            }
        }
        List filtered;
        // At the root only parentless categories are kept: those with null or empty
        // parentCategories.
        if (this.catId == null) {
            Collection arrayList2 = new ArrayList();
            for (Object obj2 : iterable) {
                CharSequence text = ((CallUsCategoryEntity) obj2).getParentCategories();
                boolean z = true;
                if (text != null) {
                    if (text.length() != 0) {
                        z = false;
                    }
                }
                if (z) {
                    arrayList2.add(obj2);
                }
            }
            filtered = (List) arrayList2;
        } else {
            Collection arrayList3 = new ArrayList();
            for (Object obj3 : iterable) {
                String parentId = ((CallUsCategoryEntity) obj3).getParentCategories();
                boolean matches = false;
                if (parentId != null) {
                    CharSequence charSequence = parentId;
                    String str = this.catId;
                    Intrinsics.checkNotNull(str);
                    // Otherwise a category is kept when its parentCategories text contains catId
                    // as a case-sensitive substring; e.g. catId "7" keeps a category whose
                    // parentCategories is "3,7".
                    if (StringsKt.contains(charSequence, (CharSequence) str, false)) {
                        matches = true;
                    }
                }
                if (matches) {
                    arrayList3.add(obj3);
                }
            }
            filtered = (List) arrayList3;
        }
        // Categories with a null or empty name are dropped so no blank row is shown.
        for (CallUsCategoryEntity category : (List<CallUsCategoryEntity>) filtered) {
            CharSequence categoryTitle = category.getName();
            boolean z = true;
            if (categoryTitle != null) {
                if (categoryTitle.length() != 0) {
                    z = false;
                }
            }
            if (!z) {
                arrayList.add(new HelpListAdapter.CallUsCategoryItem(category.getId(), category.getName()));
            }
        }
        HelpListAdapter helpListAdapter = this.adapter;
        if (helpListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        helpListAdapter.setItems(arrayList, true);
    }

    /**
     * Filters like showCategories but on each item's categories field: the root takes items with
     * none, deeper levels take items whose field contains catId; items are not dropped for an
     * empty title.
     */
    private final void showItems(List<CallUsItemEntity> list) {
        if (list == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (this.catId == null) {
            Iterable iterable = list;
            Collection arrayList2 = new ArrayList();
            for (Object obj : iterable) {
                CharSequence categoryId = ((CallUsItemEntity) obj).getCategories();
                boolean z = true;
                if (categoryId != null) {
                    if (categoryId.length() != 0) {
                        z = false;
                    }
                }
                if (z) {
                    arrayList2.add(obj);
                }
            }
            for (CallUsItemEntity callUsItemEntity : (List<CallUsItemEntity>) arrayList2) {
                arrayList.add(new HelpListAdapter.CallUsItem(callUsItemEntity.getId(), callUsItemEntity.getTitle()));
            }
        } else {
            Iterable iterable2 = list;
            Collection arrayList3 = new ArrayList();
            for (Object obj2 : iterable2) {
                String categoryId2 = ((CallUsItemEntity) obj2).getCategories();
                boolean z2 = false;
                if (categoryId2 != null) {
                    CharSequence charSequence = categoryId2;
                    String str = this.catId;
                    Intrinsics.checkNotNull(str);
                    if (StringsKt.contains(charSequence, (CharSequence) str, false)) {
                        z2 = true;
                    }
                }
                if (z2) {
                    arrayList3.add(obj2);
                }
            }
            for (CallUsItemEntity callUsItemEntity2 : (List<CallUsItemEntity>) arrayList3) {
                arrayList.add(new HelpListAdapter.CallUsItem(callUsItemEntity2.getId(), callUsItemEntity2.getTitle()));
            }
        }
        HelpListAdapter helpListAdapter = this.adapter;
        if (helpListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Mask 2 in the $default call leaves the second argument unset, so the adapter's own
        // default applies instead of the explicit true used for categories.
        RecyclerAdapterBase.setItems$default(helpListAdapter, arrayList, false, 2, null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker overload only forwards to the private constructor so the static field can be
         * built.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Drops cached views so findCachedViewById looks them up again in the next view hierarchy.
     */
    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from a destroyed hierarchy from being returned after the
        // fragment gets a new one.
        clearFindViewByIdCache();
    }

    /**
     * Looks a view up once in the current root view and caches it; returns null without caching
     * anything while no view exists.
     */
    public View findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A lookup that finds nothing stores null, so the same id is searched again next time.
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

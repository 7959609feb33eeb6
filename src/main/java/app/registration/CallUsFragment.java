/*
 * Shows a list of help items supplied by the view model. onCreate creates an adapter with no
 * listeners, subscribes updateList to getTakeTourItems, then asks the view model to load them.
 * onCreateView configures the toolbar and attaches the adapter. onStart sets the title and reports
 * the screen to Analytics and to the view model. Each emission replaces the whole list.
 */
package app.registration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class CallUsFragment extends BaseViewModelFragment {
    private HelpListAdapter adapter;
    private HashMap viewCache;

    public static final void access$updateList(CallUsFragment fragment, List list) {
        fragment.updateList(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the observer is registered, because updateList needs the adapter as soon
        // as data arrives.
        this.adapter = new HelpListAdapter(null, this.getActivity(), null);


        LiveData<List<HelpListAdapter.HelpItem>> items = this.getViewModel().getTakeTourItems();
        if (items != null) {
            // Method reference to updateList, passed to the observer
            final class UpdateListFunction extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object p0) {
                    invoke((List) p0);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<? extends HelpListAdapter.HelpItem> list) {
                    CallUsFragment.access$updateList((CallUsFragment) receiver, list);
                }

                UpdateListFunction(CallUsFragment fragment) {
                    super(1, fragment, CallUsFragment.class, "updateList", "updateList(Ljava/util/List;)V", 0);
                }
            }
            // Uses the fragment as lifecycle owner, so list updates arrive only while it is at
            // least started and stop after it is destroyed.
            items.observe((LifecycleOwner) this, (Observer) (new UpdateListObserver((Function1) (new UpdateListFunction((CallUsFragment) this)))));
        }

        // Loading is requested on every onCreate, including when the fragment is recreated.
        this.getViewModel().loadTakeTourItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.callus_list_fragment, container, false);

        StatusView toolbar = this.getStatusView();

            if (toolbar != null) {
                // The title is cleared here and set in onStart, so it appears once the fragment
                // starts and is set again on each restart.
                toolbar.setTitle(null);
            }

            toolbar = this.getStatusView();
            if (toolbar != null) {
                toolbar.setCloseVisible(false);
            }

            toolbar = this.getStatusView();
            if (toolbar != null) {
                toolbar.setBackVisible(Boolean.valueOf(true));
            }

            toolbar = this.getStatusView();
            if (toolbar != null) {
                toolbar.setHomeVisible(false);
            }


        RecyclerView recyclerView = view.findViewById(R.id.help_callus_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new BottomSpaceDecoration(34));
        // Throws a descriptive error instead of attaching a null adapter if onCreate has not run.
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(this.adapter);
        return view;

    }

    @Override
    public void onStart() {

        super.onStart();

        StatusView toolbar = this.getStatusView();
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.help_title_call_us));
        }

        // The same screen name string goes to Analytics and to the view model. The view model also
        // receives the self-serve type and support category as resource ids, not as strings.
        Analytics.INSTANCE.trackScreen(this.getActivity(), getString(R.string.screen_name_call_us_lines_closed));
        int screenType = R.string.screen_type_self_serve;
        int screenCategory = R.string.screen_category_support;
        this.getViewModel().trackPageScreen(this.getString(R.string.screen_name_call_us_lines_closed), screenType, screenCategory);
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise a mutable copy is handed to the
     * adapter, so the LiveData's own list is not the one the adapter holds.
     */
    private final void updateList(List<? extends HelpListAdapter.HelpItem> list) {
        if (list != null) {
            List items = CollectionsKt.toMutableList((Collection) list);
            if (items != null) {
                if (this.adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                RecyclerAdapterBase.setItems$default((RecyclerAdapterBase) this.adapter, items, false, 2, null);
            }

        }
    }

    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    /**
     * Returns null while no view exists. A missing id is cached as null and is looked up again on
     * the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}

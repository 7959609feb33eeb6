/*
 * Shows the details of the one branch selected in the view model. onCreate builds the adapter,
 * whose contact actions go to the view model's sendContact, and subscribes observeContent to the
 * view model's branch list. onCreateView sets up the toolbar and attaches that adapter. When the
 * list arrives, observeContent finds the matching branch, records analytics using the position and
 * count from the navigation arguments, and fills the adapter with four rows.
 */
package app.registration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BranchDetailFragment extends BaseViewModelFragment implements RecyclerAdapterBase.OnItemClickListener {

    /**
     * Reads BranchDetailFragmentArgs from getArguments on first access only.
     * FragmentArgumentsProvider throws when the fragment has no arguments, so getArgs must not run
     * before they are set.
     */
    private final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BranchDetailFragmentArgs.class), (Function0) new FragmentArgumentsProvider(this));

    private HelpListAdapter adapter;
    private HashMap viewCache;

    /**
     * Static bridges through which the nested classes below reach this fragment's view model and
     * its private observeContent.
     */
    public static final HelpViewModel access$getViewModel(BranchDetailFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$observeContent(BranchDetailFragment fragment, List list) {
        fragment.observeContent(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerAdapterBase.OnItemClickListener base = (RecyclerAdapterBase.OnItemClickListener) this;
        FragmentActivity activity = getActivity();

        // Forwards each contact action, its option type and target both required non-null,
        // straight to the view model.
        HelpListAdapter.HelpActionListener listener = (HelpListAdapter.HelpActionListener) (new HelpListAdapter.HelpActionListener() {
            @Override
            public void onAction(ContactOption branchActionType, String target) {
                Intrinsics.checkNotNullParameter(branchActionType, "branchActionType");
                Intrinsics.checkNotNullParameter((Object) target, "target");
                BranchDetailFragment.access$getViewModel(BranchDetailFragment.this).sendContact(branchActionType, target);
            }
        });

        // The adapter must exist before onCreateView and observeContent, which both throw if it is
        // still null.
        this.adapter = new HelpListAdapter(base, activity, listener);

        LiveData<List<BranchDetails>> branches = getViewModel().getBranchDetails();
        // When getBranchDetails returns null, no observer is registered and the list stays empty.
        if (branches != null) {
            // Method reference to observeContent, passed to the observer
            final class ContentFunction extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object p0) {
                    // Casts the untyped argument and returns Unit, so ListObserver's non-null
                    // check on the result passes.
                    invoke((List) p0);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<BranchDetails> list) {
                    BranchDetailFragment.access$observeContent((BranchDetailFragment) receiver, list);
                }

                ContentFunction(BranchDetailFragment fragment) {
                    super(1, fragment, BranchDetailFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
                }
            }
            // Uses this fragment as lifecycle owner, so updates are delivered only while it is at
            // least started, and the observer is removed when it is destroyed.
            branches.observe((LifecycleOwner) this, (Observer) (new ListObserver((Function1) (new ContentFunction((BranchDetailFragment) this)))));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.help_branches_detail_fragment, container, false);

        // Each setter re-reads getStatusView and skips the call when it is null, so the screen
        // still builds without a status view.
        StatusView toolbar = this.getStatusView();
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.help_title_branch_details));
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

        RecyclerView recyclerView = view.findViewById(R.id.help_branches_detail_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new NotLastBottomSpacing(34));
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
        Analytics.INSTANCE.trackScreen(this.getActivity(), getString(R.string.screen_name_branch_details));
    }

    /**
     * A linear search uses the first branch whose getId equals getSelectedBranchId. With ids A, B,
     * C and B selected, it stops after two checks. A null list, an empty list or no match leaves
     * the adapter's previous rows unchanged.
     */
    private final void observeContent(List<BranchDetails> branches) {

        BranchDetails availableBranch;
        if (branches != null) {
            Iterator iterator = ((Iterable) branches).iterator();

            while (true) {
                Object item;
                if (iterator.hasNext()) {
                    item = iterator.next();
                    // areEqual treats two nulls as equal, so a branch with a null id matches when
                    // the selected id is also null.
                    if (!Intrinsics.areEqual((Object) ((BranchDetails) item).getId(), (Object) getViewModel().getSelectedBranchId())) {
                        continue;
                    }
                } else {
                    // Reaching the end without a match yields null, which skips the update below.
                    item = null;
                }
                availableBranch = (BranchDetails) item;
                break;
            }
        } else {
            availableBranch = null;
        }

        if (availableBranch != null) {

            String branchName = availableBranch.getBranchName();
            // A null branch name is tracked as an empty string. Position and count come from the
            // navigation arguments, so this line throws if the fragment has no arguments Bundle.
            getViewModel().trackBranchDetailsScreen(branchName == null ? "" : branchName, getArgs().getBranchArgsDetails().getSelectedBranchPosition(), getArgs().getBranchArgsDetails().getNumberOfBranches());

            // The row order is fixed: contact box, address, opening times, then the accessibility
            // action. The last three rows also carry the branch id.
            List<HelpListAdapter.HelpItem> detailsList = new ArrayList<>();
            HelpListAdapter.HelpItem headerItem = (new HelpListAdapter.ContactBoxItem(availableBranch));
            detailsList.add(headerItem);
            HelpListAdapter.HelpItem infoItem = (new HelpListAdapter.AddressItem(availableBranch.getId(), availableBranch));
            detailsList.add(infoItem);
            HelpListAdapter.HelpItem hoursItem = (new HelpListAdapter.OpeningTimesItem(availableBranch.getId(), availableBranch.getOpeningHours()));
            detailsList.add(hoursItem);
            HelpListAdapter.HelpItem actionItem = (new HelpListAdapter.AccessableActionItem(availableBranch.getId()));
            detailsList.add(actionItem);

            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            RecyclerAdapterBase.setItems$default(adapter, detailsList, false, 2, null);

        }
    }

    private BranchDetailFragmentArgs getArgs() {
        return (BranchDetailFragmentArgs) ((Lazy) this.args).getValue();
    }

    @Override
    public void onItemClick(Object item, View view) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops the cache from returning views of a destroyed hierarchy once the
        // view is recreated.
        this.clearFindViewByIdCache();
    }

    /**
     * Returns null while no view exists. A missing id is cached as null, so it is looked up again
     * on the next call instead of being served from the cache.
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

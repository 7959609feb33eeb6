/*
 * Shows the outcome of a transfer as a list of messages, with a Home button that goes back through
 * the status view. The title is chosen when the view is inflated, by whether the journey closes an
 * account. Each start switches to full-screen mode and rebuilds the list from the view model's
 * financial summary and current transfer result. Inside the products or accounts navigation
 * graphs, the button appears only when the response carries error messages. Views found by id are
 * cached per view, and the cache is emptied in onDestroyView.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavGraph;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransferOptionsFragment2 extends PayInBaseFragment {
    private TandPListAdapter adapter;

    private HashMap toolbarCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created without a listener, so the rows only display. It must exist before onCreateView,
        // which throws if it is unset.
        this.adapter = new TandPListAdapter(null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.common_wrapper_with_button, container, false);
        // Closing an account uses the string resource title; every other journey shows the fixed
        // text.
        if (getViewModel().getJourney().isClosingAccount()) {
            StatusView toolbarController = getStatusView();
            if (toolbarController != null) {
                toolbarController.setTitle(getResources().getString(R.string.topbar_close));
            }
        } else {
            StatusView toolbarController2 = getStatusView();
            if (toolbarController2 != null) {
                toolbarController2.setTitle("Internal transfer");
            }
        }
        StatusView toolbarController3 = getStatusView();
        if (toolbarController3 != null) {
            toolbarController3.setBackEnabled(false);
        }
        StatusView toolbarController4 = getStatusView();
        if (toolbarController4 != null) {
            // The status view is hidden and its back action disabled; the Home button is the way
            // out of this screen.
            toolbarController4.setVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) requireActivity(), 1, false));
        recyclerView.addItemDecoration(new NotLastBottomSpacing(34));
        TandPListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(accountListAdapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Button button = (Button) findViewCached(R.id.common_button_textview_save);
        if (button != null) {
            button.setText("Home");
        }
        Button button2 = (Button) findViewCached(R.id.common_button_textview_save);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    StatusView toolbarController = TransferOptionsFragment2.toolbarControllerOf(TransferOptionsFragment2.this);
                    if (toolbarController != null) {
                        toolbarController.goHome();
                    }
                }
            });
        }
    }

    /**
     * Static accessor the click listener uses to reach the status view of the enclosing fragment.
     */
    public static final StatusView toolbarControllerOf(TransferOptionsFragment2 fragment) {
        return fragment.getStatusView();
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            toolbarController.setMode(LoadingMode.FullScreen);
        }
        // Runs on every start, so returning to this screen rebuilds the list from the latest view
        // model state.
        loadOptions();
    }

    /**
     * Returns early, leaving the list unchanged, when either the financial summary or the current
     * transfer result is missing.
     */
    private final void loadOptions() {
        CustomerFinancialSummary summary = getViewModel().getCustomerFinancialSummary();
        if (summary == null) {
            return;
        }
        TransferResult transferResult = getViewModel().currentTransferResult();
        if (transferResult == null) {
            return;
        }
        TransferMessages.Companion companion = TransferMessages.INSTANCE;
        FragmentActivity activity = getActivity();
        TransferJourney state = getViewModel().getJourney();
        // Source and destination labels are turned into savings account names through the summary;
        // a missing destination passes a null title.
        String sourceName = summary.getSavingsAccountName(transferResult.getRequest().getRequest().getSourceAccount());
        AccountLabel target = transferResult.getRequest().getRequest().getDestination();
        ArrayList<TandPListAdapter.ViewItemBase> items = companion.buildMessageItems(activity, state, transferResult, sourceName, summary.getSavingsAccountName(target != null ? target.getTitle() : null));
        TandPListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        accountListAdapter.setItems(items, true);
        NavGraph graph = getNavController().getGraph();
        Intrinsics.checkNotNullExpressionValue(graph, "nc.graph");
        // Outside both graphs the method returns here, so the button keeps whatever visibility it
        // had. For example, inside navigation_accounts with no error messages it becomes GONE.
        if (graph.getId() != R.id.navigation_products) {
            NavGraph graph2 = getNavController().getGraph();
            Intrinsics.checkNotNullExpressionValue(graph2, "nc.graph");
            if (graph2.getId() != R.id.navigation_accounts) {
                return;
            }
        }
        // The button is shown only inside the products or accounts graph
        findViewCached(R.id.common_button_textview_save).setVisibility(transferResult.getResponse().hasErrorMessages() ? View.VISIBLE : View.GONE);
    }

    /**
     * Overrides the inherited cache clearing so that it empties this class's own map, which
     * findViewCached below fills.
     */
    @Override
    public void clearViewCache() {
        HashMap map = this.toolbarCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Caches each found view by id for the current view; returns null while the fragment has no
     * view.
     */
    public View findViewCached(int i) {
        if (this.toolbarCache == null) {
            this.toolbarCache = new HashMap();
        }
        View view = (View) this.toolbarCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.toolbarCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

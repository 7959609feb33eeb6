/*
 * Shows a confirmation list for an external transfer and a single Confirm button that leads to the
 * fraud warning screen. The adapter is created in onCreate with this fragment as its listener,
 * bound to the RecyclerView in onCreateView, and filled in onStart from the view model's financial
 * summary and current expanded format. findView caches child views by id until onDestroyView
 * clears them.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;


public final class ExternalConfirmFragment extends PayInBaseFragment implements TandPListAdapter.AccountListListener {
    private TandPListAdapter adapter;
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this makes the fragment the adapter's listener; the second argument is null.
        this.adapter = new TandPListAdapter(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.common_wrapper_with_button, viewGroup, false);
        // Closing journeys take their title from the resources, and others get a fixed one.
        if (getViewModel().getTransferValues().isClosing()) {
            StatusView statusView2 = getStatusView();
            if (statusView2 != null) {
                statusView2.setTitle(getResources().getString(R.string.topbar_close));
            }
        } else {
            StatusView statusView3 = getStatusView();
            if (statusView3 != null) {
                statusView3.setTitle("External account");
            }
        }
        // Back is shown and the menu hidden while the user reviews the details.
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setBackVisible(true);
        }
        StatusView statusView5 = getStatusView();
        if (statusView5 != null) {
            statusView5.setMenuVisible(false);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        recyclerView.addItemDecoration(new NotLastBottomSpacing(34));
        // onCreate sets the adapter first, so this throw fires only if the view is created without
        // onCreate having run.
        TandPListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(accountListAdapter);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Button button = (Button) findView(R.id.common_button_textview_save);
        // Throws a NullPointerException at this point if the layout has no save button, rather
        // than failing inside setText.
        Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_save");
        button.setText("Confirm");
        ((Button) findView(R.id.common_button_textview_save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The click only navigates to the fraud warning destination; this handler submits
                // nothing itself.
                getNavController().navigate(R.id.action_externalConfirmFragment_to_externalWithdrawalFraudWarningFragment);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The tracked screen name is the journey's action title followed by /External confirm, so
        // the same screen is counted separately for each journey.
        Analytics.INSTANCE.trackScreen(getActivity(), getViewModel().getJourney().getActionTitle() + "/External confirm");
        // The list is filled again on every start, which picks up changes in the view model.
        populateList();
    }

    private final void populateList() {
        ExpandedFormat expandedFormat;
        CustomerFinancialSummary summary = getViewModel().getCustomerFinancialSummary();
        // Both the summary and the current expanded format must be present; if either is missing,
        // the list keeps its previous items.
        if (summary != null && (expandedFormat = getViewModel().currentExpandedFormat()) != null) {
            ConfirmationItems.Companion factory = ConfirmationItems.Companion;
            // The account name is looked up in the summary by the request's account. The target's
            // display text goes in too, or null when the request has no target label.
            String accountName = summary.getSavingsAccountName(expandedFormat.getRequest().getAccount());
            AccountLabel accountLabel = expandedFormat.getRequest().getTarget();
            ArrayList<TandPListAdapter.ViewItemBase> items = factory.buildConfirmation(expandedFormat, accountName, accountLabel != null ? accountLabel.getDisplayText() : null, false);
            TandPListAdapter accountListAdapter = this.adapter;
            if (accountListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            accountListAdapter.setItems(items, true);
        }
    }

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

    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // Results are cached per id until onDestroyView. An id that is not found gives null and is
        // looked up again next time.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

/*
 * Shows the outcome of an external transfer: a list built from the customer's financial summary
 * and the current transfer notifier, and up to two buttons whose labels and actions depend on the
 * transfer response. onCreate makes the adapter and onCreateView sets up the top bar and binds the
 * adapter to the list. onViewCreated hides both buttons, and onStart sets them up again each time
 * the fragment starts. Views are looked up through findView, which caches them per id until
 * onDestroyView clears the cache, so a recreated view never gets views from the old one.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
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


public final class ExternalCallUsFragment extends PayInBaseFragment {
    /**
     * Created in onCreate without a listener; it outlives each view and is bound to the new
     * RecyclerView in every onCreateView.
     */
    private TandPListAdapter adapter;
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.adapter = new TandPListAdapter(null, null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.common_wrapper_with_buttonx2, viewGroup, false);
        // A closing journey takes its title from the close resource; any other journey gets the
        // fixed external-account title.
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
        // Close and back are turned off, which leaves the buttons set up in onStart to move the
        // user on.
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setCloseVisible(false);
        }
        StatusView statusView5 = getStatusView();
        if (statusView5 != null) {
            statusView5.setBackEnabled(false);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        recyclerView.addItemDecoration(new NotLastBottomSpacing(34));
        // onCreate sets the adapter before onCreateView runs; a null here throws the
        // uninitialized-property exception naming adapter.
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
        // Both buttons start hidden (8 is View.GONE), and setupButtons shows only the ones that
        // apply; without a summary and a notifier they stay hidden.
        Button button = (Button) findView(R.id.common_button_textview_positive);
        if (button != null) {
            button.setVisibility(8);
        }
        Button button2 = (Button) findView(R.id.common_button_textview_negative);
        if (button2 != null) {
            button2.setVisibility(8);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView statusView = getStatusView();
        if (statusView != null) {
            // onStart runs after onViewCreated, so findView can reach the buttons when
            // setupButtons runs.
            statusView.setMode(LoadingMode.FullScreen);
        }
        setupButtons();
    }

    private final void setupButtons() {
        // Nothing changes until the view model has both a financial summary and a current transfer
        // notifier; if either is missing, the buttons stay hidden and the list keeps its items.
        if (getViewModel().getCustomerFinancialSummary() != null) {
            TransferNotifier transferNotifier = getViewModel().currentTransferNotifier();
            if (transferNotifier != null) {
                TransactionDetails transactionDetails = transferNotifier.getResponse();
                boolean z = false;
                // Only an explicit true flag takes this branch; a null response or a null flag
                // goes to the else branch. For example, a response that needs authorisation gives
                // "Call us" on the positive button and "Home" on the negative one.
                if (Intrinsics.areEqual(transactionDetails != null ? transactionDetails.getTransactionRequiresAuthorisation() : null, Boolean.valueOf(true))) {
                    Button button = (Button) findView(R.id.common_button_textview_positive);
                    Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_positive");
                    button.setText("Call us");
                    Button button2 = (Button) findView(R.id.common_button_textview_positive);
                    if (button2 != null) {
                        button2.setVisibility(0);
                    }
                    Button button3 = (Button) findView(R.id.common_button_textview_positive);
                    if (button3 != null) {
                        button3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    // Dials the number in the pending-transaction telephone
                                    // resource, prefixed with the tel scheme; if the fragment has
                                    // no activity, the click does nothing.
                                    ExternalIntentsKt.launchPhoneCall(activity, Uri.parse("tel:" + getString(R.string.telephone_transaction_pending)));
                                }
                            }
                        });
                    }
                    Button button4 = (Button) findView(R.id.common_button_textview_negative);
                    if (button4 != null) {
                        button4.setVisibility(0);
                    }
                    Button button5 = (Button) findView(R.id.common_button_textview_negative);
                    if (button5 != null) {
                        button5.setText("Home");
                    }
                    Button button6 = (Button) findView(R.id.common_button_textview_negative);
                    if (button6 != null) {
                        button6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                StatusView statusView = getStatusView();
                                if (statusView != null) {
                                    statusView.goHome();
                                }
                            }
                        });
                    }
                } else {
                    // Without the authorisation flag, the positive button becomes Home and the
                    // negative one is left to setCallButtonVisible.
                    Button button7 = (Button) findView(R.id.common_button_textview_positive);
                    if (button7 != null) {
                        button7.setVisibility(0);
                    }
                    Button button8 = (Button) findView(R.id.common_button_textview_positive);
                    if (button8 != null) {
                        button8.setText("Home");
                    }
                    Button button9 = (Button) findView(R.id.common_button_textview_positive);
                    if (button9 != null) {
                        button9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                StatusView statusView = getStatusView();
                                if (statusView != null) {
                                    statusView.goHome();
                                }
                            }
                        });
                    }
                    // z is true only when a response exists and is not complete, so a null or
                    // complete response hides the call button.
                    if (transferNotifier.getResponse() != null && !transferNotifier.getResponse().isComplete()) {
                        z = true;
                    }
                    setCallButtonVisible(z);
                }
                // Runs after either branch, so the list reflects the latest summary and notifier
                // on every start.
                ArrayList<TandPListAdapter.ViewItemBase> build = TransferNoticeFactory.builder.build(getViewModel().getCustomerFinancialSummary(), transferNotifier);
                TandPListAdapter accountListAdapter = this.adapter;
                if (accountListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                accountListAdapter.setItems(build, true);
            }
        }
    }

    /** A payment the bank has still to make: the way to call about it. */
    private void setCallButtonVisible(boolean visible) {
        // The text and the listener are set even when the button is hidden, so it already says
        // Call us and dials if a later call shows it.
        Button call = (Button) findView(R.id.common_button_textview_negative);
        if (call != null) {
            call.setVisibility(visible ? View.VISIBLE : View.GONE);
            call.setText("Call us");
            // requireActivity throws if the fragment is no longer attached, whereas the listener
            // in the authorisation branch checks getActivity for null.
            call.setOnClickListener(v -> ExternalIntentsKt.launchPhoneCall(requireActivity(), Uri.parse("tel:" + getString(R.string.telephone_transaction_pending))));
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
        // Clearing after super drops the references to the destroyed view's children, so a later
        // view gets fresh lookups.
        clearViewCache();
    }

    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A missing entry and a cached null look the same, so an id that is not in the layout is
        // searched again on every call.
        if (view == null) {
            View view2 = getView();
            // Before a view exists or after it is destroyed, the method returns null and caches
            // nothing.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

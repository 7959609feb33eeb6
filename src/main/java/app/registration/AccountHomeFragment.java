/*
 * Shows the rows built from a held-transaction result of the cancel request, with one button that
 * returns to the previous screen. onCreate subscribes to the view model's cancel result through a
 * function reference wrapped in PutCancelObserver, then creates the adapter. onCreateView sets up
 * the status view and a vertical list around that adapter, and onViewCreated labels and wires the
 * button. Each successful result rebuilds the rows, sets the loading state from the view model's
 * filter and replaces the adapter's items. Views looked up by id are cached in a map that
 * onDestroyView clears.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the rows of the pending-cancel result and offers a button back to the account home.
 */
public final class AccountHomeFragment extends AccountsBaseFragment {
    /**
     * Id-to-view cache, created on the first lookup and emptied in onDestroyView so views from a
     * destroyed hierarchy are not handed out again.
     */
    private HashMap _$_findViewCache;
    /**
     * Created in onCreate, attached to the list in onCreateView and refilled on each successful
     * result; reading it before onCreate has run throws.
     */
    private ResultsPageAdapter adapter;

    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MutableLiveData<LiveDataResult<ResultPayload>> putCancelPending = getViewModel().getCancelResult();
        // The view model may return no live data, in which case nothing is observed but the
        // adapter is still created below.
        if (putCancelPending != null) {
            // Function reference to handleResult, handed to the observer
            final class ResultReference extends FunctionReferenceImpl implements Function1 {
                ResultReference(AccountHomeFragment fragment) {
                    super(1, fragment, AccountHomeFragment.class, "observePutCancelPending",
                            "observePutCancelPending(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }

                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    call((LiveDataResult) obj);
                    return Unit.INSTANCE;
                }

                public final void call(LiveDataResult<? extends ResultPayload> liveDataResult) {
                    ((AccountHomeFragment) this.receiver).observePutCancelPending(liveDataResult);
                }
            }
            // Observed with the fragment's own lifecycle rather than the view's, so the
            // subscription lasts until the fragment is destroyed. LiveData delivers values only
            // while the owner is started, and by then the adapter below has been assigned.
            putCancelPending.observe(this, new PutCancelObserver(new ResultReference(this)));
        }
        this.adapter = new ResultsPageAdapter(null);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching; the container adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.common_wrapper_with_button, viewGroup, false);
        // The status view is set to not loading, hidden and disabled; each step fetches it again
        // and skips the step when it is null.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setLoading(false);
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setVisible(false);
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setEnabled(false);
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        recyclerView.addItemDecoration(new NotLastBottomSpacing(34));
        ResultsPageAdapter resultsPageAdapter = this.adapter;
        if (resultsPageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(resultsPageAdapter);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The root view exists here because onCreateView has returned, so the lookup succeeds and
        // is cached; the second lookup below reads it from the cache.
        Button button = (Button) _$_findCachedViewById(R.id.common_button_textview_save);
        if (button != null) {
            button.setText(getString(R.string.account_home));
        }
        Button button2 = (Button) _$_findCachedViewById(R.id.common_button_textview_save);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    // Logs the tap under the pending-result screen name before going back.
                    Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_savings_pending_result), ToggleType.Button, "home");
                    StatusView statusView = AccountHomeFragment.this.getStatusView();
                    // Going back happens only when a status view is present; without one the tap
                    // is logged and nothing else happens.
                    if (statusView != null) {
                        AccountHomeFragment.this.getNavController().popBackStack();
                    }
                }
            });
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        // Logged on every start, so coming back to this fragment logs the screen again; the status
        // view then switches to full-screen mode.
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_savings_pending_result));
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setMode(LoadingMode.FullScreen);
        }
    }

    /**
     * Acts only on a SUCCESS result whose data is a HeldTransactionResult; a null result, any
     * other status or any other payload type is ignored. The adapter receives all built rows, and
     * the filter's boolean only drives the loading state.
     */
    private final void observePutCancelPending(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ResultStatus resultStatus;
        if (liveDataResult != null) {
            resultStatus = liveDataResult.getStatus();
        } else {
            resultStatus = null;
        }
        // A null result leaves resultStatus null, so this test fails and getData is never called
        // on null.
        if (resultStatus == ResultStatus.SUCCESS) {
            ResultPayload payload = liveDataResult.getData();
            if (payload instanceof HeldTransactionResult) {
                ArrayList<ResultsPageAdapter.ViewItemBase> buildRows = getViewModel().buildRows((HeldTransactionResult) payload);
                setLoading(getViewModel().filter(buildRows));
                ResultsPageAdapter resultsPageAdapter = this.adapter;
                if (resultsPageAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                resultsPageAdapter.setItems(buildRows, true);
            }
        }
    }

    /**
     * Passes only the flag; the trailing null and mask 2 leave the view model's second argument at
     * its default.
     */
    private final void setLoading(boolean z) {
        ProductsViewModel.setLoadingState$default(getViewModel(), z, null, 2, null);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    /**
     * Returns the cached view for the id, or searches the current root view and stores what it
     * finds. With no root view it returns null and caches nothing. A null search result is stored,
     * but get then yields null, so the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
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
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

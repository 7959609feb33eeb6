/*
 * Shows the card payment result as a list, with a Home button. onCreate reads "Arg_Urn", creates
 * the adapter once and subscribes to the view model's card success LiveData through
 * RecyclerResultObserver. This fragment never starts the query itself, so it only renders values
 * that LiveData delivers. On a SuccessPayload, observeCardSuccessQuery looks up the stored card
 * payment for the identifier, builds the list items and fills the adapter. It then enables back
 * unless the outcome is CAPTURED.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerListFragment extends PayInBaseFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private HashMap _$_findViewCache;
    /**
     * Created in onCreate, before onCreateView attaches it. Every use checks it and throws if
     * onCreate has not run.
     */
    private TandPListAdapter adapter;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private String resultUrn = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.resultUrn = arguments != null ? arguments.getString("Arg_Urn") : null;
        // Lives as long as the fragment rather than the view, so a recreated view reattaches the
        // same adapter and its items.
        this.adapter = new TandPListAdapter(null, null);
        MutableLiveData<LiveDataResult<ResultPayload>> cardSuccessQueryResult = getViewModel().getCardSuccessQueryResult();
        if (cardSuccessQueryResult != null) {
            // Function reference to handleResult, passed on to the observer
            final class RecyclerResultReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object result) {
                    handle((LiveDataResult) result);
                    return Unit.INSTANCE;
                }

                public final void handle(LiveDataResult<? extends ResultPayload> result) {
                    ((RecyclerListFragment) receiver).observeCardSuccessQuery(result);
                }

                RecyclerResultReference(RecyclerListFragment fragment) {
                    super(1, fragment, RecyclerListFragment.class, "observeCardSuccessQuery",
                            "observeCardSuccessQuery(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            // Registered in onCreate against the fragment lifecycle. Results arrive only once the
            // fragment has started, by which time the view and adapter exist.
            cardSuccessQueryResult.observe(this, new RecyclerResultObserver<>(new RecyclerResultReference(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.common_wrapper_with_button, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // Vertical orientation (1), not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        // The decoration is added to a freshly inflated RecyclerView each time, so spacing is
        // never stacked.
        recyclerView.addItemDecoration(new NotLastBottomSpacing(34));
        TandPListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(accountListAdapter);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The button comes from the view cache and is null-checked, so a layout without this id
        // just skips the label and the listener.
        Button button = (Button) _$_findCachedViewById(R.id.common_button_textview_save);
        if (button != null) {
            button.setText("Home");
        }
        Button button2 = (Button) _$_findCachedViewById(R.id.common_button_textview_save);
        if (button2 != null) {
            // Home leaves the flow through the status view, and does nothing if there is none.
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    StatusView toolbarController = getStatusView();
                    if (toolbarController != null) {
                        toolbarController.goHome();
                    }
                }
            });
        }
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            toolbarController.setTitle(getString(R.string.payment_method_debit_card));
        }
        StatusView toolbarController2 = getStatusView();
        if (toolbarController2 != null) {
            toolbarController2.setVisible(Boolean.valueOf(false));
        }
        StatusView toolbarController3 = getStatusView();
        if (toolbarController3 != null) {
            toolbarController3.setEnabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            // Unlike the query screen, only FullScreen mode is set here.
            toolbarController.setMode(LoadingMode.FullScreen);
        }
    }

    /**
     * Ignores the status and acts only on the data. Loading or error emissions whose data is not a
     * SuccessPayload change nothing.
     */
    private final void observeCardSuccessQuery(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ResultPayload payload = liveDataResult != null ? liveDataResult.getData() : null;
        if (payload instanceof SuccessPayload) {
            // The payment is looked up by identifier and may be null. It is passed to cardMessages
            // as it is.
            CardPaymentResponse cardPaymentResponse = getViewModel().findCardPayment(this.resultUrn);
            ArrayList<TandPListAdapter.ViewItemBase> items = PaymentResultItems.Companion.cardMessages(getActivity(), cardPaymentResponse);
            TandPListAdapter accountListAdapter = this.adapter;
            if (accountListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            // Replaces the list shown with the freshly built items.
            RecyclerAdapterBase.setItems$default(accountListAdapter, items, false, 2, null);
            // Back is disabled only when the outcome is CAPTURED. For example, CANCELLED enables
            // back, while CAPTURED disables it.
            setBackEnabled(((SuccessPayload) payload).getResponse().getResultMessage() != PaymentOutcome.Response.CAPTURED);
        }
    }

    /**
     * A cached lookup, as in the other fragments. Before the view exists it returns null and
     * caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache so views from the destroyed layout are not reused.
        _$_clearFindViewByIdCache();
    }
}

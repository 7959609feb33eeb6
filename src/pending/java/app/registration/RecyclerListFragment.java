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

public final class RecyclerListFragment extends PayInBaseFragment implements AccountListAdapter.Listener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private HashMap _$_findViewCache;
    private AccountListAdapter adapter;

    @Override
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
    public void onAccountItemClicked(AccountListAdapter.TransferPayAccount transferPayAccount) {
        Intrinsics.checkParameterIsNotNull(transferPayAccount, "item");
        AccountListAdapter.Listener.DefaultImpls.bindAccount(this, transferPayAccount);
    }

    @Override
    public void onHeaderItemClicked(AccountListAdapter.ItemHeader itemHeader) {
        Intrinsics.checkParameterIsNotNull(itemHeader, "item");
        AccountListAdapter.Listener.DefaultImpls.bindHeader(this, itemHeader);
    }

    @Override
    public void clearAccounts() {
        AccountListAdapter.Listener.DefaultImpls.clear(this);
    }

    @Override
    public void showTitleText(String str) {
        AccountListAdapter.Listener.DefaultImpls.showTitle(this, str);
    }

    @Override
    public void showAccount(AccountItem accountItem) {
        AccountListAdapter.Listener.DefaultImpls.showAccount(this, accountItem);
    }

    @Override
    public void showTitle(AccountListAdapter.ItemTitle itemTitle) {
        Intrinsics.checkParameterIsNotNull(itemTitle, "item");
        AccountListAdapter.Listener.DefaultImpls.setTitle(this, itemTitle);
    }

    @Override
    public void showCardDetails(AccountListAdapter.ViewItemCardDetailsType viewItemCardDetailsType) {
        Intrinsics.checkParameterIsNotNull(viewItemCardDetailsType, "item");
        AccountListAdapter.Listener.DefaultImpls.bindCardDetails(this, viewItemCardDetailsType);
    }

    @Override
    public void showFooter(AccountListAdapter.ItemFooter itemFooter) {
        Intrinsics.checkParameterIsNotNull(itemFooter, "item");
        AccountListAdapter.Listener.DefaultImpls.bindFooter(this, itemFooter);
    }

    @Override
    public void showMessage(String str) {
        AccountListAdapter.Listener.DefaultImpls.showMessage(this, str);
    }

    @Override
    public void showLabel(AccountLabel accountLabel) {
        AccountListAdapter.Listener.DefaultImpls.showLabel(this, accountLabel);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.resultUrn = arguments != null ? arguments.getString("Arg_Urn") : null;
        this.adapter = new AccountListAdapter(this, null, 2, (DefaultConstructorMarker) null);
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
                    ((RecyclerListFragment) receiver).handleResult(result);
                }

                RecyclerResultReference(RecyclerListFragment fragment) {
                    super(1, fragment, RecyclerListFragment.class, "observeCardSuccessQuery",
                            "observeCardSuccessQuery(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            cardSuccessQueryResult.observe(this, new RecyclerResultObserver<>(new RecyclerResultReference(this)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.common_wrapper_with_button, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.common_recycler_recyclerview);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
        recyclerView.addItemDecoration(new NotLastBottomSpacing(34));
        AccountListAdapter accountListAdapter = this.adapter;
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
        Button button = (Button) _$_findCachedViewById(R.id.homeButton);
        if (button != null) {
            button.setText("Home");
        }
        Button button2 = (Button) _$_findCachedViewById(R.id.homeButton);
        if (button2 != null) {
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    ToolbarController toolbarController = getToolbarController();
                    if (toolbarController != null) {
                        toolbarController.navigateHome();
                    }
                }
            });
        }
        ToolbarController toolbarController = getToolbarController();
        if (toolbarController != null) {
            toolbarController.setTitle(TransferPayScreens.toolbar.titles.payIn.instance.getPaymentResult().getTitle());
        }
        ToolbarController toolbarController2 = getToolbarController();
        if (toolbarController2 != null) {
            toolbarController2.setVisible(Boolean.valueOf(false));
        }
        ToolbarController toolbarController3 = getToolbarController();
        if (toolbarController3 != null) {
            toolbarController3.setEnabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ToolbarController toolbarController = getToolbarController();
        if (toolbarController != null) {
            toolbarController.setMode(LoadingMode.FullScreen);
        }
    }

    private final void handleResult(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ResultPayload payload = liveDataResult != null ? liveDataResult.getPayload() : null;
        if (payload instanceof SuccessPayload) {
            CardPaymentResponse cardPaymentResponse = getViewModel().getCardPaymentResponse(this.resultUrn);
            ArrayList<AccountListAdapter.ListItem> items = PaymentResultItems.Companion.fromResponse(getActivity(), cardPaymentResponse);
            AccountListAdapter accountListAdapter = this.adapter;
            if (accountListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            RecyclerAdapterBase.setItems$default(accountListAdapter, items, false, 2, null);
            setLoading(!((SuccessPayload) payload).getResponse().isCaptured());
        }
    }

    @Override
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
        _$_clearFindViewByIdCache();
    }
}

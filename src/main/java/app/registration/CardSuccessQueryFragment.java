/*
 * Runs the card success query for a result identifier and reacts to its outcome. onCreate reads
 * "Arg_Urn" from the arguments, subscribes to the view model's card success LiveData and then
 * starts the fetch. Each emission passes through CardSuccessQueryObserver and a local function
 * reference to observeCardSuccessQuery. On loading, that method shows the progress bar. On error,
 * it shows a dialog that pops back to the card entry screen. On success, it either pops back
 * (cancelled) or navigates to the result screen with the same identifier. The dialog is kept in a
 * field so onDestroyView can dismiss it, and views come from a per-fragment cache that is cleared
 * with the view.
 */
package app.registration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavOptions;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CardSuccessQueryFragment extends PayInBaseFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Views keyed by resource id. The map is created lazily by _$_findCachedViewById and emptied
     * in onDestroyView, so a recreated view never gets references to the old one.
     */
    private HashMap _$_findViewCache;
    /**
     * Error dialog that is currently open, kept so onDestroyView can dismiss it. It is null when
     * no dialog was built.
     */
    private AlertDialog alertDialog;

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
        // Overwrites the "" initial value. The result is null when there is no arguments bundle or
        // no "Arg_Urn" key, and that null is passed on to the fetch and to the result screen.
        this.resultUrn = arguments != null ? arguments.getString("Arg_Urn") : null;
        MutableLiveData<LiveDataResult<ResultPayload>> cardSuccessQueryResult = getViewModel().getCardSuccessQueryResult();
        if (cardSuccessQueryResult != null) {
            // Function reference to handleResult, passed on to the observer
            final class CardSuccessQueryReference extends FunctionReferenceImpl implements Function1 {
                /**
                 * Entry point for Function1. It casts the raw value and returns Unit, because a
                 * Function1 must return something and the observer rejects a null return.
                 */
                @Override
                public Object invoke(Object result) {
                    handle((LiveDataResult) result);
                    return Unit.INSTANCE;
                }

                /**
                 * receiver is the fragment given to the super constructor. The local class sits
                 * inside the fragment, so it can call the private handler.
                 */
                public final void handle(LiveDataResult<? extends ResultPayload> result) {
                    ((CardSuccessQueryFragment) receiver).observeCardSuccessQuery(result);
                }

                CardSuccessQueryReference(CardSuccessQueryFragment fragment) {
                    // Arity 1, bound to this fragment, with the handler's name and signature
                    // recorded for the reference.
                    super(1, fragment, CardSuccessQueryFragment.class, "observeCardSuccessQuery",
                            "observeCardSuccessQuery(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            // The observer is bound to this fragment's lifecycle, so results are delivered only
            // while it is at least started and stop after it is destroyed.
            cardSuccessQueryResult.observe(this, new CardSuccessQueryObserver<>(new CardSuccessQueryReference(this)));
        }
        // The fetch starts only after the observer is registered, so LOADING, ERROR and SUCCESS
        // all reach the handler.
        getViewModel().fetchCardSuccessQuery(this.resultUrn);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // The general network-call layout holds the status text and the progress bar. It is not
        // attached to the container here, because the fragment manager attaches it.
        return layoutInflater.inflate(R.layout.general_network_call_fragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Every status view call is null-checked, so the header is configured only when
        // getStatusView returns one: titled, hidden and disabled.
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
        // This lookup goes through the view cache. The not-null check throws if the layout lacks
        // this id.
        TextView textView = (TextView) _$_findCachedViewById(R.id.network_call_general_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "network_call_general_text");
        textView.setText("*card success query*");
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView toolbarController = getStatusView();
        if (toolbarController != null) {
            // Both modes are applied in this order on every start, FullScreen first and then
            // NetworkingOperation.
            toolbarController.setMode(LoadingMode.FullScreen);
        }
        StatusView toolbarController2 = getStatusView();
        if (toolbarController2 != null) {
            toolbarController2.setMode(LoadingMode.NetworkingOperation);
        }
    }

    /**
     * Handles one emission, and a null result or null status does nothing. For example, LOADING
     * sets the progress bar to VISIBLE (0), while ERROR and SUCCESS set it to GONE (8) before
     * acting.
     */
    private final void observeCardSuccessQuery(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ResultStatus status = liveDataResult != null ? liveDataResult.getStatus() : null;
        if (status != null) {
            switch (status) {
                case LOADING:
                    ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar, "network_call_general_progress");
                    progressBar.setVisibility(0);
                    return;
                case ERROR:
                    ProgressBar progressBar2 = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar2, "network_call_general_progress");
                    progressBar2.setVisibility(8);
                    DialogHelper.Companion dialogHelper = DialogHelper.Companion;
                    FragmentActivity activity = getActivity();
                    // Requires an attached activity and throws if the fragment has been detached.
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    // The helper gets the result and the message id. The button dismisses the
                    // dialog and pops back to the card entry screen, keeping that screen (not
                    // inclusive).
                    StyledDialog.StyledDialogBuilder builder = dialogHelper.showErrorResultDialog(activity, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            if (dialogInterface != null) {
                                dialogInterface.dismiss();
                            }
                            getNavController().popBackStack(R.id.payInCardEnterFullFragment, false);
                        }
                    }, liveDataResult, new DialogHelper.MessageId(R.string.dialog_error_tp_card_result_get));
                    // The builder may be null. In that case no dialog is shown and the field is
                    // cleared.
                    this.alertDialog = builder != null ? builder.create() : null;
                    AlertDialog alertDialog2 = this.alertDialog;
                    if (alertDialog2 != null) {
                        alertDialog2.show();
                        return;
                    }
                    return;
                case SUCCESS:
                    ProgressBar progressBar3 = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar3, "network_call_general_progress");
                    progressBar3.setVisibility(8);
                    ResultPayload payload = liveDataResult.getData();
                    // Only a SuccessPayload continues. Null data or any other payload type ends
                    // with the progress bar hidden and no navigation.
                    if (payload instanceof SuccessPayload) {
                        // A CANCELLED outcome returns to card entry. Every other outcome goes to
                        // the result screen.
                        if (((SuccessPayload) payload).getResponse().getResultMessage() == PaymentOutcome.Response.CANCELLED) {
                            Logger.log("tlg test CANCELLED");
                            getNavController().popBackStack(R.id.payInCardEnterFullFragment, false);
                            return;
                        }
                        Logger.log("tlg test FAIL or CAPTURED");
                        Bundle bundle = new Bundle();
                        bundle.putString("Arg_Urn", this.resultUrn);
                        // Pops everything above chooseAccountFragment, keeping it, so back from
                        // the result screen lands there.
                        NavOptions build = new NavOptions.Builder().setPopUpTo(R.id.chooseAccountFragment, false).build();
                        Intrinsics.checkExpressionValueIsNotNull(build, "NavOptions.Builder().set…tFragment, false).build()");
                        getNavController().navigate(R.id.action_transferCallCardTestSuccessFragment_to_transferPayInCardResultFragment, bundle, build);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Returns the cached view if present. Otherwise it returns null when there is no view yet, and
     * caches nothing. Otherwise it runs findViewById and caches the result. A cached null reads as
     * a miss, so that id is looked up again next time.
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
        // Dismisses any open error dialog before the view goes, so the dialog does not outlive it.
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
            this.alertDialog = null;
        }
        super.onDestroyView();
        // Clears the cache after super so the next onCreateView resolves fresh views.
        _$_clearFindViewByIdCache();
    }
}

/*
 * Checks that the customer's primary account covers the transfer amount, then queries withdrawal
 * details and moves on to confirmation or shows errors. onCreate makes the balance decision once.
 * When the amount is covered, it subscribes observeWithdrawalQuery to the withdrawals LiveData
 * through a CallbackObserver and calls queryWithdrawal. Otherwise it shows a low-balance dialog
 * whose button pops the back stack. Results drive the progress bar, and a SUCCESS with an
 * ExpandedFormat either lists the response's errors or navigates to confirmation. The single
 * dialog field lives until onDestroy, so it can outlast the view.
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
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.mellavia.securepasscode.R;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalQueryFragment extends PayInBaseFragment {
    /**
     * Outcome of the balance check in onCreate: true when covered, false when not, null when no
     * financial summary exists; false and null both lead to the low-balance dialog.
     */
    private Boolean allowed;
    private HashMap _$_findViewCache;
    /**
     * Dialog currently shown, either the low-balance, error-list or error-result one; onDestroy
     * dismisses and clears it.
     */
    private AlertDialog dialog;

    /**
     * Static bridge through which the function reference below reaches the private observer
     * method.
     */
    public static final void access$observeWithdrawalQuery(WithdrawalQueryFragment $this, LiveDataResult state) {
        $this.observeWithdrawalQuery(state);
    }

    public static final NavController access$getNavController(WithdrawalQueryFragment $this) {
        return $this.getNavController();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no summary, bool stays null and the amount is never parsed.
        CustomerFinancialSummary summary = getViewModel().getCustomerFinancialSummary();
        Boolean bool = null;
        if (summary != null) {
            String accountNumber = getViewModel().getJourney().getAccountPrimary();
            // Parsed with new BigDecimal, so "250.00" becomes 250.00 for the check on the primary
            // account, while text that is not a plain decimal throws NumberFormatException; a null
            // amount passes null.
            String amount = getViewModel().getTransferValues().getAmount();
            bool = summary.hasSufficientBalance(accountNumber, amount != null ? new BigDecimal(amount) : null);
        }
        this.allowed = bool;
        // Comparing with Boolean true through areEqual is null-safe, so a null result counts as
        // not allowed.
        if (Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
            MutableLiveData<LiveDataResult<ResultPayload>> it = getViewModel().getWithdrawals();
            if (it != null) {
                // Function reference to observeWithdrawalQuery, bound to this fragment
                final class ObserveWithdrawalQueryReference extends FunctionReferenceImpl implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        onResult((LiveDataResult) value);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(LiveDataResult<? extends ResultPayload> state) {
                        WithdrawalQueryFragment.access$observeWithdrawalQuery((WithdrawalQueryFragment) receiver, state);
                    }

                    ObserveWithdrawalQueryReference(WithdrawalQueryFragment fragment) {
                        super(1, fragment, WithdrawalQueryFragment.class, "observeWithdrawalQuery",
                                "observeWithdrawalQuery(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                    }
                }
                it.observe(this, new CallbackObserver(new ObserveWithdrawalQueryReference(this)));
            }
            // The amount goes to the query as the raw string, not the parsed BigDecimal.
            getViewModel().queryWithdrawal(getViewModel().getTransferValues().getAmount());
        } else if (!Intrinsics.areEqual(this.allowed, Boolean.valueOf(true))) {
            // Reached when allowed is false or null.
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            DialogHelper.Companion factory = DialogHelper.Companion;
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            StyledDialog.StyledDialogBuilder builder = factory.showTpBalanceTooLowDialog(activity, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    // Closing the low-balance dialog leaves this screen without querying.
                    WithdrawalQueryFragment.access$getNavController(WithdrawalQueryFragment.this).popBackStack();
                }
            });
            this.dialog = builder != null ? builder.create() : null;
            AlertDialog alertDialog2 = this.dialog;
            if (alertDialog2 != null) {
                alertDialog2.show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
        if (getViewModel().getTransferValues().isClosing()) {
            StatusView statusView = getStatusView();
            if (statusView != null) {
                statusView.setTitle(getResources().getString(R.string.topbar_close));
            }
        } else {
            StatusView statusView2 = getStatusView();
            if (statusView2 != null) {
                statusView2.setTitle("External account");
            }
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            statusView3.setBackVisible(false);
        }
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setCloseVisible(false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView textView = (TextView) _$_findCachedViewById(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(textView, "network_call_general_text");
        textView.setText("*external withdrawal query*");
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setMode(LoadingMode.NetworkingOperation);
        }
    }

    /**
     * Null state or status is ignored. LOADING shows the progress bar (0, VISIBLE); SUCCESS and
     * ERROR hide it (8, GONE) first.
     */
    private final void observeWithdrawalQuery(LiveDataResult<? extends ResultPayload> state) {
        ResultStatus status = state != null ? state.getStatus() : null;
        if (status != null) {
            switch (status) {
                case LOADING:
                    ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_general_progress");
                    progressBar.setVisibility(0);
                    return;
                case SUCCESS:
                    ProgressBar progressBar2 = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "network_call_general_progress");
                    progressBar2.setVisibility(8);
                    // Only an ExpandedFormat payload is acted on. The format used next is read
                    // again from the view model rather than taken from the payload, and if the
                    // view model holds none, nothing happens.
                    if (state.getData() instanceof ExpandedFormat) {
                        ExpandedFormat format = getViewModel().currentExpandedFormat();
                        if (format != null) {
                            // Error messages inside a successful response stop the flow: they are
                            // listed in a dialog whose button pops back instead of navigating.
                            if (format.getResponse().hasErrorMessages()) {
                                DialogHelper.Companion factory = DialogHelper.Companion;
                                FragmentActivity activity = getActivity();
                                Intrinsics.checkNotNull(activity);
                                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialogInterface, int which) {
                                        if (dialogInterface != null) {
                                            dialogInterface.dismiss();
                                        }
                                        WithdrawalQueryFragment.access$getNavController(WithdrawalQueryFragment.this).popBackStack();
                                    }
                                };
                                ErrorObject errors = format.getResponse().getErrorObject();
                                // A missing error object passes a null list to the dialog.
                                ArrayOfErrors[] errorList = errors != null ? errors.getArrayOfErrors() : null;
                                // Builds the list dialog from the header item layout, the "Sorry"
                                // title, the errors and an "Ok" button; a null builder shows
                                // nothing.
                                StyledDialog.StyledDialogBuilder createDialog = factory.showErrorListDialog(activity, listener, Integer.valueOf(R.layout.dialog_alert_header_item), "Sorry", errorList, "Ok");
                                if (createDialog != null) {
                                    AlertDialog alertDialog = createDialog.create();
                                    this.dialog = alertDialog;
                                    if (alertDialog != null) {
                                        alertDialog.show();
                                    }
                                }
                                return;
                            }
                            // Popping up to externalEnterFragment, not inclusive, removes this
                            // query screen, so back from confirmation returns to the enter screen
                            // rather than repeating the query.
                            NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.externalEnterFragment, false).build();
                            Intrinsics.checkNotNullExpressionValue(options, "NavOptions.Builder().set…rFragment, false).build()");
                            getNavController().navigate((int) R.id.action_externalCallWithdrawalQueryFragment_to_externalConfirmFragment, (Bundle) null, options);
                        }
                    }
                    return;
                case ERROR:
                    ProgressBar progressBar3 = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "network_call_general_progress");
                    progressBar3.setVisibility(8);
                    // Dismissing first keeps repeated ERROR results from stacking dialogs.
                    AlertDialog alertDialog2 = this.dialog;
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    DialogHelper.Companion factory2 = DialogHelper.Companion;
                    FragmentActivity activity2 = getActivity();
                    Intrinsics.checkNotNull(activity2);
                    Intrinsics.checkNotNullExpressionValue(activity2, "activity!!");
                    // The dialog is built from the failed state with a fixed message id, and its
                    // button pops back to the previous destination.
                    StyledDialog.StyledDialogBuilder createDialog2 = factory2.showErrorResultDialog(activity2, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            if (dialogInterface != null) {
                                dialogInterface.dismiss();
                            }
                            WithdrawalQueryFragment.access$getNavController(WithdrawalQueryFragment.this).popBackStack();
                        }
                    }, state, new DialogHelper.MessageId(R.string.dialog_error_tp_internal_transfer));
                    this.dialog = createDialog2 != null ? createDialog2.create() : null;
                    AlertDialog alertDialog3 = this.dialog;
                    if (alertDialog3 != null) {
                        alertDialog3.show();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Only the view cache is cleared here; the dialog is left for onDestroy.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDestroy() {
        // Handled in onDestroy because the low-balance dialog is shown from onCreate, before any
        // view exists.
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        this.dialog = null;
        super.onDestroy();
    }

    /**
     * Serves id i from the map when present; otherwise searches getView() and stores the hit.
     * Before the view exists it returns null and stores nothing, and a stored null is searched
     * again.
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
}

/*
 * Posts a card payment for the summary amount held by the TransactionViewModel and reacts to the
 * result LiveData. onCreate registers observeCardPayment through a ResultObserver6 that wraps a
 * function reference, then posts the payment only on first creation. onViewCreated and onStart set
 * up the status header and placeholder text. Loading shows the progress bar, success either
 * navigates on with the unique reference number or shows an error-list dialog, and error shows a
 * result dialog. Both dialog paths pop the back stack when confirmed, and the one dialog field is
 * replaced and dismissed on destroy.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavOptions;
import kotlin.Unit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class CardPaymentFragment extends PayInBaseFragment {
    /**
     * Maps a view id to the View found in the current view hierarchy; findViewById fills it lazily
     * and onDestroyView clears it.
     */
    private HashMap viewCache;
    /**
     * Dialog currently shown by observeCardPayment, kept so it can be dismissed before a
     * replacement is shown and when the view is destroyed.
     */
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MutableLiveData cardPaymentData;
        TransactionViewModel viewModel = getViewModel();
        // A null LiveData means nothing is observed. With the fragment as owner, results arrive
        // only while it is at least started, and a value already posted is replayed when the
        // observer registers.
        if ((cardPaymentData = viewModel.getCardPaymentResult()) != null) {
            // Bound function reference to observeCardPayment, passed to the LiveData observer
            final class ObserveCardPaymentReference extends FunctionReferenceImpl implements Function1 {
                ObserveCardPaymentReference(CardPaymentFragment fragment) {
                    // Arity 1 with this fragment as the bound receiver; invoke below makes the
                    // call, and the name and signature strings only describe the target.
                    super(1, fragment, CardPaymentFragment.class, "observeCardPayment",
                            "observeCardPayment(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }

                @Override
                public Object invoke(Object receiver) {
                    ((CardPaymentFragment) this.receiver).observeCardPayment((LiveDataResult) receiver);
                    // The observer wrapper rejects a null return, so Unit is returned.
                    return Unit.INSTANCE;
                }
            }
            cardPaymentData.observe((LifecycleOwner) this, (Observer) new ResultObserver6(
                    new ObserveCardPaymentReference(this)));
        }
        // Posting only without saved state keeps a recreated fragment, for example after rotation,
        // from sending the payment a second time. A null amount means nothing is posted.
        if (savedInstanceState == null && (viewModel = getViewModel()).getSummaryDetails().getAmount() != null) {
            TransactionViewModel transactionViewModel = getViewModel();
            String str = getViewModel().getSummaryDetails().getAmount();
            Intrinsics.checkNotNull(str);
            transactionViewModel.postCardPayment(str);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the layout supplies the progress bar and text view that are
        // looked up by id later.
        return inflater.inflate(R.layout.general_network_call_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The status header is optional, so each setting is skipped when getStatusView returns
        // null. The back and close buttons are hidden for this call.
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setTitle(getString(R.string.payment_method_debit_card));
        }
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setBackVisible(Boolean.valueOf(false));
        }
        statusView2 = getStatusView();
        if (statusView2 != null) {
            statusView2.setCloseVisible(false);
        }
        TextView findViewById = (TextView) findViewById(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "network_call_general_text");
        findViewById.setText((CharSequence) "*card payment*");
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView statusView = getStatusView();
        if (statusView != null) {
            // Set on every start, not once, so the mode is applied again when the fragment returns
            // to the foreground.
            statusView.setMode(LoadingMode.NetworkingOperation);
        }
    }

    /**
     * A null result or status is ignored. LOADING shows the progress bar; SUCCESS and ERROR hide
     * it (8 is View.GONE, 0 is View.VISIBLE) and then decide what to show.
     */
    private final void observeCardPayment(LiveDataResult<? extends ResultPayload> result) {
        ResultStatus status = result != null ? result.getStatus() : null;
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    ResultPayload payload = result.getData();
                    ProgressBar findViewById = (ProgressBar) findViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "network_call_general_progress");
                    findViewById.setVisibility(8);
                    // A success payload of any other type leaves the screen as it is, with the
                    // progress bar hidden.
                    if (payload instanceof CardPaymentResponse) {
                        CardPaymentDetails details = ((CardPaymentResponse) payload).getResponse();
                        // With no error messages the payment counts as accepted and the flow moves
                        // on, carrying the reference number under "Arg_Urn".
                        if (!details.hasErrorMessages()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Arg_Urn", details.getUniqueReferenceNumber());
                            // Pops back to the card entry screen and keeps it (inclusive is
                            // false). This screen therefore leaves the back stack, and Back from
                            // the next screen skips the payment call.
                            NavOptions build = new NavOptions.Builder().setPopUpTo(R.id.payInCardEnterFullFragment, false).build();
                            Intrinsics.checkNotNullExpressionValue(build, "NavOptions.Builder().set…lFragment, false).build()");
                            getNavController().navigate(R.id.action_transferCallCardPaymentFragment_to_transferPayInCardTLGFragment, bundle, build);
                            return;
                        } else {
                            // The payment came back with errors: show them, or leave the screen if no dialog can be built
                            DialogHelper.Companion factory = DialogHelper.Companion;
                            Activity activity = getActivity();
                            // Throws if the fragment is not attached to an activity.
                            Intrinsics.checkNotNull(activity);
                            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                            // Confirming the error list dismisses it and returns to the previous
                            // screen.
                            OnClickListener onClickListener = new OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    getNavController().popBackStack();
                                }
                            };
                            Integer valueOf = Integer.valueOf(R.layout.dialog_alert_header_item);
                            ErrorObject error = details.getErrorObject();
                            // The error list passed in is null when the response carries no error
                            // object.
                            StyledDialog.StyledDialogBuilder dialogBuilder = factory.showErrorListDialog(activity, onClickListener, valueOf, "Sorry", error != null ? error.getArrayOfErrors() : null, "Ok");
                            if (dialogBuilder != null) {
                                // The earlier dialog is dismissed before the field is overwritten,
                                // so it does not stay on screen untracked.
                                AlertDialog alertDialog = this.dialog;
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                                this.dialog = dialogBuilder.create();
                                AlertDialog alertDialog2 = this.dialog;
                                if (alertDialog2 != null) {
                                    alertDialog2.show();
                                    return;
                                }
                                return;
                            }
                            getNavController().popBackStack();
                            return;
                        }
                    }
                    return;
                case ERROR:
                    ProgressBar findViewById2 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "network_call_general_progress");
                    findViewById2.setVisibility(8);
                    // Dismissed first, so the replacement below is the only dialog this fragment
                    // tracks.
                    AlertDialog alertDialog3 = this.dialog;
                    if (alertDialog3 != null) {
                        alertDialog3.dismiss();
                    }
                    DialogHelper.Companion factory2 = DialogHelper.Companion;
                    Activity activity2 = getActivity();
                    Intrinsics.checkNotNull(activity2);
                    Intrinsics.checkNotNullExpressionValue(activity2, "activity!!");
                    // The message id selects the card-payment error text, and the whole result is
                    // handed over with it. Confirming pops the back stack.
                    StyledDialog.StyledDialogBuilder errorDialogBuilder = factory2.showErrorResultDialog(activity2, new OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            getNavController().popBackStack();
                        }
                    }, result, new DialogHelper.MessageId(R.string.dialog_error_tp_card_payment_post));
                    // If no builder comes back, the field is cleared and nothing is shown, leaving
                    // the screen with its progress bar hidden.
                    this.dialog = errorDialogBuilder != null ? errorDialogBuilder.create() : null;
                    AlertDialog alertDialog4 = this.dialog;
                    if (alertDialog4 != null) {
                        alertDialog4.show();
                        return;
                    }
                    return;
                case LOADING:
                    ProgressBar findViewById3 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "network_call_general_progress");
                    findViewById3.setVisibility(0);
                    break;
            }
        }
    }

    /**
     * Called from onDestroyView, so views cached from a destroyed hierarchy are not returned for
     * the next one.
     */
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away and the field is cleared, so the dialog does not
        // outlive the screen and its handlers cannot navigate afterwards.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}

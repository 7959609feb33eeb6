/*
 * Submits the current internal transfer, shows progress while it runs, and then reacts to the
 * result. onCreate starts observing the view model's transfer result and submits the transfer on
 * first creation when a current expanded format exists. observePutInternalTransfer then shows the
 * progress bar while loading, navigates to the result screen on success, or shows an error dialog
 * whose button pops the back stack. The dialog is kept in a field so onDestroyView can dismiss it,
 * and findView caches child views by id until the view is destroyed.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavOptions;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class InternalTransferFragment2 extends PayInBaseFragment {
    /**
     * Holds the error dialog on screen, if any; it is replaced on each error and dismissed and
     * cleared in onDestroyView.
     */
    private AlertDialog dialog;
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MutableLiveData<LiveDataResult<ResultPayload>> resultLiveData = getViewModel().getTransferResult();
        // Without a result LiveData nothing is observed, but the transfer below may still be
        // submitted.
        if (resultLiveData != null) {
            // Function reference to observePutInternalTransfer
            final class PutInternalTransferReference extends FunctionReferenceImpl implements Function1 {
                /**
                 * Forwards each observed value to observePutInternalTransfer and returns Unit, as
                 * Function1 requires.
                 */
                @Override
                public Object invoke(Object obj) {
                    onResult((LiveDataResult) obj);
                    return Unit.INSTANCE;
                }

                public final void onResult(LiveDataResult<? extends ResultPayload> liveDataResult) {
                    ((InternalTransferFragment2) receiver).observePutInternalTransfer(liveDataResult);
                }

                /**
                 * Binds the fragment as the receiver of a one-argument reference; the name and
                 * signature strings identify the referenced method.
                 */
                PutInternalTransferReference(InternalTransferFragment2 fragment) {
                    super(1, fragment, InternalTransferFragment2.class, "observePutInternalTransfer",
                            "observePutInternalTransfer(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            // With the fragment as lifecycle owner, results are delivered only while it is at
            // least started, and the observer is removed when the fragment is destroyed.
            resultLiveData.observe((LifecycleOwner) this, (Observer) new FunctionObserverImpl((Function1) new PutInternalTransferReference(this)));
        }
        ExpandedFormat expandedFormat = getViewModel().currentExpandedFormat();
        // A null bundle means first creation rather than restoration, so a restored fragment does
        // not submit the transfer a second time.
        if (bundle == null && expandedFormat != null) {
            getViewModel().submitTransfer(expandedFormat);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.general_network_call_fragment, viewGroup, false);
        // Closing journeys use the close title resource; others show a fixed internal-transfer
        // title.
        if (getViewModel().getTransferValues().isClosing()) {
            StatusView statusView2 = getStatusView();
            if (statusView2 != null) {
                statusView2.setTitle(getResources().getString(R.string.topbar_close));
            }
        } else {
            StatusView statusView3 = getStatusView();
            if (statusView3 != null) {
                statusView3.setTitle("Internal transfer");
            }
        }
        // The menu and back are turned off while the transfer request runs.
        StatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.setMenuVisible(false);
        }
        StatusView statusView5 = getStatusView();
        if (statusView5 != null) {
            statusView5.setBackEnabled(false);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) findView(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(textView, "network_call_general_text");
        textView.setText("*put internal transfer*");
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setMode(LoadingMode.NetworkingOperation);
        }
    }

    private final void observePutInternalTransfer(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ResultStatus status;
        // A null result or a null status is ignored, and so is any status other than the three
        // handled here.
        if (!(liveDataResult == null || (status = liveDataResult.getStatus()) == null)) {
            switch (status) {
                case LOADING:
                    // Throws a NullPointerException if the progress bar is missing from the view;
                    // on LOADING it is made visible (0 is View.VISIBLE).
                    ProgressBar progressBar = (ProgressBar) findView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_general_progress");
                    progressBar.setVisibility(0);
                    return;
                case SUCCESS:
                    ProgressBar progressBar2 = (ProgressBar) findView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "network_call_general_progress");
                    progressBar2.setVisibility(8);
                    ResultPayload resultPayload = (ResultPayload) liveDataResult.getData();
                    // Navigation needs both a TransferDetails payload and transfer details stored
                    // in the view model; otherwise success only hides the progress bar and the
                    // screen stays.
                    if ((resultPayload instanceof TransferDetails) && getViewModel().getTransferDetails() != null) {
                        // Pops back to chooseAccountFragment without removing it (inclusive is
                        // false), so the screens in between leave the back stack before the result
                        // screen opens.
                        NavOptions build = new NavOptions.Builder().setPopUpTo(R.id.chooseAccountFragment, false).build();
                        Intrinsics.checkNotNullExpressionValue(build, "NavOptions.Builder().set…tFragment, false).build()");
                        getNavController().navigate(R.id.action_callInternalTransferFragment_to_payInInternalResultFragment, (Bundle) null, build);
                        return;
                    }
                    return;
                case ERROR:
                    ProgressBar progressBar3 = (ProgressBar) findView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "network_call_general_progress");
                    progressBar3.setVisibility(8);
                    // Any earlier error dialog is dismissed first, so repeated errors leave only
                    // one dialog on screen.
                    AlertDialog currentDialog = this.dialog;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    DialogHelper.Companion factory = DialogHelper.Companion;
                    FragmentActivity activity = getActivity();
                    // Throws if the fragment has no activity, because the error dialog is built on
                    // it.
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                    StyledDialog.StyledDialogBuilder build2 = factory.showErrorResultDialog(activity, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            if (dialogInterface != null) {
                                dialogInterface.dismiss();
                            }
                            // After the dialog closes, the back stack is popped, so the user
                            // leaves the transfer call screen.
                            getNavController().popBackStack();
                        }
                    }, liveDataResult, new DialogHelper.MessageId(R.string.dialog_error_tp_internal_transfer));
                    // The helper may return no builder; then no dialog is shown and the field
                    // becomes null.
                    AlertDialog build3 = build2 != null ? build2.create() : null;
                    this.dialog = build3;
                    if (build3 != null) {
                        build3.show();
                    }
                    return;
                default:
                    return;
            }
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
        // The dialog is dismissed before the view is torn down, so it does not stay attached to
        // the activity window after the view is destroyed.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onDestroyView();
        clearViewCache();
    }

    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // Ids that were not found, including ones missing from the layout, are searched again on
        // each call; with no view, the method returns null.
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

/*
 * Shows a progress screen while the shared view model submits an electronic transfer, then routes
 * the user by the outcome. onCreate subscribes observePutElectronic to the view model's transfer
 * result through a FunctionObserver. Only on a first creation with a current expanded format does
 * it call submitWithdrawal. onCreateView and onStart set up the shared StatusView. Each result
 * toggles the progress bar: SUCCESS with a TransferNotifier navigates to the result screen, and
 * ERROR shows a dialog whose button pops the back stack.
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

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PutElectronicFragment extends PayInBaseFragment {
    /**
     * Maps a view id to the View found under getView(). _$_findCachedViewById fills it lazily, and
     * onDestroyView empties it so a recreated view is not served children of the old one.
     */
    private HashMap _$_findViewCache;
    /**
     * Error dialog currently shown, if any; each ERROR dismisses it before replacing it, and
     * onDestroyView dismisses and clears it.
     */
    private AlertDialog dialog;

    /**
     * Static bridge so the anonymous dialog listener can call getNavController on the given
     * fragment.
     */
    public static final NavController access$getNavController(PutElectronicFragment $this) {
        return $this.getNavController();
    }

    public static final void access$observePutElectronic(PutElectronicFragment $this, LiveDataResult state) {
        $this.observePutElectronic(state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed with the fragment as lifecycle owner, so results arrive only while it is
        // started, the latest value is delivered again on each start, and the subscription ends on
        // destroy.
        MutableLiveData<LiveDataResult<ResultPayload>> putElectronicData = getViewModel().getTransferResult();
        if (putElectronicData != null) {
            // Function reference to observePutElectronic, bound to this fragment
            final class ObservePutElectronicReference extends FunctionReferenceImpl implements Function1 {
                @Override
                public Object invoke(Object value) {
                    onResult((LiveDataResult) value);
                    return Unit.INSTANCE;
                }

                public final void onResult(LiveDataResult<? extends ResultPayload> state) {
                    PutElectronicFragment.access$observePutElectronic((PutElectronicFragment) receiver, state);
                }

                ObservePutElectronicReference(PutElectronicFragment fragment) {
                    // Arity 1 with the fragment as bound receiver, which onResult casts back;
                    // invoke is written out above, so the name and signature strings only describe
                    // the reference.
                    super(1, fragment, PutElectronicFragment.class, "observePutElectronic",
                            "observePutElectronic(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }
            putElectronicData.observe(this, new FunctionObserver(new ObservePutElectronicReference(this)));
        }
        ExpandedFormat expandedFormat = getViewModel().currentExpandedFormat();
        // Submitting only when savedInstanceState is null keeps a configuration change or restore
        // from sending the transfer again; with no current expanded format nothing is submitted
        // here.
        if (savedInstanceState == null && expandedFormat != null) {
            getViewModel().submitWithdrawal(expandedFormat);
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
        // Back and close controls stay hidden for this screen; every getStatusView result is
        // null-checked because it may be null.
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
        // Works here because getView() is set once onCreateView has returned; the check throws if
        // the layout has no such view.
        TextView textView = (TextView) _$_findCachedViewById(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(textView, "network_call_general_text");
        textView.setText("*put electronic transfer*");
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusView statusView = getStatusView();
        if (statusView != null) {
            // Done in onStart so the loading mode is applied again whenever the fragment becomes
            // started.
            statusView.setMode(LoadingMode.NetworkingOperation);
        }
    }

    /**
     * Ignores a null state or status. LOADING shows the progress bar with visibility 0 (VISIBLE);
     * SUCCESS and ERROR hide it with 8 (GONE) before acting.
     */
    private final void observePutElectronic(LiveDataResult<? extends ResultPayload> state) {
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
                    // Only a TransferNotifier payload navigates; any other SUCCESS payload just
                    // hides the progress bar and leaves the user here.
                    if (state.getData() instanceof TransferNotifier && getViewModel().getTransferResult() != null) {
                        // Popping up to chooseAccountFragment, not inclusive, removes every
                        // destination above it, this one included, so back from the result screen
                        // lands on account selection.
                        NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.chooseAccountFragment, false).build();
                        Intrinsics.checkNotNullExpressionValue(options, "NavOptions.Builder().set…tFragment, false).build()");
                        getNavController().navigate((int) R.id.action_externalCallTransferFragment_to_externalResultFragment, (Bundle) null, options);
                    }
                    return;
                case ERROR:
                    ProgressBar progressBar3 = (ProgressBar) _$_findCachedViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "network_call_general_progress");
                    progressBar3.setVisibility(8);
                    // Dismissing first keeps repeated ERROR results from stacking dialogs before
                    // the field is overwritten.
                    AlertDialog alertDialog = this.dialog;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    DialogHelper.Companion factory = DialogHelper.Companion;
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                    StyledDialog.StyledDialogBuilder builder = factory.showErrorResultDialog(activity, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            if (dialogInterface != null) {
                                dialogInterface.dismiss();
                            }
                            // Closing the error returns to the previous destination rather than
                            // retrying the submission.
                            PutElectronicFragment.access$getNavController(PutElectronicFragment.this).popBackStack();
                        }
                    }, state, new DialogHelper.MessageId(R.string.dialog_error_tp_internal_transfer));
                    this.dialog = builder != null ? builder.create() : null;
                    AlertDialog alertDialog2 = this.dialog;
                    if (alertDialog2 != null) {
                        alertDialog2.show();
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
        // Dismissing with the view means that leaving this screen also closes the error dialog,
        // even while the fragment stays on the back stack.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * Returns the cached view for id i, or finds it under getView() and caches it; returns null
     * without caching before a view exists. A search that finds nothing stores null, which reads
     * as a miss, so that id is searched again.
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

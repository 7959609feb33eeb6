/*
 * Shows a progress screen while a PIN-change or login-preference network call runs, and reacts to
 * the view model's unlocking status. onCreate observes that LiveData through LiveDataObserver and
 * UpdateStatusFunction, which route every posted value into updateUnlockingStatus. That method
 * shows or hides the progress bar, navigates by auth mode on success and, on a wrong PIN, either
 * retries or shows a dialog whose button pops the back stack. Views are looked up through a cache
 * that onDestroyView empties, and the dialog kept in alertDialog is dismissed there too. The
 * static access$ methods let the nested listeners reach private members.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Unit;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class NetworkCallFragment extends BaseFragment2 {
    // Counters mixed into the control flow; some parities end in a deliberate exception.
    private static int stateA = 1;
    private static int stateB;
    /**
     * The incorrect-PIN dialog while one exists; kept so onDestroyView can dismiss it and drop the
     * reference.
     */
    private AlertDialog alertDialog;
    /**
     * Maps view ids to views found under getView(); findViewById creates it lazily and
     * clearViewCache empties it.
     */
    private HashMap viewCache;

    /**
     * Lets UpdateStatusFunction call the private updateUnlockingStatus from outside the instance.
     */
    public static final void access$updateUnlockingStatus(NetworkCallFragment fragment, LiveDataResult result) {
        int i = stateB + 113;
        stateA = i % 128;
        int i1 = i % 2;
        fragment.updateUnlockingStatus(result);
        int i2 = stateA + 7;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * ErrorDialogClickListener calls this to pop the back stack after the error dialog is closed.
     */
    public static final NavController access$getNavController(NetworkCallFragment fragment) {
        int i = stateB + 87;
        stateA = i % 128;
        int i1 = i % 2;
        NavController navController = fragment.getNavController();
        int i2 = stateA + 71;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 24 / 0;
        }
        return navController;
    }

    /**
     * The dialog's show listener uses this to tell the view model that the error dialog appeared.
     */
    public static final SettingsViewModel access$getSettingsViewModel(NetworkCallFragment fragment) {
        int i = stateB + 65;
        stateA = i % 128;
        SettingsViewModel viewModel = fragment.getViewModel();
        if (i % 2 == 0) {
            ((NetworkCallFragment) null).superHashCode();
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = stateA + 31;
        stateB = i % 128;
        // The status LiveData is fetched from the view model after super.onCreate, so it is
        // observed once per fragment creation rather than once per view.
        MutableLiveData<LiveDataResult<ResultPayload>> unlockingStatus;
        if (i % 2 == 0) {
            super.onCreate(bundle);
            unlockingStatus = getViewModel().getUnlockingStatus();
        } else {
            super.onCreate(bundle);
            unlockingStatus = getViewModel().getUnlockingStatus();
            int i1 = 15 / 0;
        }
        if (unlockingStatus != null) {
            // With the fragment as lifecycle owner, values arrive only while it is at least
            // started and observation ends when it is destroyed; a null LiveData leaves the screen
            // with no status updates.
            unlockingStatus.observe((LifecycleOwner) this, (Observer) new LiveDataObserver((Function1) new UpdateStatusFunction(this)));
        }
        int i2 = stateA + 99;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((NetworkCallFragment) null).superHashCode();
        }
    }


    /**
     * Bound function reference to updateUnlockingStatus; invoke casts the observed value to
     * LiveDataResult, forwards it and returns Unit, which is what LiveDataObserver needs.
     */
    private static final class UpdateStatusFunction extends FunctionReference implements Function1 {
        private static int stateA = 1;
        private static int stateB;

        UpdateStatusFunction(NetworkCallFragment networkCallFragment) {
            // Arity 1, the receiving fragment, and the target's name and signature are what
            // FunctionReference reports for reflection, equality and toString; the call itself
            // goes through updateStatus.
            super(1, networkCallFragment, NetworkCallFragment.class, "updateUnlockingStatus", "updateUnlockingStatus(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
        }

        public final void updateStatus(LiveDataResult<? extends ResultPayload> resultPayload) {
            int i = stateA + 29;
            stateB = i % 128;
            NetworkCallFragment.access$updateUnlockingStatus((NetworkCallFragment) this.receiver, resultPayload);
            if (i % 2 != 0) {
                ((UpdateStatusFunction) null).superHashCode();
            }
        }

        @Override
        public Object invoke(Object p1) {
            int i = stateB + 87;
            stateA = i % 128;
            int i1 = i % 2;
            updateStatus((LiveDataResult) p1);
            Unit unit = Unit.INSTANCE;
            int i2 = stateB + 9;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                ((UpdateStatusFunction) null).superHashCode();
            }
            return unit;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = stateB + 13;
        stateA = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View inflate = layoutInflater.inflate(R.layout.general_network_call_fragment, viewGroup, false);
        int i2 = stateA + 91;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        StatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            int i2 = stateB + 25;
            stateA = i2 % 128;
            if (!(i2 % 2 == 0)) {
                statusView2.setBackVisible((Boolean) true);
            } else {
                statusView2.setBackVisible((Boolean) false);
            }
        }
        StatusView statusView3 = getStatusView();
        if (statusView3 != null) {
            int i3 = stateA + 19;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            // The menu is hidden on this screen whatever the auth mode.
            statusView3.setMenuVisible(false);
        }
        // The title follows the auth mode through EnumMappings: Pin gives "Change PIN" and Bio
        // gives "Login preference"; any other mode maps to 0 and leaves the title unchanged.
        AuthMode authMode = getViewModel().getAuthMode();
        int mode = EnumMappings.authModeOrdinals[authMode.ordinal()];
        if (mode == 1) {
            StatusView statusView4 = getStatusView();
            if (statusView4 != null) {
                int i5 = stateB + 65;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                statusView4.setTitle("Change PIN");
            }
        } else if (mode == 2) {
            StatusView statusView4 = getStatusView();
            if (statusView4 != null) {
                int i7 = stateB + 125;
                stateA = i7 % 128;
                statusView4.setTitle("Login preference");
                if (i7 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
    }

    @Override
    public void onStart() {
        int i = stateB + 65;
        stateA = i % 128;
        int i1 = i % 2;
        super.onStart();
        StatusView statusView = getStatusView();
        if (i1 == 0) {
            int length = ((Object[]) null).length;
        }
        if (statusView == null) {
            int i2 = stateB + 13;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        int i2 = stateA + 45;
        stateB = i2 % 128;
        // Each start puts the status view into its network-operation loading mode; with no status
        // view the method returns before this.
        statusView.setMode(LoadingMode.NetworkingOperation);
        if (i2 % 2 != 0) {
            ((NetworkCallFragment) null).superHashCode();
        }
        int i3 = stateB + 13;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Applies one status update. A null result or status is ignored. LOADING shows the spinner,
     * SUCCESS hides it and navigates by auth mode, and ERROR hides it and handles a wrong PIN.
     */
    private final void updateUnlockingStatus(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ResultStatus resultStatus;
        if ((liveDataResult != null ? 'H' : 'F') != 'H' || (resultStatus = liveDataResult.getStatus()) == null) {
            int i = stateB + 5;
            stateA = i % 128;
            int i2 = i % 2;
            return;
        }
        int status = EnumMappings.resultStatusOrdinals[resultStatus.ordinal()];
        switch (status) {
            case 1:
                // findViewById is the cached lookup at the end of this class; the null check
                // throws if the view is gone or the layout lacks the progress bar.
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_general_progress");
                // 0 is View.VISIBLE, so the spinner shows while the call is pending.
                progressBar.setVisibility(0);
                return;
            case 2:
                ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar2, "network_call_general_progress");
                // 8 is View.GONE, so the spinner also gives up its layout space.
                progressBar2.setVisibility(8);
                // popUpTo with inclusive false removes every destination above
                // loginPreferencesMainFragment before navigating, so Back from the next screen
                // returns to that fragment instead of this progress screen.
                NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.loginPreferencesMainFragment, false).build();
                Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set\u2026nFragment, false).build()");
                // Pin (1) leads to choosing a new PIN, and Bio (2) leads to the biometric main
                // screen.
                int navigationMode = EnumMappings.authModeNavigationOrdinals[getViewModel().getAuthMode().ordinal()];
                switch (navigationMode) {
                    case 1:
                        getNavController().navigate(R.id.action_callUnlockFragment_to_showChooseNewPinFragment, (Bundle) null, navOptions);
                        return;

                    default:
                        int i7 = stateA + 67;
                        stateB = i7 % 128;
                        if (i7 % 2 != 0 ? navigationMode != 4 : navigationMode != 2) {
                            int i8 = stateB + 25;
                            stateA = i8 % 128;
                            int i9 = i8 % 2;
                            return;
                        }
                        getNavController().navigate(R.id.action_callUnlockFragment_to_bioMainFragment, (Bundle) null, navOptions);
                        return;
                }
            default:
                int i10 = stateA + 61;
                stateB = i10 % 128;
                if (i10 % 2 != 0 ? status != 4 : status != 3) {
                    return;
                }
                ProgressBar progressBar3 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar3, "network_call_general_progress");
                progressBar3.setVisibility(8);
                // Only the error code "PINWRONG" gets further handling; any other error just hides
                // the spinner and leaves the screen as it is.
                if (Intrinsics.areEqual((Object) liveDataResult.getErrorCode(), (Object) "PINWRONG")) {
                    // When the view model allows a retry, the retryable host repeats the call and
                    // no dialog appears; if there is no retryable, nothing further happens.
                    if (getViewModel().isRetryEnabled()) {
                        Retryable retryable = getRetryable();
                        if (retryable != null) {
                            retryable.retry();
                        }
                        return;
                    }
                    DialogHelper.Companion type = DialogHelper.Companion;
                    FragmentActivity requireActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // The dialog's button listener pops the back stack through
                    // ErrorDialogClickListener; a null builder leaves alertDialog null, so nothing
                    // is shown.
                    StyledDialog.StyledDialogBuilder builder = DialogHelper.Companion.showPinIncorrectDialog$default(type, (Activity) requireActivity, (DialogInterface.OnClickListener) new ErrorDialogClickListener(this), null, 4, null);
                    this.alertDialog = builder != null ? builder.create() : null;
                    AlertDialog alertDialog2 = this.alertDialog;
                    if (alertDialog2 != null) {
                        // The show listener reports the dialog to the view model only once the
                        // dialog is actually on screen.
                        alertDialog2.setOnShowListener((DialogInterface.OnShowListener) new DialogInterface.OnShowListener() {
                            private static int stateA = 0;
                            private static int stateB = 1;

                            @Override
                            public final void onShow(DialogInterface dialogInterface) {
                                int i = stateB + 55;
                                stateA = i % 128;
                                SettingsViewModel settingsViewModel;
                                int mask;
                                if (i % 2 == 0) {
                                    settingsViewModel = NetworkCallFragment.access$getSettingsViewModel(NetworkCallFragment.this);
                                    mask = 1;
                                } else {
                                    settingsViewModel = NetworkCallFragment.access$getSettingsViewModel(NetworkCallFragment.this);
                                    mask = 0;
                                }
                                SettingsViewModel.onErrorDialogShown$default(settingsViewModel, null, mask, null);
                            }
                        });
                    }
                    AlertDialog alertDialog3 = this.alertDialog;
                    // Shows the dialog only when one was built.
                    if ((alertDialog3 != null ? (char) 6 : 'R') != 'R') {
                        alertDialog3.show();
                    }
                }
                return;
        }
    }

    @Override
    public void clearViewCache() {
        int i = stateB + 115;
        stateA = i % 128;
        int i2 = i % 2;
        HashMap hashMap = this.viewCache;
        if (i2 == 0) {
            ((NetworkCallFragment) null).superHashCode();
        }
        if (!(hashMap != null)) {
            int i3 = stateA + 11;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        hashMap.clear();
        int i32 = stateB + 43;
        stateA = i32 % 128;
        int i42 = i32 % 2;
        int i5 = stateA + 11;
        stateB = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive the screen, and
        // set to null so a later call does not dismiss it twice.
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
            this.alertDialog = null;
        }
        int i2 = stateA + 25;
        stateB = i2 % 128;
        int i = i2 % 2;
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing the cache keeps them from being
        // returned once the view is created again.
        clearViewCache();
        int i3 = stateA + 125;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Looks a view up once and keeps it in the cache until clearViewCache().
    @Override
    public View findViewById(int i) {
        // The cache is created on first lookup, so a fragment that never looks up a view never
        // allocates it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
            int i2 = stateB + 75;
            stateA = i2 % 128;
            int i3 = i2 % 2;
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(i);
        // A miss also covers an id stored earlier with a null view, so ids not found before are
        // searched again on each call.
        if (view == null) {
            View view2 = getView();
            // Before onCreateView or after the view is destroyed there is nothing to search, so
            // null is returned and nothing is cached.
            if (!(view2 != null)) {
                int i4 = stateA + 95;
                stateB = i4 % 128;
                if (i4 % 2 != 0) {
                    ((NetworkCallFragment) null).superHashCode();
                }
                return null;
            }
            view = view2.findViewById(i);
            // The result is cached even when the id is absent; that null entry costs a fresh
            // search next time, as noted above.
            this.viewCache.put(i, view);
        }
        int i8 = stateB + 39;
        stateA = i8 % 128;
        if (i8 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return view;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

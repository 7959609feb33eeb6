/*
 * Runs a screen that asks the view model for soft-token details, registers the token once they
 * arrive, and then moves to a result screen. onCreate resets and observes two LiveData streams.
 * Each update passes through a StatusObserver and a bound function reference into
 * observeTokenSoftDetails and then handleTokenStatus, which switches on the result's status.
 * LOADING shows a progress bar. SUCCESS either calls registerSoftToken or navigates onward,
 * depending on the payload type. ERROR shows a dialog whose listener pops the back stack. The
 * dialog and a view lookup cache are fields that onDestroyView releases.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;

public final class SecurePasscodeFragment extends BaseFragment2 {
    /**
     * The error dialog currently on screen. It is set in the ERROR branch of handleTokenStatus and
     * dismissed and cleared in onDestroyView; it is null when none is showing or when the builder
     * returned null.
     */
    private AlertDialog dialog;
    /**
     * Maps a view id to the View found under getView(). findCachedViewById creates it lazily and
     * clearViewCache empties it, so repeated lookups skip findViewById.
     */
    private HashMap viewCache;
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Static accessor that PasscodeDialogClickListener uses to reach this fragment's
     * NavController; the fragment argument must be non-null.
     */
    public static final NavController animationInfo(final SecurePasscodeFragment fragment) {
        int n = counterA + 79;
        int j = n % 128;
        counterB = j;
        final NavController objectsFlag = fragment.getNavController();
        int n2 = counterA + 17;
        counterB = n2 % 128;
        return objectsFlag;
    }
    
    /**
     * Static entry point through which both function references in onCreate reach the private
     * handleTokenStatus. The result may be null, and handleTokenStatus ignores it.
     */
    public static final void observeTokenSoftDetails(final SecurePasscodeFragment fragment, final LiveDataResult<? extends ResultPayload> result) {
        int n = counterA + 85;
        counterB = n % 128;
        if (n % 2 != 0) {
            fragment.handleTokenStatus(result);
            try {
                // throws NullPointerException on this branch
                ((SecurePasscodeFragment) null).hashCode();
            }
            catch (Throwable t) {
                throw t;
            }
        }
        else {
            fragment.handleTokenStatus(result);
        }
        int j = counterA + 103;
        counterB = j % 128;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Writing null before observing makes the observer's first delivery null, which
        // handleTokenStatus skips, instead of whatever result the LiveData already held. The
        // getter may return null, so each use is guarded.
        final MutableLiveData<LiveDataResult<ResultPayload>> tokenSoftDetailsData = this.getViewModel().getTokenSoftDetails();
        byte i;
        if (tokenSoftDetailsData != null) {
            i = 88;
        }
        else {
            i = 93;
        }
        // i is 88 only when the LiveData exists, so the reset happens just in that case.
        if (i == 88) {
            tokenSoftDetailsData.setValue(null);
        }
        final MutableLiveData<LiveDataResult<ResultPayload>> submitApiPlaceholderResult = this.getViewModel().getSubmitApiPlaceholderResult();
        // The submit-result stream gets the same reset, guarded by a flag that is 1 only when it
        // is non-null.
        byte b = (byte)((submitApiPlaceholderResult != null) ? 1 : 0);
        if (b == 1) {
            submitApiPlaceholderResult.setValue(null);
        }
        final MutableLiveData<LiveDataResult<ResultPayload>> tokenSoftDetailsData2 = this.getViewModel().getTokenSoftDetails();
        if (tokenSoftDetailsData2 != null) {
            final SecurePasscodeFragment securePasscodeFragment = this;

            // Bound reference to observeTokenSoftDetails
            final class TokenSoftDetailsFunction extends FunctionReference implements Function1 {
                private static int counterA = 1;
                private static int counterB;

                /**
                 * Returns Unit.INSTANCE, so StatusObserver's not-null check on the return value
                 * passes.
                 */
                @Override
                public Object invoke(final Object value) {
                    int n = counterA + 87;
                    counterB = n % 128;
                    Unit unit;
                    if (n % 2 != 0) {
                        handleResult((LiveDataResult) value);
                        unit = Unit.INSTANCE;
                        // throws NullPointerException on this branch
                        ((TokenSoftDetailsFunction) null).hashCode();
                    }
                    else {
                        handleResult((LiveDataResult) value);
                        unit = Unit.INSTANCE;
                    }
                    int n2 = counterB + 41;
                    counterA = n2 % 128;
                    if (n2 % 2 == 0) {
                        // throws ArithmeticException on this branch
                        final int trap = 25 / 0;
                    }
                    return unit;
                }

                public final void handleResult(final LiveDataResult<? extends ResultPayload> result) {
                    int n = counterB + 41;
                    counterA = n % 128;
                    SecurePasscodeFragment.observeTokenSoftDetails((SecurePasscodeFragment) receiver, result);
                    int n2 = counterB + 79;
                    counterA = n2 % 128;
                }

                TokenSoftDetailsFunction(final SecurePasscodeFragment fragment) {
                    super(1, fragment, SecurePasscodeFragment.class, "observeTokenSoftDetails",
                            "observeTokenSoftDetails(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }

            final Observer observer = new StatusObserver(new TokenSoftDetailsFunction(this));
            // With the fragment as lifecycle owner, updates arrive only while the fragment is
            // started or resumed, and LiveData removes the observer when the fragment is
            // destroyed.
            tokenSoftDetailsData2.observe(securePasscodeFragment, observer);
            int n = counterA + 59;
            counterB = n % 128;
        }
        final MutableLiveData<LiveDataResult<ResultPayload>> submitApiPlaceholderResult2 = this.getViewModel().getSubmitApiPlaceholderResult();
        if (submitApiPlaceholderResult2 != null) {
            final SecurePasscodeFragment securePasscodeFragment2 = this;

            // Bound reference to observeTokenSoftDetails
            final class SubmitResultFunction extends FunctionReference implements Function1 {
                private static int counterB;
                private static int counterA = 1;

                @Override
                public Object invoke(final Object value) {
                    int n = counterA + 55;
                    counterB = n % 128;
                    Unit unit;
                    if (n % 2 != 0) {
                        handleResult((LiveDataResult) value);
                        unit = Unit.INSTANCE;
                        // throws ArithmeticException on this branch
                        final int trap = 72 / 0;
                    }
                    else {
                        handleResult((LiveDataResult) value);
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }

                public final void handleResult(final LiveDataResult<? extends ResultPayload> result) {
                    int n = counterA + 105;
                    counterB = n % 128;
                    SecurePasscodeFragment.observeTokenSoftDetails((SecurePasscodeFragment) receiver, result);
                    int n2 = counterA + 49;
                    counterB = n2 % 128;
                }

                SubmitResultFunction(final SecurePasscodeFragment fragment) {
                    super(1, fragment, SecurePasscodeFragment.class, "observeTokenSoftDetails",
                            "observeTokenSoftDetails(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
                }
            }

            final Observer observer3 = new StatusObserver(new SubmitResultFunction(this));
            submitApiPlaceholderResult2.observe(securePasscodeFragment2, observer3);
        }
        // Called after both observers are attached, so any result it publishes on these streams
        // finds them already registered.
        this.getViewModel().loadTokenSoftDetails();
        int n = counterA + 1;
        counterB = n % 128;
    }
    
    /**
     * Inflates the network-call layout that holds the progress bar handleTokenStatus toggles;
     * checkNotNullParameter throws if inflater is null.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        byte i;
        int j = counterA + 123;
        counterB = j % 128;
        if ((j % 2 != 0)) {
            i = 1;
        }
        else {
            i = 0;
        }
        if (i == 1) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            return inflater.inflate(com.mellavia.securepasscode.R.layout.general_network_call_fragment, container, true);
        }
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final LayoutInflater layoutInflater = inflater;
        final View inflate = layoutInflater.inflate(com.mellavia.securepasscode.R.layout.general_network_call_fragment, container, false);
        return inflate;
    }
    
    /**
     * Sets the status bar title to "Secure Passcode" and hides its back, menu and close controls.
     * getStatusView is fetched and null-checked before each call, so a fragment without a status
     * view skips every setting.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        int n = 15;
        final int n2 = counterA + n;
        counterB = n2 % 128;
        StatusView mainStatusBar;
        if (n2 % 2 != 0) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            mainStatusBar = this.getStatusView();
            // throws NullPointerException on this branch
            ((SecurePasscodeFragment) null).hashCode();
        }
        else {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            mainStatusBar = this.getStatusView();
        }
        if (mainStatusBar != null) {
            mainStatusBar.setTitle("Secure Passcode");
        }
        final StatusView mainStatusBar2 = this.getStatusView();
        if (mainStatusBar2 != null) {
            mainStatusBar2.setBackVisible(false);
        }
        final StatusView mainStatusBar3 = this.getStatusView();
        if (mainStatusBar3 != null) {
            mainStatusBar3.setMenuVisible(Boolean.valueOf(false));
        }
        final StatusView mainStatusBar4 = this.getStatusView();
        if (mainStatusBar4 != null) {
            final int n3 = counterA + 93;
            counterB = n3 % 128;
            mainStatusBar4.setCloseVisible(false);
        }
    }
    
    /**
     * Each time the fragment starts, the status bar, if present, is switched to
     * NetworkingOperation loading mode.
     */
    @Override
    public void onStart() {
        final int n2 = counterA + 99;
        counterB = n2 % 128;
        super.onStart();
        final StatusView mainStatusBar = this.getStatusView();
        if (mainStatusBar != null) {
            final int n3 = counterB + 31;
            counterA = n3 % 128;
            if (n3 % 2 == 0) {
                mainStatusBar.setMode(LoadingMode.NetworkingOperation);
                try {
                    // throws NullPointerException on this branch
                    ((SecurePasscodeFragment) null).hashCode();
                }
                catch (Throwable t) {
                    throw t;
                }
            }
            else {
                mainStatusBar.setMode(LoadingMode.NetworkingOperation);
            }
        }
    }
    
    /**
     * Turns one status update into UI changes; a null result or null status returns with no
     * effect. The ordinal goes through SecurePasscodeFragment$WhenMappings. For example, ERROR
     * maps to 3 and runs the dialog case, while a constant absent from the table maps to 0 and
     * reaches default.
     */
    private final void handleTokenStatus(final LiveDataResult<? extends ResultPayload> result) {
        final int n = counterB + 17;
        counterA = n % 128;
        final ResultStatus status = (result != null) ? result.getStatus() : null;
        if (status == null) {
            final int n2 = counterA + 117;
            counterB = n2 % 128;
            return;
        }
        switch (SecurePasscodeFragment$WhenMappings.$EnumSwitchMapping$0[status.ordinal()]) {
            case 1: {
                // LOADING shows the progress bar (0 is View.VISIBLE). The cached lookup must find
                // the bar, or checkNotNullExpressionValue throws.
                final ProgressBar networkCallGeneralProgress = (ProgressBar)this.findCachedViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(networkCallGeneralProgress, "network_call_general_progress");
                networkCallGeneralProgress.setVisibility(0);
                break;
            }
            // SUCCESS branches on the payload type. Token details go to registerSoftToken, a
            // submit response hides the progress bar and navigates, and any other payload,
            // including null, does nothing.
            case 2: {
                final Bundle arguments = new Bundle();
                final ResultPayload payload = result.getData();
                if (payload instanceof SoftTokenDetailsResponse) {
                    final int n3 = counterA + 91;
                    counterB = n3 % 128;
                    if (n3 % 2 != 0) {
                        result.getData();
                        try {
                            // throws NullPointerException on this branch
                            ((SecurePasscodeFragment) null).hashCode();
                            break;
                        }
                        catch (Throwable t) {
                            throw t;
                        }
                    }
                    else {
                        // The progress bar stays visible on this path; only a later update changes
                        // it.
                        this.getViewModel().registerSoftToken((SoftTokenDetailsResponse) result.getData());
                    }
                }
                else if (payload instanceof ApiPlaceholderRequest) {
                    final ProgressBar networkCallGeneralProgress2 = (ProgressBar)this.findCachedViewById(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(networkCallGeneralProgress2, "network_call_general_progress");
                    // 8 is View.GONE, which removes the progress bar from the layout.
                    networkCallGeneralProgress2.setVisibility(8);
                    result.getData();
                    // popUpTo with inclusive false removes the destinations above
                    // moreActionFragment but keeps it, so pressing back on the result screen
                    // returns there.
                    final NavOptions build = new NavOptions.Builder().setPopUpTo(com.mellavia.securepasscode.R.id.moreActionFragment, false).build();
                    Intrinsics.checkNotNullExpressionValue(build, "NavOptions.Builder().set\u2026nFragment, false).build()");
                    final NavOptions navOptions = build;
                    this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_passCodeRegisteredFragment_to_passCodeRegisterResultFragment, null, navOptions);
                    break;
                }
                break;
            }
            case 3: {
                // ERROR hides the progress bar and shows a dialog with the network error header,
                // message and OK button; its click listener pops the back stack.
                final ProgressBar networkCallGeneralProgress3 = (ProgressBar)this.findCachedViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(networkCallGeneralProgress3, "network_call_general_progress");
                networkCallGeneralProgress3.setVisibility(8);
                final DialogHelper.Companion companion = DialogHelper.Companion;
                final FragmentActivity activity = this.getActivity();
                // getActivity must be non-null here or checkNotNull throws, so the dialog can be
                // shown only while the fragment is attached.
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                final StyledDialog.StyledDialogBuilder builder = companion.showAlertDialog$default(companion, activity, new PasscodeDialogClickListener(this), null, null, R.string.dialog_error_single_header, R.string.dialog_error_network_default, R.string.dialog_error_single_button_ok, null, 136, null);
                AlertDialog dialog = null;
                // The builder may be null; in that case no dialog is created and the field becomes
                // null.
                if (builder != null) {
                    dialog = builder.create();
                    final int n4 = counterA + 93;
                    counterB = n4 % 128;
                }
                this.dialog = dialog;
                if (dialog != null) {
                    dialog.show();
                }
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    public void clearViewCache() {
        final int n = counterB + 31;
        counterA = n % 128;
        if (n % 2 == 0) {
            // throws ArithmeticException on this branch
            final int trap = 28 / 0;
        }
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
        final int n2 = counterA + 125;
        counterB = n2 % 128;
    }
    
    @Override
    public void onDestroyView() {
        final int n = counterA + 41;
        counterB = n % 128;
        super.onDestroyView();
        this.clearViewCache();
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        if (n % 2 != 0) {
            // throws ArithmeticException on this branch
            final int trap = 29 / 0;
        }
        final int n2 = counterB + 109;
        counterA = n2 % 128;
    }
    
    /**
     * Returns the view with the given id under getView() and caches it by id. With no view root it
     * returns null and caches nothing. A found or missing view is stored, but a stored null reads
     * as a miss. So an id absent from the layout costs a findViewById on every call.
     */
    public View findCachedViewById(final int index) {
        if (this.viewCache == null) {
            // Created on the first lookup, so a fragment that never looks up views never allocates
            // the map.
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(index);
        if (view == null) {
            final int n = counterA + 31;
            counterB = n % 128;
            final View root = this.getView();
            if (root == null) {
                final int n2 = counterA + 17;
                counterB = n2 % 128;
                if (n2 % 2 != 0) {
                    // throws NullPointerException on this branch
                    ((SecurePasscodeFragment) null).hashCode();
                }
                return null;
            }
            view = root.findViewById(index);
            this.viewCache.put(index, view);
        }
        return view;
    }
}

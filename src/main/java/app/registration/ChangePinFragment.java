/*
 * Shows a progress screen titled "Change PIN" while a PIN change runs, then moves on when the view
 * model reports the outcome. onCreate subscribes to the view model's result live data through a
 * LiveDataObserver3 that wraps an UpdateNewPinStatus function reference, so each emitted result
 * reaches updateNewPinStatus. onCreateView inflates the shared network-call layout and sets up the
 * status toolbar, and onStart puts that toolbar into networking mode. updateNewPinStatus toggles a
 * progress bar that it finds through findView's per-fragment view cache. On success it navigates
 * to the confirmation screen, and onDestroyView empties the cache.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import androidx.navigation.NavOptions;

import java.util.HashMap;

/**
 * getViewModel, getStatusView and getNavController are inherited rather than defined in this
 * class.
 */
public final class ChangePinFragment extends BaseFragment2 {

    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * Cache from view id to the View found in the current fragment layout. findView creates it on
     * first use and clearViews empties it. A null lookup result is stored too, but a stored null
     * reads back as a miss, so that id is searched again on the next call.
     */
    private HashMap views;

    /**
     * Static entry point that UpdateNewPinStatus.update calls to forward each emitted result to
     * the private updateNewPinStatus.
     */
    public static final void callUpdateNewPinStatus(ChangePinFragment fragment, LiveDataResult result) {
        int next = seedA + 87;
        seedB = next % 128;
        boolean odd = next % 2 != 0;
        fragment.updateNewPinStatus(result);
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int next2 = seedA + 107;
        seedB = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        int next = seedB + 113;
        seedA = next % 128;
        int parity = next % 2;
        super.onCreate(bundle);
        // If resultLiveData returns null, no observer is registered and updateNewPinStatus is
        // never called for this fragment.
        androidx.lifecycle.MutableLiveData<LiveDataResult<ResultPayload>> data = getViewModel().resultLiveData();
        if (data != null) {
            // Observing with the fragment as lifecycle owner means LiveData delivers results only
            // while the fragment is at least started, and removes the observer when the fragment
            // is destroyed.
            data.observe((androidx.lifecycle.LifecycleOwner) this, 
                (androidx.lifecycle.Observer) new LiveDataObserver3((Function1) new UpdateNewPinStatus(this)));
            int next3 = seedB + 71;
            seedA = next3 % 128;
            int parity3 = next3 % 2;
        }
    }

    /** Bound reference to {@link #updateNewPinStatus}, used as the live-data observer callback. */
    private static final class UpdateNewPinStatus extends FunctionReference implements Function1 {
        private static int seedC = 1;
        private static int seedD;

        @Override
        public Object invoke(Object value) {
            int next = seedD + 31;
            seedC = next % 128;
            int parity = next % 2;
            update((LiveDataResult) value);
            Unit result = Unit.INSTANCE;
            int next2 = seedD + 41;
            seedC = next2 % 128;
            int parity2 = next2 % 2;
            return result;
        }

        public final void update(LiveDataResult<? extends ResultPayload> result) {
            int next = seedC + 79;
            seedD = next % 128;
            int parity = next % 2;
            // receiver is the fragment given to the constructor and held by FunctionReference; it
            // is cast back here to reach the fragment's method.
            ChangePinFragment.callUpdateNewPinStatus((ChangePinFragment) receiver, result);
            int next2 = seedD + 83;
            seedC = next2 % 128;
            int parity2 = next2 % 2;
        }

        UpdateNewPinStatus(ChangePinFragment fragment) {
            // Gives FunctionReference an arity of 1, the bound fragment as receiver, and the
            // target method's name and JVM signature. The receiver is what update later casts
            // back.
            super(1, fragment, ChangePinFragment.class, "updateNewPinStatus",
                    "updateNewPinStatus(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle bundle) {
        int next = seedA + 111;
        seedB = next % 128;
        boolean flag = (next % 2 != 0);
        android.view.View view;
        StatusView toolbarController;
        // Both branches do the same work: check that inflater is not null, inflate without
        // attaching, and set the title when a status view exists.
        if (!flag) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Inflating with attach set to false leaves it to the fragment framework to add the
            // returned view to container.
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.general_network_call_fragment, container, false);
            toolbarController = getStatusView();
            if (toolbarController != null) {
                toolbarController.setTitle("Change PIN");
            }
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.general_network_call_fragment, container, false);
            toolbarController = getStatusView();
            if (toolbarController != null) {
                toolbarController.setTitle("Change PIN");
            }
        }
        // Each toolbar setting fetches the status view again and checks it for null, so when there
        // is no status view that setting is simply skipped.
        StatusView back = getStatusView();
        if (back != null) {
            int next3 = seedA + 69;
            seedB = next3 % 128;
            int parity3 = next3 % 2;
            back.setBackVisible(false);
        }
        StatusView menu = getStatusView();
        if (menu != null) {
            menu.setCloseVisible(java.lang.Boolean.valueOf(false));
        }
        StatusView menuToolbar = getStatusView();
        if (menuToolbar != null) {
            menuToolbar.setMenuVisible(false);
        }
        
        return view;
    }

    @Override
    public void onStart() {
        int next = seedB + 21;
        seedA = next % 128;
        int parity = next % 2;
        // Runs on every start, not just the first, so the toolbar is set to NetworkingOperation
        // mode each time the screen becomes visible.
        super.onStart();
        StatusView toolbar = getStatusView();
        if (toolbar != null) {
            int next2 = seedB + 61;
            seedA = next2 % 128;
            int parity2 = next2 % 2;
            toolbar.setMode(LoadingMode.NetworkingOperation);
            int next3 = seedB + 57;
            seedA = next3 % 128;
            int parity3 = next3 % 2;
        }
    }

    /**
     * Ignores a null result or a null status. Otherwise it maps the status ordinal through
     * LoadStateMapping2.STATUS_CASES. LOADING shows the progress bar (visibility 0, View.VISIBLE),
     * SUCCESS hides it (8, View.GONE) and navigates, and ERROR just hides it. An ordinal with no
     * mapping reads as 0 and falls to default.
     */
    private final void updateNewPinStatus(LiveDataResult<? extends ResultPayload> resultData) {
        int next = seedB + 47;
        seedA = next % 128;
        int parity = next % 2;
        int resultStatus;
        if (resultData == null) {
            resultStatus = 1;
        } else {
            resultStatus = 0;
        }
        ResultStatus status;
        if (resultStatus != 0) {
            status = null;
        } else {
            status = resultData.getStatus();
        }
        if (status == null) {
            int next2 = seedB + 15;
            seedA = next2 % 128;
            int parity2 = next2 % 2;
        } else {
            // 1: loading, 2: success, 3: error
            switch (LoadStateMapping2.STATUS_CASES[status.ordinal()]) {
                case 1: {
                    android.widget.ProgressBar progress = (android.widget.ProgressBar) findView(R.id.network_call_general_progress);
                    // Stops at this point if findView returned null, for example when called after
                    // the fragment's view has been destroyed.
                    Intrinsics.checkNotNullExpressionValue(progress, "network_call_general_progress");
                    progress.setVisibility(0);
                    return;
                }
                case 2: {
                    android.widget.ProgressBar progress2 = (android.widget.ProgressBar) findView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progress2, "network_call_general_progress");
                    progress2.setVisibility(8);
                    // setPopUpTo with inclusive set to false pops every back-stack entry above
                    // loginPreferencesMainFragment but keeps that fragment. Going back from the
                    // confirmation screen therefore lands on it, provided it is on the stack.
                    NavOptions navOptions = new NavOptions.Builder().setPopUpTo(com.mellavia.securepasscode.R.id.loginPreferencesMainFragment, false).build();
                    Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set\u2026nFragment, false).build()");
                    getNavController().navigate(com.mellavia.securepasscode.R.id.action_callChangePinFragment_to_showNewPinConfirmedFragment, null, navOptions);
                    break;
                }
                case 3: {
                    // The error case hides the progress bar but neither navigates nor shows any
                    // message here.
                    android.widget.ProgressBar progress3 = (android.widget.ProgressBar) findView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progress3, "network_call_general_progress");
                    progress3.setVisibility(8);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Empties the cache but keeps the map object, so findView can reuse it without allocating a
     * new one.
     */
    public void clearViews() {
        int flag1 = ((seedA) + 11);
        seedB = flag1 % 128;
        int flag2 = flag1 % 2;
        boolean flag3;
        if (flag2 != 0) {
            int length = ((Object[]) null).length;
            flag3 = (this.views != null);
        } else {
            flag3 = (this.views != null);
        }
        if (flag3) {
            this.views.clear();
        }
        int next2 = seedB + 89;
        seedA = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    public void onDestroyView() {
        int next = seedA + 15;
        seedB = next % 128;
        boolean flag = (next % 2 != 0);
        // The cache is cleared after the view hierarchy is torn down. A later onCreateView makes
        // new views with the same ids, and without this step old entries would return views from
        // the discarded layout.
        super.onDestroyView();
        if (!flag) {
            this.clearViews();
        } else {
            this.clearViews();
            ((ChangePinFragment) null).superHashCode();
        }
    }

    /**
     * Returns the cached view for the id. Otherwise it searches the current fragment view and
     * caches the result. When the fragment has no view, which happens before onCreateView or after
     * onDestroyView, it returns null and caches nothing.
     */
    public android.view.View findView(int i) {
        int next = seedA + 17;
        seedB = next % 128;
        boolean stored = (next % 2 != 0);
        if (stored) {
            ((ChangePinFragment) null).superHashCode();
        }
        if (this.views == null) {
            this.views = new HashMap();
        }
        android.view.View view = (android.view.View) this.views.get(Integer.valueOf(i));
        if (view == null) {
            int flag3 = seedB + 67;
            seedA = flag3 % 128;
            boolean flag4 = (flag3 % 2 != 0);
            android.view.View view2 = this.getView();
            if (!flag4) {
                ((ChangePinFragment) null).superHashCode();
            }
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.views.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

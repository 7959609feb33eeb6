/*
 * Runs one network step of the registration flow and moves on based on its result. onCreate
 * subscribes to the auth view model's submit-pin result, and onStart then asks the repository to
 * register the device with the view model's registration id. Each emitted result reaches
 * handleResult through ObserveTokenFunction and observeTokenSoftDeviceGet. handleResult toggles
 * the progress bar and navigates to a done, connection-error or availability screen. Views are
 * looked up through a per-fragment id cache that onDestroyView empties, so lookups after a view is
 * recreated hit the new hierarchy.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkCallFragment3 extends ViewModelFragment {
    private static int index = 1;
    private HashMap viewCache;
    private static int counter;

    /**
     * Static entry point that the bound function reference calls for every LiveData emission; it
     * just forwards the result to the given fragment's handleResult.
     */
    public static final void observeTokenSoftDeviceGet(NetworkCallFragment3 fragment, LiveDataResult<? extends ResultPayload> result) {
        int counter = index + 21;
        NetworkCallFragment3.counter = counter % 128;
        int i = counter % 2;
        fragment.handleResult(result);
        if (i == 0) {
            return;
        }
        int i2 = 66 / 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = counter + 89;
        index = i % 128;
        int i1 = i % 2;
        super.onCreate(bundle);
        // The submit-pin LiveData may be null; in that case nothing is observed, so the
        // registration outcome never reaches handleResult and no navigation happens.
        MutableLiveData<LiveDataResult<ResultPayload>> resultLiveData = getAuthViewModel().getSubmitPinResult();
        if (resultLiveData != null) {
            // Observing with the fragment as lifecycle owner delivers results only while it is at
            // least started and drops the observer on destroy; subscribing here, before onStart
            // starts the request, keeps early results from being missed.
            resultLiveData.observe(this, new CallbackObserver10(new ObserveTokenFunction(this)));
        }
        int i2 = counter + 79;
        index = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = index + 119;
        counter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (i1 != 0) {
            int i2 = 38 / 0;
        }
        // Any children already in the container are cleared before inflating; inflate then runs
        // with attachToRoot false, so the caller adds the returned view.
        if (container != null) {
            container.removeAllViews();
            int i3 = counter + 61;
            index = i3 % 128;
            int i4 = i3 % 2;
        }
        View inflate = inflater.inflate(R.layout.general_network_call_fragment, container, false);
        // The host screen view is optional; when present, its exit-dialog and logo flags are set
        // for this screen.
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            int i5 = index + 35;
            counter = i5 % 128;
            if (i5 % 2 != 0) {
                screenView.setShowExitDialog(true);
            } else {
                screenView.setShowExitDialog(false);
            }
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            int i6 = counter + 19;
            index = i6 % 128;
            if (i6 % 2 == 0) {
                screenView2.setLogoVisible(false);
            } else {
                screenView2.setLogoVisible(true);
            }
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = index + 43;
        counter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The label lookup goes through the cache, which works here because getView already
        // returns the root passed to this callback.
        TextView textView = (TextView) findViewById(R.id.network_call_general_text);
        Intrinsics.checkNotNullExpressionValue(textView, "network_call_general_text");
        textView.setText("*GET token soft device*");
        int i2 = counter + 15;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override
    public void onStart() {
        int i = index + 63;
        counter = i % 128;
        int i1 = i % 2;
        super.onStart();
        // Loading mode is set only when a screen view exists, but the device registration request
        // is issued in both branches.
        ScreenView screenView = getScreenView();
        if (!(screenView != null)) {
            getAuthViewModel().getRepository().registerDevice(getAuthViewModel().getRegistrationId());
            return;
        }
        int i2 = index + 9;
        counter = i2 % 128;
        int i3 = i2 % 2;
        screenView.setLoadingMode(LoadingMode.NetworkingOperation);
        int i4 = index + 85;
        counter = i4 % 128;
        int i5 = i4 % 2;
        getAuthViewModel().getRepository().registerDevice(getAuthViewModel().getRegistrationId());
    }

    /**
     * Maps one emitted result to UI changes; a null result or a null status is ignored, leaving
     * the screen as it is.
     */
    private final void handleResult(LiveDataResult<? extends ResultPayload> liveDataResult) {
        ResultStatus status;
        if ((liveDataResult != null ? 21 : 68) != 68) {
            status = liveDataResult.getStatus();
        } else {
            status = null;
        }
        if (status != null) {
            // The status ordinal is translated through a generated switch map, so the case numbers
            // below are that map's values rather than raw ordinals.
            int i = LoadStateMapping5.$SwitchMap$app$registration$ResultStatus[status.ordinal()];
            // Case 1 shows the progress bar (visibility 0 is VISIBLE) and stays on this screen.
            if (i == 1) {
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_general_progress");
                progressBar.setVisibility(0);
                int i2 = counter + 39;
                index = i2 % 128;
                int i3 = i2 % 2;
            } else if (i == 2) {
                ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar2, "network_call_general_progress");
                progressBar2.setVisibility(8);
                getNavController().navigate(R.id.action_callTokenSoftDeviceIdFragment_to_showAllDoneFragment);
            } else if (i == 3) {
                ProgressBar progressBar3 = (ProgressBar) findViewById(R.id.network_call_general_progress);
                Intrinsics.checkNotNullExpressionValue(progressBar3, "network_call_general_progress");
                progressBar3.setVisibility(8);
                // A ConnectionErrorResult payload leads to the connection-error screen; any other
                // payload, including null, leads to the availability screen.
                if (liveDataResult.getData() instanceof ConnectionErrorResult) {
                    int i4 = counter + 123;
                    index = i4 % 128;
                    if (!(i4 % 2 == 0)) {
                        getNavController().navigate(R.id.regShowErrorConnectionFragment);
                        return;
                    } else {
                        getNavController().navigate(R.id.regShowErrorConnectionFragment);
                        int i5 = 58 / 0;
                        return;
                    }
                } else {
                    getNavController().navigate(R.id.show6AvailabilityFragment);
                }
            } else {
                int i8 = index + 81;
                counter = i8 % 128;
                int i9 = i8 % 2;
            }
        }
    }

    // Looks up views under the fragment's root once and caches them by id.
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
            int i2 = counter + 1;
            index = i2 % 128;
            int i3 = i2 % 2;
        }
        // The int id is autoboxed to an Integer for the lookup, matching the Integer.valueOf key
        // used by put.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed this returns null without caching
            // anything.
            if (root == null) {
                int i4 = index + 35;
                counter = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
            view = root.findViewById(i);
            // A null result from the root is stored too, but the null check above treats it as a
            // miss, so that id is looked up again on each call.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        int i = index + 53;
        counter = i % 128;
        int i2 = i % 2;
        // The map is created lazily on first lookup, so it can still be null here if no view was
        // ever looked up.
        HashMap hashMap = this.viewCache;
        if (i2 != 0) {
            int i3 = 7 / 0;
        }
        if (hashMap == null) {
            return;
        }
        int i4 = index + 45;
        counter = i4 % 128;
        int i5 = i4 % 2;
        hashMap.clear();
    }

    @Override
    public void onDestroyView() {
        int i = counter + 15;
        index = i % 128;
        int i2 = i % 2;
        super.onDestroyView();
        // Emptying the cache after super.onDestroyView stops later lookups from returning views of
        // the discarded hierarchy.
        clearViewCache();
        int i3 = index + 89;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    // Function reference to observeTokenSoftDeviceGet bound to the fragment.
    static final class ObserveTokenFunction extends FunctionReferenceImpl implements Function1 {
        private static int counter;
        private static int index = 1;

        ObserveTokenFunction(NetworkCallFragment3 fragment) {
            // Arity 1, the fragment as bound receiver, and the name and JVM signature describe the
            // referenced function to Kotlin's function-reference machinery.
            super(1, fragment, NetworkCallFragment3.class, "observeTokenSoftDeviceGet",
                    "observeTokenSoftDeviceGet(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
        }

        @Override
        public Object invoke(Object t) {
            int i = index + 19;
            counter = i % 128;
            int i2 = i % 2;
            // Function1 must return an object, so the unchecked cast result is dispatched and
            // Unit.INSTANCE is returned.
            dispatch((LiveDataResult) t);
            Unit unit = Unit.INSTANCE;
            int i3 = counter + 83;
            index = i3 % 128;
            int i4 = i3 % 2;
            return unit;
        }

        public final void dispatch(LiveDataResult<? extends ResultPayload> liveDataResult) {
            int i = counter + 25;
            index = i % 128;
            int i2 = i % 2;
            // receiver is the fragment bound in the constructor, cast back to pass it to the
            // static entry point.
            NetworkCallFragment3.observeTokenSoftDeviceGet((NetworkCallFragment3) receiver, liveDataResult);
            int i3 = counter + 97;
            index = i3 % 128;
            int i4 = i3 % 2;
        }
    }
}

/*
 * Runs the device-validation step of registration. onCreate subscribes to the auth view model's
 * token-result LiveData, and onStart puts the screen view into networking loading mode and asks
 * the view model to validate the stored access token. Each emitted result travels through
 * ObserveFunction and dispatchResult into handleResult, which shows or hides the progress bar and
 * navigates to the second-factor, device-limit, connection-error or availability screen. Views are
 * looked up through findView, which caches them by id until onDestroyView clears the cache. Two
 * static counters are shared by every instance, and most methods move them along modulo 128.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceValidationFragment extends ViewModelFragment {
    /**
     * counterA starts at 0 and counterB at 1. Each later write takes a value modulo 128, so both
     * stay within 0 to 127; some branches below choose their path by the parity of a sum built
     * from them.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Raw map from an autoboxed view id to the View found for it. It stays null until the first
     * findView call creates it.
     */
    private HashMap viewCache;

    /**
     * Static entry point called by ObserveFunction.onResult, forwarding to the private
     * handleResult. Example: with counterB at 1, index is 98, so counterA becomes 98; afterwards
     * counterB becomes (98 + 5) % 128 = 103.
     */
    public static final void dispatchResult(DeviceValidationFragment fragment, LiveDataResult<? extends ResultPayload> result) {
        int index = counterB + 97;
        DeviceValidationFragment.counterA = index % 128;
        int parity = index % 2;
        fragment.handleResult(result);
        int counter;
        try {
            counter = DeviceValidationFragment.counterA;
        } catch (Exception e) {
            throw e;
        }
        int index2 = counter + 5;
        int wrapped = index2 % 128;
        try {
            counterB = wrapped;
        } catch (Exception e) {
            throw e;
        }
        int parity2 = index2 % 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The LiveData may be null, in which case nothing is observed and this fragment never
        // reacts to token results.
        MutableLiveData<LiveDataResult<ResultPayload>> livedata = getAuthViewModel().getTokenResult();
        if (livedata != null) {
            // Registering with this fragment as lifecycle owner means LiveData delivers values
            // only while the fragment is at least started, and it drops the observer when the
            // fragment is destroyed.
            livedata.observe((LifecycleOwner) this, (Observer) new LiveDataObserver6((Function1) new ObserveFunction(this)));
            int index = counterB + 49;
            counterA = index % 128;
            int parity = index % 2;
        }
        int index2 = counterA + 69;
        counterB = index2 % 128;
        int parity2 = index2 % 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenView screen;
        View view;
        // The parity of counterB + 47 chooses whether the layout is attached to the container.
        // Example: counterB 103 gives 150, which is even, so the else branch inflates with
        // attachToRoot false and returns the inflated layout itself.
        int index = counterB + 47;
        counterA = index % 128;
        l1: {
            if (index % 2 != 0) {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                view = inflater.inflate(R.layout.general_network_call_fragment, container, true);
                screen = getScreenView();
                if ((screen != null ? 1 : 0) != 1) {
                    break l1;
                }
            } else {
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
                screen = getScreenView();
                if ((screen != null ? 0 : 1) == 1) {
                    break l1;
                }
            }
            // This parity only picks the interim exit-dialog flag. Example: counterB 103 gives
            // 150, which is even, so the flag is first set to true.
            int indexScreen = counterB + 47;
            counterA = indexScreen % 128;
            if ((indexScreen % 2 != 0 ? 0 : 1) != 0) {
                screen.setShowExitDialog(true);
            } else {
                screen.setShowExitDialog(false);
            }
        }
        // Whatever the earlier branch set, this block sets the exit dialog to false whenever
        // getScreenView returns a screen here.
        ScreenView screenTwo = getScreenView();
        if ((screenTwo != null ? 1 : 0) == 1) {
            int counterScreen = counterA + 43;
            counterB = counterScreen % 128;
            int composite = counterScreen % 2;
            screenTwo.setShowExitDialog(false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            int index = counterB + 69;
            DeviceValidationFragment.counterA = index % 128;
            int parity = index % 2;
            // The Kotlin intrinsic check throws if the framework passes a null view.
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            // findView can return null when the fragment has no view; the following check then
            // throws instead of failing later on setText.
            TextView t = (TextView) findView(R.id.network_call_general_text);
            Intrinsics.checkNotNullExpressionValue(t, "network_call_general_text");
            t.setText("*device validation*");
            try {
                int index2 = DeviceValidationFragment.counterA + 5;
                int counterIndex2 = index2 % 128;
                try {
                    counterB = counterIndex2;
                    int counter = index2 % 2;
                    if (counter == 0) {
                        int dummy = 47 / 0;
                    }
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ScreenView screen = getScreenView();
        if ((screen != null ? 0 : 1) != 1) {
            // Loading mode is set before validateToken so the screen already shows its networking
            // state while the request is made.
            screen.setLoadingMode(LoadingMode.NetworkingOperation);
            int index = counterB + 27;
            counterA = index % 128;
            int parity = index % 2;
        }
        // String.valueOf turns the repository's token into text; for an object argument, a null
        // token becomes the string "null" rather than throwing. Because this is onStart, a
        // validation request is made each time the fragment starts again.
        getAuthViewModel().validateToken(String.valueOf(getAuthViewModel().getRepository().getAccessToken()));
        int index2 = counterA + 89;
        counterB = index2 % 128;
        int parity2 = index2 % 2;
    }

    private final void handleResult(LiveDataResult<? extends ResultPayload> result) {
        ResultStatus status;
        // A null result, or a null status, skips every case and only advances the counters at the
        // end.
        if (result != null) {
            status = result.getStatus();
        } else {
            status = null;
        }
        if (status != null) {
            switch (status) {
                case LOADING:
                    ProgressBar progressBar = (ProgressBar) findView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "network_call_general_progress");
                    // The value 0 is View.VISIBLE, and the 8 used below is View.GONE.
                    progressBar.setVisibility(0);
                    break;
                case SUCCESS:
                    ProgressBar progressBar2 = (ProgressBar) findView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "network_call_general_progress");
                    progressBar2.setVisibility(8);
                    // Success data of any other type hides the progress bar but navigates nowhere.
                    if ((result.getData() instanceof DeviceRegistrationPermittedResponse ? 5 : 22) != 22) {
                        // An even counterB + 1 takes the first branch. Example: counterB 103 gives
                        // 104, which is even. Either branch sends a permitted device to the
                        // second-factor screen.
                        int index = counterB + 1;
                        counterA = index % 128;
                        if ((index % 2 != 0 ? 1 : 0) != 1) {
                            if (((DeviceRegistrationPermittedResponse) result.getData()).isPermitted()) {
                                NavController findNavController = NavHostFragment.findNavController(this);
                                findNavController.navigate(R.id.action_registrationDeviceValidationFragment_to_registrationSecondFactorGetFragment);
                                break;
                            }
                        } else {
                            boolean permitted = ((DeviceRegistrationPermittedResponse) result.getData()).isPermitted();
                            int value = ((Object[]) null).length;
                            if (permitted) {
                                NavController findNavController2 = NavHostFragment.findNavController(this);
                                findNavController2.navigate(R.id.action_registrationDeviceValidationFragment_to_registrationSecondFactorGetFragment);
                                break;
                            }
                        }
                        // Reached only when the device is not permitted. Note that this uses
                        // getNavController, while the permitted path calls
                        // NavHostFragment.findNavController.
                        getNavController().navigate(R.id.action_callDeviceValidationFragment_to_regShowDeviceLimitReachedFragment);
                        break;
                    }
                    break;
                case ERROR:
                    ProgressBar progressBar3 = (ProgressBar) findView(R.id.network_call_general_progress);
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "network_call_general_progress");
                    progressBar3.setVisibility(8);
                    // A connection-error payload goes to the connection-error screen. Every other
                    // error payload goes to the availability screen. Both paths return early, so
                    // the closing counter update is skipped.
                    if ((result.getData() instanceof ConnectionErrorResult ? 1 : 0) != 0) {
                        int index2 = counterA + 67;
                        counterB = index2 % 128;
                        if (index2 % 2 == 0) {
                            getNavController().navigate(R.id.regShowErrorConnectionFragment);
                            ((DeviceValidationFragment) null).hashCode();
                            return;
                        }
                        getNavController().navigate(R.id.regShowErrorConnectionFragment);
                        return;
                    }
                    getNavController().navigate(R.id.show6AvailabilityFragment);
                    return;
                default:
                    break;
            }
        }
        int index3 = counterA + 63;
        counterB = index3 % 128;
        int parity = index3 % 2;
    }

    // Bound function reference that forwards LiveData results to the fragment.
    private static final class ObserveFunction extends FunctionReference implements Function1 {
        private static int counterC = 1;
        private static int counterD;

        ObserveFunction(DeviceValidationFragment fragment) {
            super(1, fragment, DeviceValidationFragment.class, "observeDeviceValidation", "observeDeviceValidation(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
        }

        @Override
        public Object invoke(Object liveDataResult) {
            int counter;
            try {
                counter = ObserveFunction.counterD;
            } catch (Exception e) {
                throw e;
            }
            int index = counter + 73;
            int mod = index % 128;
            try {
                counterC = mod;
                int z = index % 2;
                onResult((LiveDataResult) liveDataResult);
                Unit unit = Unit.INSTANCE;
                int index2 = ObserveFunction.counterD + 9;
                counterC = index2 % 128;
                int composite = index2 % 2;
                return unit;
            } catch (Exception e2) {
                throw e2;
            }
        }

        public final void onResult(LiveDataResult<? extends ResultPayload> result) {
            int index = counterC + 7;
            counterD = index % 128;
            int parity = index % 2;
            // getBoundReceiver returns the fragment handed to the constructor, so results always
            // reach the fragment that registered the observer.
            DeviceValidationFragment.dispatchResult((DeviceValidationFragment) getBoundReceiver(), result);
            int index2 = counterD + 83;
            counterC = index2 % 128;
            if ((index2 % 2 == 0 ? 20 : 19) != 19) {
                ((ObserveFunction) null).hashCode();
            }
        }
    }

    /**
     * On a cache miss, the lookup goes to the current view hierarchy. If getView is null, it
     * returns null without caching, so a later call can still find the view. A null from
     * findViewById is stored, but since get then returns null, that id is looked up again next
     * time.
     */
    public View findView(int viewId) {
        try {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(viewId);
            int counter = 1;
            if ((view == null ? 1 : 0) != 0) {
                View view2 = getView();
                if ((view2 != null ? 0 : 1) != 0) {
                    int index = counterB + 77;
                    counterA = index % 128;
                    if (index % 2 != 0) {
                        counter = 97 / 0;
                    }
                    return null;
                }
                try {
                    view = view2.findViewById(viewId);
                    // Cached views belong to one view hierarchy. That is why onDestroyView must
                    // clear this map, or views from a destroyed layout would be handed back after
                    // the view is recreated.
                    this.viewCache.put(viewId, view);
                } catch (Exception e) {
                    throw e;
                }
            }
            int index2 = counterB + 99;
            counterA = index2 % 128;
            int parity = index2 % 2;
            return view;
        } catch (Error e2) {
            throw e2;
        }
    }

    public void clearViewCache() {
        boolean z;
        try {
            int index = counterB + 73;
            counterA = index % 128;
            if (index % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                HashMap hashMap = this.viewCache;
                // The map is emptied but kept, so findView reuses the same instance. A map that
                // was never created is left as null.
                if ((hashMap != null ? 0 : 1) == 0) {
                    hashMap.clear();
                }
            } else {
                HashMap hashMap2 = this.viewCache;
                ((DeviceValidationFragment) null).hashCode();
                if (hashMap2 != null) {
                    hashMap2.clear();
                }
            }
            int index2 = counterB + 103;
            counterA = index2 % 128;
            int parity = index2 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        try {
            int index = counterA + 117;
            counterB = index % 128;
            int composite = index % 2;
            // The cache is cleared after the framework tears down the view, so no stale View
            // references outlive the hierarchy they came from.
            super.onDestroyView();
            clearViewCache();
            if (composite == 0) {
                int i = 48 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}

/*
 * Picks the registration screen that follows the choice to get a code by post, based on the
 * contact preferences lookup. onCreate observes the AuthViewModel's lookup result LiveData through
 * a function reference that reaches the private observeUrcOptions by way of the static
 * updateOptions. On the status that maps to case 1 with ContactPreferences data, a null or empty
 * postcode sends the user to the check-address screen; any other postcode goes to the
 * check-postcode screen. Other statuses, null results and other data types cause no navigation.
 * onCreateView sets the same exit-dialog and back behaviour as the call-or-letter screen.
 */
package app.registration;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DecisionPostcodeFragment extends ViewModelFragment {
    // Step counters; their parity picks between the branches below.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Maps a view id to its View; created on the first lookup and emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;

    /**
     * Static bridge that lets the nested function reference call the private observeUrcOptions
     * with one LiveData value.
     */
    public static final void updateOptions(DecisionPostcodeFragment $this, LiveDataResult p1) {
        int i = flowState + 33;
        flowSeed = i % 128;
        $this.observeUrcOptions(p1);
        int next = flowSeed + 117;
        flowState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        int i = flowState + 55;
        flowSeed = i % 128;
        super.onCreate(bundle);
        // If the view model has no lookup LiveData, onCreate returns without observing, and this
        // screen never navigates on its own.
        androidx.lifecycle.MutableLiveData<LiveDataResult<ResultPayload>> data = getAuthViewModel().getLookupResult();
        if (i % 2 == 0) {
            ((DecisionPostcodeFragment) null).superHashCode();
        }
        if (data == null) {
            return;
        }

        // Function reference to observeUrcOptions, handed to the LiveData observer.
        final class ObserveUrcOptionsReference extends FunctionReferenceImpl implements Function1 {
            private static int invokeState;
            private static int invokeSeed = 1;

            /**
             * Generic Function1 entry point called by the observer; it casts the value to
             * LiveDataResult and returns Unit as Kotlin expects.
             */
            @Override
            public java.lang.Object invoke(java.lang.Object value) {
                int i = invokeSeed + 79;
                invokeState = i % 128;
                invoke((LiveDataResult) value);
                Unit result = Unit.INSTANCE;
                int next = invokeSeed + 65;
                invokeState = next % 128;
                if (next % 2 != 0) {
                    ((ObserveUrcOptionsReference) null).superHashCode();
                }
                return result;
            }

            public final void invoke(LiveDataResult<? extends ResultPayload> resource) {
                int i = invokeSeed + 65;
                invokeState = i % 128;
                // receiver is the fragment passed to the constructor, so each emission reaches
                // that fragment's observeUrcOptions.
                DecisionPostcodeFragment.updateOptions((DecisionPostcodeFragment) receiver, resource);
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                int next = invokeState + 9;
                invokeSeed = next % 128;
            }

            /**
             * Arity 1, the bound fragment, the owner class, and the method name and JVM signature
             * describe the referenced method for Kotlin reflection.
             */
            ObserveUrcOptionsReference(DecisionPostcodeFragment fragment) {
                super(1, fragment, DecisionPostcodeFragment.class, "observeUrcOptions",
                        "observeUrcOptions(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        // The fragment is the lifecycle owner, so updates arrive only while it is started and the
        // observer is removed when it is destroyed.
        data.observe(this, new ResultObserver4(new ObserveUrcOptionsReference(this)));
        int next = flowSeed + 65;
        flowState = next % 128;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup group, android.os.Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        android.view.View view = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_urc_options_check_postcode_fragment, group, false);
        ScreenView controller = getScreenView();
        if (controller != null) {
            controller.setShowExitDialog(false);
        }
        ScreenView blockingController = getScreenView();
        if (blockingController != null) {
            int i = flowSeed + 109;
            flowState = i % 128;
            // Back closes the screen rather than stepping back through the registration flow.
            blockingController.setFinishOnBackPressed(true);
        }
        int next = flowState + 73;
        flowSeed = next % 128;
        return view;
    }

    private final void observeUrcOptions(LiveDataResult<? extends ResultPayload> resource) {
        // A null resource is treated like a missing status, so nothing happens.
        ResultStatus status = resource != null ? resource.getStatus() : null;
        if (status != null) {
            // The switch map turns the enum ordinal into a case number; only case 1 leads to
            // navigation.
            switch (SuccessStateSwitchMap2.$SwitchMap$app$registration$ResultStatus[status.ordinal()]) {
                case 1: {
                    // Data of any other type, or null data, leaves the user on this screen.
                    if (resource.getData() instanceof ContactPreferences) {
                        int i = flowSeed + 13;
                        flowState = i % 128;
                        CharSequence postcode = ((ContactPreferences) resource.getData()).getPostcode();
                        boolean missing;
                        // A null postcode counts as missing: for example null or "" goes to the
                        // address check, while a non-empty postcode goes to the postcode check.
                        if (postcode != null) {
                            int next = flowSeed + 107;
                            flowState = next % 128;
                            if (next % 2 != 0) {
                                int length = postcode.length();
                                int trap = 12 / 0;
                                missing = length == 0;
                            } else {
                                missing = postcode.length() == 0;
                            }
                        } else {
                            missing = true;
                        }
                        if (missing) {
                            getNavController().navigate(com.mellavia.securepasscode.R.id.action_decisionPostcodeFragment_to_showCheckAddressFragment);
                            break;
                        }
                        // Reached only when the postcode is non-empty.
                        getNavController().navigate(com.mellavia.securepasscode.R.id.action_decisionPostcodeFragment_to_showCheckPostcodeFragment);
                    }
                    break;
                }
                // Other statuses, such as loading or error states, do not navigate; a later
                // emission can still do so.
                default: {
                    int i = flowSeed + 83;
                    flowState = i % 128;
                    break;
                }
            }
        }
        int i = flowSeed + 107;
        flowState = i % 128;
    }

    /**
     * Returns the cached View for the id; on a miss it searches getView() and stores what it
     * finds, even null.
     */
    public android.view.View _$_findCachedViewById(int i) {
        int step = flowState + 77;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        android.view.View view = (android.view.View) this._$_findViewCache.get(i);
        if (view == null) {
            int next = flowState + 41;
            flowSeed = next % 128;
            android.view.View root = getView();
            // With no view yet, or after it is destroyed, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            int i = flowSeed + 39;
            flowState = i % 128;
            hashMap.clear();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int next = flowState + 31;
            flowSeed = next % 128;
        }
    }

    @Override
    public void onDestroyView() {
        int i = flowSeed + 33;
        flowState = i % 128;
        boolean odd = i % 2 != 0;
        super.onDestroyView();
        // Cleared after the view tree is torn down, so views from the old tree are never returned.
        _$_clearFindViewByIdCache();
        if (odd) {
            int trap = 69 / 0;
        }
        int next = flowSeed + 123;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((DecisionPostcodeFragment) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

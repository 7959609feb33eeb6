/*
 * Shows the mobile number held for the user during registration and lets them confirm it or say it
 * is wrong. onCreate subscribes to the auth view model's lookup result; each value passes through
 * ResultObserver5 and a Kotlin function reference into observeUrcOptions, which writes the number
 * into a text view. onViewCreated attaches the yes and no listeners, which navigate through the
 * access$ bridge, and onStart logs the screen and calls registerMobileForm. Views are fetched
 * through a per-instance cache that onDestroyView empties, and the methods advance the shared
 * static counters sequenceA and sequenceB.
 */
package app.registration;

import androidx.navigation.NavController;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import com.mellavia.securepasscode.R;
import java.util.HashMap;

public final class UrcOptionsFragment2 extends ViewModelFragment {
    // Rolling counters; on some parities the branches below deliberately throw.
    private static int sequenceA;
    private static int sequenceB ;
    /**
     * Views by resource id, created lazily in findViewById and emptied in onDestroyView; it may
     * hold null entries for ids that were not found.
     */
    private HashMap viewCache;

    static {
        sequenceB = 1;
    }

    /**
     * Static bridge that lets the click listener classes obtain this fragment's NavController.
     */
    public static final NavController access$getScreenNavigator(UrcOptionsFragment2 fragment) {
        int nextSequence = sequenceA + 109;
        sequenceB = nextSequence % 128;
        NavController navigator = fragment.getNavController();
        if (nextSequence % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        nextSequence = sequenceA + 35;
        sequenceB = nextSequence % 128;
        return navigator;
    }

    /**
     * Static bridge that lets ObserveUrcOptionsFunction reach the private observeUrcOptions.
     */
    public static final void access$observeUrcOptions(UrcOptionsFragment2 fragment, LiveDataResult result) {
        int nextSequence = sequenceB + 63;
        sequenceA = nextSequence % 128;
        boolean odd = nextSequence % 2 != 0;
        fragment.observeUrcOptions(result);
        if (odd) {
            int dispatch = 47 / 0;
        }
        nextSequence = sequenceB + 15;
        sequenceA = nextSequence % 128;
        if (nextSequence % 2 != 0) {
            int dispatch = 74 / 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int nextSequence = sequenceB + 83;
        sequenceA = nextSequence % 128;

        super.onCreate(savedInstanceState);
        // When this LiveData is null nothing is observed, so the number text is never filled.
        MutableLiveData<LiveDataResult<ResultPayload>> urcOptionsLiveData = getAuthViewModel().getLookupResult();
        if (urcOptionsLiveData != null) {
            // With this fragment as lifecycle owner, values arrive only while it is started and
            // the observer is removed when it is destroyed.
            urcOptionsLiveData.observe(this, new ResultObserver5(new ObserveUrcOptionsFunction(this)));
            nextSequence = sequenceB + 55;
            sequenceA = nextSequence % 128;
        }
    }

    // Function reference to observeUrcOptions handed to the result observer.
    private static final class ObserveUrcOptionsFunction extends FunctionReferenceImpl implements Function1 {
        private static int sequenceA = 1;
        private static int sequenceB;

        /**
         * Function1 entry point: casts the untyped argument to LiveDataResult, forwards it, and
         * returns Unit because a Kotlin function type must return a value.
         */
        @Override
        public Object invoke(Object value) {
            int nextSequence = sequenceB + 103;
            sequenceA = nextSequence % 128;
            onResult((LiveDataResult) value);
            Unit unit = Unit.INSTANCE;
            nextSequence = sequenceA + 13;
            sequenceB = nextSequence % 128;
            return unit;
        }

        public final void onResult(LiveDataResult<? extends ResultPayload> result) {
            int nextSequence = sequenceA + 93;
            sequenceB = nextSequence % 128;
            // receiver is the fragment given to the constructor, kept by the function reference
            // base class.
            UrcOptionsFragment2.access$observeUrcOptions((UrcOptionsFragment2) receiver, result);
            if (nextSequence % 2 != 0) {
                ((ObserveUrcOptionsFunction) null).baseHashCode();
            }
            nextSequence = sequenceB + 15;
            sequenceA = nextSequence % 128;
            if (nextSequence % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Arity 1, the bound fragment, the owning class, the method name and its JVM signature
         * describe observeUrcOptions to Kotlin's function reference support.
         */
        ObserveUrcOptionsFunction(UrcOptionsFragment2 fragment) {
            super(1, fragment, UrcOptionsFragment2.class, "observeUrcOptions",
                    "observeUrcOptions(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int nextSequence = sequenceA + 17;
        sequenceB = nextSequence % 128;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.reg_urc_options_check_postcode_fragment, container, false);
        ScreenView baseScreenView = getScreenView();
        if (baseScreenView != null) {
            // Turns off the exit dialog here and below makes back finish the screen; each call is
            // skipped when getScreenView returns null.
            baseScreenView.setShowExitDialog(false);
        }
        ScreenView baseScreenView2 = getScreenView();
        // The 'N' versus '[' ternary is only a null test, so the call runs just when
        // baseScreenView2 is non-null.
        if ((baseScreenView2 != null ? (char) 'N' : '[') == 'N') {
            baseScreenView2.setFinishOnBackPressed(true);
        }
        nextSequence = sequenceB + 9;
        sequenceA = nextSequence % 128;
        if (nextSequence % 2 != 0) {
            int dispatch = 42 / 0;
        }
        return inflate;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // findViewById below goes through getView(), which already returns this view when
        // onViewCreated runs, so the yes and no buttons resolve.
        super.onViewCreated(view, savedInstanceState);
        ((Button) findViewById(R.id.yesButton)).setOnClickListener(new UrcOptionsFragment2$ShowMobileNumberClickListener(this));
        ((Button) findViewById(R.id.noButton)).setOnClickListener(new UrcOptionsFragment2$WrongNumberClickListener(this));
        int nextSequence = sequenceB + 59;
        sequenceA = nextSequence % 128;
        if (nextSequence % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onStart() {
        int nextSequence = sequenceA + 105;
        sequenceB = nextSequence % 128;
        AuthViewModel urcOptionsViewModel;
        int flag;
        int mask;
        super.onStart();
        // Runs on every start, so returning to this fragment logs the screen again before
        // registerMobileForm is called.
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_mobile_number));
        urcOptionsViewModel = getAuthViewModel();
        if (nextSequence % 2 == 0) {
            flag = 1;
            mask = 78;
        } else {
            flag = 0;
            mask = 7;
        }
        urcOptionsViewModel.registerMobileForm();
        nextSequence = sequenceB + 15;
        sequenceA = nextSequence % 128;
    }

    /**
     * Fills the mobile number text from a lookup result; a null result, a null status, a table
     * value other than 1, or data that is not ContactPreferences leaves the view unchanged.
     */
    private final void observeUrcOptions(LiveDataResult<? extends ResultPayload> result) {
        int nextSequence = sequenceB + 43;
        sequenceA = nextSequence % 128;
        ResultStatus status;
        if (result != null) {
            status = result.getStatus();
        } else {
            status = null;
            nextSequence = sequenceB + 109;
            sequenceA = nextSequence % 128;
        }
        if (status != null) {
            // The status ordinal is mapped through the ResultStatusSwitchMap table, and only
            // entries holding 1 reach the update below.
            switch (ResultStatusSwitchMap.$SwitchMap$app$ResultStatus[status.ordinal()]) {
                case 1:
                    // The instanceof check guards the ContactPreferences cast below; other payload
                    // types are ignored.
                    if (result.getData() instanceof ContactPreferences) {
                        nextSequence = sequenceA + 51;
                        sequenceB = nextSequence % 128;
                        ResultPayload payload = result.getData();
                        TextView numberView = (TextView) findViewById(R.id.mobileNumberText);
                        // Throws at once if the text view cannot be found, such as when the
                        // fragment has no view, instead of failing later in setText.
                        Intrinsics.checkNotNullExpressionValue(numberView,
                                "registration_urc_request\u2026ed_number_textview_mobile");
                        numberView.setText((CharSequence) ((ContactPreferences) payload).getMobileNumber());
                    }
                    break;
                default:
                    break;
            }
        }
        nextSequence = sequenceB + 113;
        sequenceA = nextSequence % 128;
    }

    /**
     * Returns the cached view for an id, or looks it up in the fragment's view and caches it; with
     * no fragment view it returns null and caches nothing.
     */
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
            int i1 = sequenceB + 49;
            sequenceA = i1 % 128;
        }
        // A cached null is treated like a miss, so an id not found earlier is looked up again each
        // time.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        int i2 = sequenceA + 91;
        sequenceB = i2 % 128;
        // getView is null before onCreateView and after the view has been destroyed.
        View view2 = getView();
        if (view2 == null) {
            int i3 = sequenceA + 55;
            sequenceB = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        view = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    /**
     * Does nothing when no lookup has created the cache yet.
     */
    public void clearViewCache() {
        int i = sequenceA + 61;
        sequenceB = i % 128;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
            int i4 = sequenceB + 17;
            sequenceA = i4 % 128;
        }
    }

    @Override
    public void onDestroyView() {
        int i = sequenceA + 119;
        sequenceB = i % 128;
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the cache is emptied; the next
        // findViewById finds them again in the new view.
        clearViewCache();
        int i2 = sequenceA + 59;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            ((UrcOptionsFragment2) null).baseHashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

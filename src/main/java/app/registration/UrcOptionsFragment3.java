/*
 * Registration screen that asks the user to check a postcode and shows the mobile number from the
 * auth lookup. onCreate observes the AuthViewModel lookup LiveData through FunctionObserver12 and
 * ObserveUrcOptionsReference, which route each result to observeUrcOptions; a successful
 * ContactPreferences result writes the mobile number into its text view. onCreateView inflates the
 * layout and sets the ScreenView exit behaviour, onViewCreated fills texts and wires the yes and
 * no buttons to the two click listeners, and onStart records the screen and calls
 * registerConfirmCode. Views come from a lazily filled id cache that is cleared when the view is
 * destroyed.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class UrcOptionsFragment3 extends ViewModelFragment {
    // Parity counters: sequenceA stays even and sequenceB odd, so the branches that throw are never taken.
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private HashMap _$_findViewCache;

    /**
     * Static bridge that lets ObserveUrcOptionsReference call the private observeUrcOptions on a
     * given fragment.
     */
    public static final void access$observeUrcOptions(UrcOptionsFragment3 fragment, LiveDataResult result) {
        int A = sequenceA + 93;
        int i = A % 128;
        sequenceB = i;
        int i2 = A % 2;
        fragment.observeUrcOptions(result);
        int A2 = sequenceA + 97;
        sequenceB = A2 % 128;
        int i3 = A2 % 2;
    }

    /**
     * Gives the click listeners of this package the fragment's NavController.
     */
    public static final NavController access$getNavController(UrcOptionsFragment3 fragment) {
        int A = sequenceB + 107;
        sequenceA = A % 128;
        if (A % 2 != 0) {
            NavController navController = fragment.getNavController();
            ((UrcOptionsFragment3) null).hashCode();
            return navController;
        }
        return fragment.getNavController();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int A = sequenceA + 43;
        sequenceB = A % 128;
        MutableLiveData<LiveDataResult<ResultPayload>> urcOptions;
        if (A % 2 != 0) {
            super.onCreate(savedInstanceState);
            urcOptions = getAuthViewModel().getLookupResult();
        } else {
            super.onCreate(savedInstanceState);
            urcOptions = getAuthViewModel().getLookupResult();
            int i2 = 57 / 0;
        }
        // A null LiveData leaves the screen with no result observer, so the mobile number is never
        // filled in.
        if (urcOptions == null) {
            int A2 = sequenceA + 121;
            sequenceB = A2 % 128;
            int i3 = A2 % 2;
            return;
        }
        // The fragment itself is the lifecycle owner, so results arrive only while it is at least
        // started, when its view already exists; the latest held value is delivered on becoming
        // active.
        urcOptions.observe(this, new FunctionObserver12(new ObserveUrcOptionsReference(this)));
        int A3 = sequenceA + 121;
        sequenceB = A3 % 128;
        int i4 = A3 % 2;
    }

    /**
     * Kotlin function reference bound to one fragment: invoke casts its argument to
     * LiveDataResult, forwards it to that fragment's observeUrcOptions and returns Unit.
     */
    static final class ObserveUrcOptionsReference extends FunctionReference implements Function1 {

        private static int sequenceC = 0;
        private static int sequenceD = 1;

        ObserveUrcOptionsReference(UrcOptionsFragment3 fragment) {
            // Arity 1, the bound fragment as receiver, owner class, name and JVM signature
            // describe the referenced method; the receiver is what observeUrcOptions later casts
            // back to UrcOptionsFragment3.
            super(1, fragment, UrcOptionsFragment3.class, "observeUrcOptions", "observeUrcOptions(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
        }

        public final void observeUrcOptions(LiveDataResult<? extends ResultPayload> p1) {
            int A = sequenceD + 9;
            sequenceC = A % 128;
            if (A % 2 == 0) {
                UrcOptionsFragment3.access$observeUrcOptions((UrcOptionsFragment3) this.receiver, p1);
            } else {
                UrcOptionsFragment3.access$observeUrcOptions((UrcOptionsFragment3) this.receiver, p1);
                int length = ((Object[]) null).length;
            }
            int A2 = sequenceD + 97;
            sequenceC = A2 % 128;
            if (A2 % 2 != 0) {
                int i = 54 / 0;
            }
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object liveDataResult) {
            int A = sequenceC + 3;
            sequenceD = A % 128;
            boolean odd = A % 2 != 0;
            observeUrcOptions((LiveDataResult) liveDataResult);
            Unit unit = Unit.INSTANCE;
            if (!odd) {
                int i = 30 / 0;
            }
            int A2 = sequenceC + 39;
            sequenceD = A2 % 128;
            if (A2 % 2 != 0) {
                return unit;
            }
            int length = ((Object[]) null).length;
            return unit;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.reg_urc_options_check_postcode_fragment, container, false);
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            int A = sequenceB + 27;
            sequenceA = A % 128;
            screenView.setShowExitDialog(false);
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            int A2 = sequenceB + 33;
            sequenceA = A2 % 128;
            // The value depends on the parity of sequenceB + 33: odd gives false, even gives true;
            // for example sequenceB 1 gives 34, so true, and sequenceB 0 gives 33, so false.
            if (A2 % 2 != 0) {
                screenView2.setFinishOnBackPressed(false);
            } else {
                screenView2.setFinishOnBackPressed(true);
            }
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int A = sequenceA + 91;
        sequenceB = A % 128;
        if (A % 2 == 0) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            TextView textView2 = (TextView) findViewById(R.id.title);
            ((UrcOptionsFragment3) null).hashCode();
            if (textView2 != null) {
                textView2.setText(getString(R.string.setup_reg_urc_options_check_postcode_heading));
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            TextView textView3 = (TextView) findViewById(R.id.title);
            if (textView3 != null) {
                textView3.setText(getString(R.string.setup_reg_urc_options_check_postcode_heading));
            }
        }
        // getView already returns the inflated layout here, so these lookups find the views and
        // fill the cache.
        TextView textView4 = (TextView) findViewById(R.id.content1);
        if (textView4 != null) {
            textView4.setText(getString(R.string.setup_reg_urc_options_check_postcode_content1));
        }
        // Both buttons are fetched again just after to attach listeners; those lookups come from
        // the cache and are cast and used without a null check, so the layout must contain
        // yesButton and noButton.
        Button button = (Button) findViewById(R.id.yesButton);
        if (button != null) {
            button.setText(getString(R.string.setup_reg_urc_options_check_postcode_button_yes));
        }
        Button button2 = (Button) findViewById(R.id.noButton);
        if (button2 != null) {
            int A2 = sequenceA + 103;
            sequenceB = A2 % 128;
            int i3 = A2 % 2;
            button2.setText(getString(R.string.setup_reg_urc_options_check_postcode_button_no));
        }
        ((Button) findViewById(R.id.yesButton)).setOnClickListener(new CallUrcRequestLetterClickListener(this));
        ((Button) findViewById(R.id.noButton)).setOnClickListener(new ShowCallUsClickListener(this));
        int A3 = sequenceB + 11;
        sequenceA = A3 % 128;
        if (A3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onStart() {
        int A = sequenceA + 3;
        sequenceB = A % 128;
        AuthViewModel viewModel;
        int mask;
        if (A % 2 == 0) {
            super.onStart();
            // Same screen name ShowCallUsClickListener uses for its click event, so the screen
            // view and the button click are reported under one name.
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_confirm_address));
            viewModel = getAuthViewModel();
            mask = 46;
        } else {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_sign_up_confirm_address));
            viewModel = getAuthViewModel();
            mask = 7;
        }
        // Runs on every start, including a return from the back stack, not only on first display.
        viewModel.registerConfirmCode();
    }

    private final void observeUrcOptions(LiveDataResult<? extends ResultPayload> liveData) {
        int A = sequenceA + 109;
        sequenceB = A % 128;
        int i = A % 2;
        // A null result or one without a status is ignored; only SUCCESS with a ContactPreferences
        // payload changes the screen, so loading and error results leave the current text.
        ResultStatus status = liveData != null ? liveData.getStatus() : null;
        if (status != null) {
            if (status == ResultStatus.SUCCESS) {
                // The instanceof test also rejects null data, which the cast below relies on.
                if (liveData.getData() instanceof ContactPreferences) {
                    ResultPayload payload = liveData.getData();
                    TextView textView = (TextView) findViewById(R.id.mobileNumber);
                    // The mobile number view must be present; if the lookup returns null, the
                    // check throws with the expression text as its message.
                    Intrinsics.checkNotNullExpressionValue(textView, "registration_urc_request…ed_number_textview_mobile");
                    textView.setText(((ContactPreferences) payload).getMobileNumber());
                }
            }
        }
        int A2 = sequenceB + 29;
        sequenceA = A2 % 128;
        if (!(A2 % 2 != 0)) {
            return;
        }
        int i2 = 14 / 0;
    }

    public View findViewById(int i) {
        int A = sequenceB + 77;
        sequenceA = A % 128;
        if (A % 2 != 0) {
            HashMap hashMap = this._$_findViewCache;
            int i2 = 83 / 0;
            if (hashMap == null) {
                this._$_findViewCache = new HashMap();
            }
        } else if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A miss, including a cached null, searches the current view and stores whatever it finds,
        // even null.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            int A2 = sequenceB + 11;
            sequenceA = A2 % 128;
            View view2;
            if (A2 % 2 != 0) {
                view2 = getView();
                ((UrcOptionsFragment3) null).hashCode();
            } else {
                view2 = getView();
            }
            if (view2 == null) {
                int A3 = sequenceB + 119;
                sequenceA = A3 % 128;
                int i3 = A3 % 2;
                // With no view nothing is cached, so a call after onCreateView searches again.
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Only empties the map; the same map is reused for the next view.
     */
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
            int A = sequenceA + 49;
            sequenceB = A % 128;
            int i = A % 2;
        }
        int A2 = sequenceB + 125;
        sequenceA = A2 % 128;
        int i2 = A2 % 2;
    }

    @Override
    public void onDestroyView() {
        int A = sequenceB + 79;
        sequenceA = A % 128;
        int i = A % 2;
        super.onDestroyView();
        // Drops references to views of the destroyed layout, so a view recreated from the back
        // stack is searched afresh instead of returning old views.
        clearViewCache();
        int A2 = sequenceB + 81;
        sequenceA = A2 % 128;
        int i2 = A2 % 2;
    }
}

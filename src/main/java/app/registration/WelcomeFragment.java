/*
 * Runs the first welcome screen of registration. When the view is created, the screen view is set
 * to finish on back but not when backgrounded and to show no exit dialog. Both buttons start
 * disabled: show-question leads to the question screen, and new-customer leads to the sign-up
 * instruction screen with the new-customer selection. Each onStart subscribes a 500 ms timer whose
 * tick runs WelcomeFragment$EnableButtonConsumer on the main thread. It then dismisses any dialog
 * still showing and shows the lock-screen-not-set dialog if the flag read from the user state is
 * false. Views come from a lazily built cache that onDestroyView clears.
 */
package app.registration;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatDialog;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.mellavia.securepasscode.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class WelcomeFragment extends ViewModelFragment {
    private static int stateA = 0;
    private static int stateB = 1;
    private HashMap viewCache;
    /**
     * Keeps the last lock-screen dialog so a later onStart can dismiss it if it is still showing.
     */
    private AppCompatDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view;
        int i = stateB + 67;
        stateA = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_info_welcome_instruction_fragment, container, true);
        } else {
            Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
            view = inflater.inflate(com.mellavia.securepasscode.R.layout.reg_info_welcome_instruction_fragment, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            stateA = (stateB + 105) % 128;
            Intrinsics.checkNotNullParameter((Object) view, "view");
            super.onViewCreated(view, bundle);
            ScreenView screenView = getScreenView();
            // Ends up true only when the new-customer button exists, which guards the disable step
            // below.
            boolean z = true;
            if (screenView != null) {
                screenView.setShowExitDialog(false);
                screenView.setFinishOnBackPressed(true);
                screenView.setFinishOnBackground(false);
            }
            // Stays disabled until the timer started in onStart fires about 500 ms later and the
            // consumer runs.
            Button button = (Button) findViewById(R.id.show_question_button);
            if (button != null) {
                stateA = (stateB + 93) % 128;
                button.setEnabled(false);
            }
            ((Button) findViewById(R.id.show_question_button)).setOnClickListener(new WelcomeFragment$ShowQuestionClickListener(this));
            Button button2 = (Button) findViewById(R.id.new_customer_button);
            if (button2 == null) {
                z = false;
            }
            if (z) {
                button2.setEnabled(false);
                stateB = (stateA + 45) % 128;
            }
            ((Button) findViewById(R.id.new_customer_button)).setOnClickListener(new View.OnClickListener() {
                private static int stateA;
                private static int stateB = 1;

                @Override
                public final void onClick(View view) {
                    stateA = (stateB + 105) % 128;
                    // The directions carry the new-customer selection as an argument to the
                    // sign-up instruction screen.
                    NavDirections directions = WelcomeInstructionDirections.actionShowWelcomeFragmentToShowWelcomeSignUpInstructionForMellaviaAccountFragment(UserSelectionDetails.NEW_MELLAVIA_CUSTOMER);
                    Intrinsics.checkNotNullExpressionValue((Object) directions, "ShowWelcomeFragmentDirec\u2026ons.NEW_MELLAVIA_CUSTOMER)");
                    NavHostFragment.findNavController(WelcomeFragment.this).navigate(directions);
                    stateB = (stateA + 63) % 128;
                }
            });
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // observeOn moves the tick to the main thread, where button state may be changed. The
        // subscription is added to the fragment's disposables so that collection holds it, rather
        // than it being left untracked.
        Disposable disposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new WelcomeFragment$EnableButtonConsumer(this));
        getDisposables().add(disposable);
        // Closes a dialog left showing from an earlier start before the check below may create a
        // new one.
        AppCompatDialog sethasdecor2 = this.dialog;
        if (sethasdecor2 != null && sethasdecor2.isShowing()) {
            stateA = (stateB + 25) % 128;
            AppCompatDialog sethasdecor3 = this.dialog;
            if (!(sethasdecor3 == null)) {
                sethasdecor3.dismiss();
            }
        }
        boolean booleanValue;
        // The user state is passed as the receiver of the method called by reflection below.
        Object obj = getAuthViewModel().getUserState();
        try {
            // Reads the state's flag through a class that is resolved at runtime
            booleanValue = (Boolean) ((Class) ReflectionLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 67, 4 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("write", (Class[]) null).invoke(obj, (Object[]) null);
        } catch (Throwable th) {
            // If the invoked method itself failed, its cause is rethrown instead of the reflective
            // wrapper; otherwise the original throwable is rethrown. sneakyThrow lets checked
            // exceptions pass without a throws clause.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        // The dialog is shown only when the flag is false and the fragment is attached to an
        // activity, so requireActivity does not throw.
        if (!booleanValue && getActivity() != null) {
            stateA = (stateB + 125) % 128;
            DialogHelper.Companion companion = DialogHelper.Companion;
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue((Object) activity, "requireActivity()");
            AppCompatDialog decor = companion.showLockScreenNotSetDialog((Context) activity);
            // Stored before show so the next onStart can find and dismiss it.
            this.dialog = decor;
            if (!(decor == null)) {
                decor.show();
            }
        }
    }

    /**
     * Uses the same cache rule as the other fragment: a miss searches the root view and stores the
     * result, and if there is no root view it returns null without storing anything.
     */
    public View findViewById(int i) {
        stateA = (stateB + 87) % 128;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
            stateB = (stateA + 23) % 128;
        }
        View view = (View) this.viewCache.get(i);
        if (!(view != null)) {
            stateA = (stateB + 83) % 128;
            View view2 = getView();
            if ((view2 != null ? 30 : 22) != 30) {
                int i5 = stateB + 59;
                stateA = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 52 / 0;
                }
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
            stateA = (stateB + 113) % 128;
        }
        return view;
    }

    /**
     * Empties the map but keeps it, and does nothing if no lookup ever created it.
     */
    public void clearViewCache() {
        stateA = (stateB + 107) % 128;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            int i2 = stateA + 33;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                hashMap.clear();
            } else {
                hashMap.clear();
                int i3 = 4 / 0;
            }
        }
    }

    /**
     * The cache is cleared after super.onDestroyView so that lookups after the view is recreated
     * search the new view.
     */
    @Override
    public void onDestroyView() {
        boolean z;
        int i1 = stateA + 91;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        super.onDestroyView();
        clearViewCache();
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        stateB = (stateA + 7) % 128;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows the welcome question screen with two buttons: one opens the analytics screen, the other
 * opens the sign-up instruction screen with NEW_SIGN_UP. onViewCreated sets up the host
 * ScreenView, disables both buttons and attaches their click listeners. onStart then starts a 500
 * ms timer whose single emission, delivered on the main thread, runs EnableButtonsConsumer against
 * those buttons. View lookups go through a per-fragment id-to-view cache that findViewById fills
 * and onDestroyView empties, so a recreated view never gets views from the old hierarchy.
 */
package app.registration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class WelcomeQuestionOnUseFragment extends ViewModelFragment {
    private static int readIndex;
    private static int writeIndex = 1;
    /**
     * Created lazily on the first lookup and cleared when the view is destroyed; it maps Integer
     * ids to the views found under getView().
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = writeIndex + 91;
        readIndex = i % 128;
        int i1 = i % 2;
        // Kotlin's check throws with the parameter name at once if the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.reg_info_welcome_question_on_use_skiptononline_fragment, viewGroup, false);
        int i2 = readIndex + 89;
        writeIndex = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ScreenView screenView = getScreenView();
        // Host setup is skipped when no ScreenView is available; the buttons are still wired
        // below.
        if (screenView != null) {
            screenView.setShowExitDialog(false);
            screenView.setFinishOnBackPressed(false);
            screenView.setFinishOnBackground(false);
            screenView.onToolbarReady();
        }
        // Both buttons start disabled; enabling them is left to the timer that onStart schedules.
        Button button = (Button) findViewById(R.id.analyticsButton);
        if (button != null) {
            button.setEnabled(false);
            int i2 = readIndex + 29;
            writeIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        ((Button) findViewById(R.id.analyticsButton)).setOnClickListener(new AnalyticsClickListener(this));
        Button button2 = (Button) findViewById(R.id.signUpButton);
        if (button2 != null) {
            button2.setEnabled(false);
        }
        ((Button) findViewById(R.id.signUpButton)).setOnClickListener(new SignUpClickListener(this));
        int i3 = readIndex + 119;
        writeIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both buttons stay disabled until this short delay has passed.
        Observable<Long> timer = Observable.timer(500L, TimeUnit.MILLISECONDS);
        // Observable.timer emits on a background scheduler by default, so the result is moved to
        // the main thread before any button is touched.
        Disposable disposable = timer.observeOn(AndroidSchedulers.mainThread()).subscribe(new EnableButtonsConsumer(this));
        // The subscription is kept in the fragment's disposables collection rather than dropped,
        // so it can be disposed together with the others.
        getDisposables().add(disposable);
        int i = writeIndex + 3;
        readIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int i1 = 17 / 0;
    }

    /**
     * Returns a cached view when one is stored. Otherwise it searches the current root view and
     * caches the result. With no root view it returns null and caches nothing. A null search
     * result is cached too, but because get then yields null, the id is searched again on the next
     * call.
     */
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            int i1 = readIndex + 69;
            writeIndex = i1 % 128;
            int i2 = i1 % 2;
            View rootView = getView();
            if (rootView == null) {
                int i3 = readIndex + 81;
                writeIndex = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Does nothing if no lookup has happened yet, because the map is created only on first use.
     */
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            int i = readIndex + 113;
            writeIndex = i % 128;
            int i2 = i % 2;
            hashMap.clear();
        }
        int i3 = readIndex + 13;
        writeIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onDestroyView() {
        int i = writeIndex + 17;
        readIndex = i % 128;
        int i1 = i % 2;
        super.onDestroyView();
        // Cleared after the view is gone, so later lookups search the next view hierarchy instead
        // of returning detached views.
        clearFindViewByIdCache();
        int i2 = readIndex + 55;
        writeIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 34 / 0;
        }
    }

    /**
     * Keeps the fragment so it can look up its NavController on each click; it navigates by raw
     * action id and passes no arguments.
     */
    private static final class AnalyticsClickListener implements View.OnClickListener {
        private static int writeIndex;
        private static int readIndex = 1;
        private final WelcomeQuestionOnUseFragment fragment;

        AnalyticsClickListener(WelcomeQuestionOnUseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            int i = readIndex + 59;
            writeIndex = i % 128;
            int i1 = i % 2;
            NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_showWelcomeQuestionOnUseMellaviaFragment_to_showAnalyticsFragment);
            int i2 = writeIndex + 125;
            readIndex = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Keeps the fragment so it can look up its NavController. It navigates with a directions
     * object carrying NEW_SIGN_UP.
     */
    private static final class SignUpClickListener implements View.OnClickListener {
        private static int writeIndex;
        private static int readIndex = 1;
        private final WelcomeQuestionOnUseFragment fragment;

        SignUpClickListener(WelcomeQuestionOnUseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            int i = readIndex + 125;
            writeIndex = i % 128;
            int i1 = i % 2;
            WelcomeQuestionFragmentDirections.ActionShowWelcomeQuestionToShowWelcomeSignUpInstruction directions =
                    WelcomeQuestionFragmentDirections.actionShowWelcomeQuestionToShowWelcomeSignUpInstruction(UserSelectionDetails.NEW_SIGN_UP);
            // Fails with an exception if the directions factory returned null, before navigation
            // is attempted.
            Intrinsics.checkNotNullExpressionValue(directions, "ShowWelcomeQuestionOnUse\u2026Instructions.NEW_SIGN_UP)");
            NavHostFragment.findNavController(fragment).navigate(directions);
            int i2 = readIndex + 67;
            writeIndex = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    // Re-enables both buttons when the start delay has elapsed.
    private static final class EnableButtonsConsumer implements Consumer {
        private static int writeIndex;
        private static int readIndex = 1;
        private final WelcomeQuestionOnUseFragment fragment;

        EnableButtonsConsumer(WelcomeQuestionOnUseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void accept(Object value) {
            int i = writeIndex + 5;
            readIndex = i % 128;
            int i1 = i % 2 == 0 ? 1 : 0;
            onTimerElapsed((Long) value);
            if (i1 != 0) {
                ((EnableButtonsConsumer) null).hashCode();
            }
            int i2 = writeIndex + 65;
            readIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        /**
         * The elapsed value is not read. Both lookups are null-checked because the timer can fire
         * after the view is gone, when findViewById returns null.
         */
        public void onTimerElapsed(Long elapsed) {
            int i = readIndex + 83;
            writeIndex = i % 128;
            int i1 = i % 2;
            Button button = (Button) fragment.findViewById(R.id.analyticsButton);
            if (button != null) {
                int i2 = writeIndex + 39;
                readIndex = i2 % 128;
                int i3 = i2 % 2;
                button.setEnabled(true);
            }
            // An absent sign-up button ends the method with nothing changed for it; the analytics
            // button has already been handled above.
            Button button2 = (Button) fragment.findViewById(R.id.signUpButton);
            if (button2 == null) {
                return;
            }
            int i2 = readIndex + 3;
            writeIndex = i2 % 128;
            if (i2 % 2 == 0) {
                button2.setEnabled(true);
                return;
            }
            button2.setEnabled(false);
        }
    }
}

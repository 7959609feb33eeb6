/*
 * Shows a networking loading state for half a second, then sends the user to one of three
 * registration-code screens, picked by the method the AuthViewModel reports as selected.
 * onCreateView inflates the layout and sets up the ScreenView toolbar and exit dialog. onStart
 * switches the ScreenView to networking loading mode and starts a 500 ms timer whose tick,
 * delivered on the main thread, reads the selected method and navigates. findViewById caches views
 * by id, and clearViews empties that cache when the view is destroyed.
 */
package app.registration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.navigation.NavController;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

// This fragment helps in navigating to Registration based on challenge.
public final class FragmentNetworkCall extends ViewModelFragment {

    // Rolling counters whose parity selects between the branches below.
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Cache from view id (boxed Integer) to View; created lazily by findViewById and emptied by
     * clearViews.
     */
    private HashMap views;

    /**
     * Static accessor that lets the anonymous timer consumer reach this fragment's NavController;
     * the counter updates do not change the value returned.
     */
    public static final NavController navController(FragmentNetworkCall fragmentNetworkCall) {
        counterA = (counterB + 125) % 128;
        NavController navController = fragmentNetworkCall.getNavController();
        counterA = (counterB + 3) % 128;
        return navController;
    }

    /**
     * Returns the fragment's AuthViewModel for the timer consumer; with counterA at its initial 1,
     * counterB becomes (1 + 83) % 128 = 84.
     */
    public static final AuthViewModel viewModel(FragmentNetworkCall fragmentNetworkCall) {
        counterB = (counterA + 83) % 128;
        boolean failing = counterB % 2 != 0;
        AuthViewModel viewModel = fragmentNetworkCall.getAuthViewModel();
        if (failing) {
            // Throws NullPointerException.
            int length = ((Object[]) null).length;
        }
        counterB = (counterA + 17) % 128;
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        counterA = (counterB + 67) % 128;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.general_network_call_fragment, container, false);
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            counterA = (counterB + 67) % 128;
            // With counterB at its initial 0, counterA becomes 67, which is odd, so the toolbar is
            // hidden; an even result would show it instead.
            if (counterA % 2 != 0) {
                screenView.setToolbarVisible(false);
            } else {
                screenView.setToolbarVisible(true);
            }
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            // The exit confirmation dialog is turned off while this transitional screen is shown.
            screenView2.setShowExitDialog(false);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            counterB = (counterA + 13) % 128;
            // Set in onStart rather than onCreateView, so the loading mode is applied again each
            // time the fragment starts.
            screenView.setLoadingMode(LoadingMode.NetworkingOperation);
            counterB = (counterA + 13) % 128;
        }
        // After a short delay, move on to the screen that matches the challenge type.
        Disposable timerSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    // These counters belong to the consumer class and shadow the fragment's
                    // counters of the same names inside accept.
                    private static int counterA = 1;
                    private static int counterB = 0;

                    // The raw Consumer receives Object, so the value is cast to Long and passed to
                    // the typed overload; Observable.timer emits a single 0L.
                    @Override
                    public void accept(Object value) {
                        counterB = (counterA + 89) % 128;
                        accept((Long) value);
                        counterA = (counterB + 39) % 128;
                        if (counterA % 2 == 0) {
                            // Throws ArithmeticException.
                            int i = 0 / 0;
                        }
                    }

                    public final void accept(Long tick) {
                        // The method is read when the timer fires, not in onStart, so a selection
                        // made during the 500 ms is used; a null method would make the string
                        // switch throw NullPointerException.
                        String challengeType = viewModel(FragmentNetworkCall.this).getSelectedMethod();
                        switch (challengeType) {
                            case "URC":
                                counterA = (counterB + 79) % 128;
                                navController(FragmentNetworkCall.this)
                                        .navigate(R.id.action_decisionChallengeFragment_to_registrationShowCodeUrcFragment);
                                counterB = (counterA + 81) % 128;
                                break;
                            case "GRID":
                                navController(FragmentNetworkCall.this)
                                        .navigate(R.id.action_decisionChallengeFragment_to_registrationShowCodeGridWithYouFragment);
                                counterA = (counterB + 111) % 128;
                                break;
                            // Any value other than exactly "URC" or "GRID", including a different
                            // letter case, leads to the no-code screen.
                            default:
                                navController(FragmentNetworkCall.this)
                                        .navigate(R.id.action_decisionChallengeFragment_to_registrationShowCodeNoneFragment);
                                counterA = (counterB + 95) % 128;
                                break;
                        }
                    }
                });
        // The subscription is stored in the fragment's disposables collection rather than kept in
        // a field.
        getDisposables().add(timerSubscription);
    }

    /**
     * On a cache miss, looks the id up in the root view and caches the result; returns null
     * without caching when the fragment has no view yet.
     */
    public View findViewById(int i) {
        if (this.views == null) {
            this.views = new HashMap();
            counterB = (counterA + 37) % 128;
        }
        View objView = (View) this.views.get(Integer.valueOf(i));
        if (objView == null) {
            View objLayoutView = getView();
            if (objLayoutView == null) {
                return null;
            }
            objView = objLayoutView.findViewById(i);
            this.views.put(Integer.valueOf(i), objView);
        }
        counterB = (counterA + 105) % 128;
        return objView;
    }

    /**
     * Emptying the cache keeps views from a destroyed layout from being returned after the view is
     * recreated.
     */
    @Override
    public void clearViews() {
        counterB = (counterA + 95) % 128;
        if (this.views != null) {
            this.views.clear();
            counterB = (counterA + 37) % 128;
        }
        counterA = (counterB + 11) % 128;
    }

    @Override
    public void onDestroyView() {
        counterB = (counterA + 121) % 128;
        super.onDestroyView();
        // Runs after super.onDestroyView so the cached views are dropped together with the layout
        // they belong to.
        clearViews();
        counterB = (counterA + 39) % 128;
        if (counterB % 2 != 0) {
            // Throws ArithmeticException.
            int i = 47 / 0;
        }
    }
}

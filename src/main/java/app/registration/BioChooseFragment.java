/*
 * Shows a registration screen with two buttons: turn on fingerprint unlock or keep using the PIN.
 * onCreateView inflates the layout and sets up the host ScreenView. onViewCreated disables both
 * buttons, and onStart turns them back on after a 500 ms timer and subscribes to their clicks.
 * Each click handler logs an analytics event and reaches the AuthViewModel's authenticator through
 * classes loaded by ReflectionLoader. It then disables both buttons and moves to the done screen
 * if this screen is still the current destination. Views are found through a per-instance cache
 * that onDestroyView clears, and every subscription goes into the container returned by
 * getDisposables().
 */
package app.registration;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class BioChooseFragment extends ViewModelFragment {
    /**
     * Both counters are static, so all instances share them. Each update adds a constant to the
     * other counter and takes the result modulo 128, which keeps them in 0..127. For example,
     * seedA = 1 gives seedB = (1 + 107) % 128 = 108.
     */
    private static int seedA = 1;
    private static int seedB;
    /**
     * The map is keyed by the view id and created lazily on the first lookup. Keys are boxed ints.
     */
    private HashMap viewCache;

    /**
     * This static accessor lets the anonymous click handlers get the fragment's NavController from
     * outside the fragment's own methods.
     */
    public static final NavController animationInfoOf(BioChooseFragment $this) {
        seedB = (seedA + 107) % 128;
        NavController info = $this.getNavController();
        if (seedB % 2 != 0) {
            int trap = 49 / 0;
        }
        return info;
    }

    /**
     * This static accessor gives the click handlers the fragment's AuthViewModel, from which they
     * get the authenticator.
     */
    public static final AuthViewModel authViewModelOf(BioChooseFragment $this) {
        seedB = (seedA + 59) % 128;
        boolean z = false;
        AuthViewModel andHide3 = $this.getAuthViewModel();
        seedA = (seedB + 19) % 128;
        if (seedA % 2 != 0) {
            z = true;
        }
        if (z) {
            return andHide3;
        }
        Object[] obj = null;
        int length = obj.length;
        return andHide3;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment host attaches the returned view to the
        // container itself.
        android.view.View inflate = inflater.inflate(R.layout.reg_bio_choose_fragment, container, false);
        ScreenView screenView = getScreenView();
        if (!(screenView == null)) {
            seedB = (seedA + 117) % 128;
            int i = seedB;
            int i2 = i % 2;
            // This stops the back button from closing the screen from within this fragment.
            screenView.setFinishOnBackPressed(false);
        }
        ScreenView currentScreenView = getScreenView();
        if (!(currentScreenView == null)) {
            seedA = (seedB + 15) % 128;
            // Whether the toolbar is shown depends on the parity of seedA right after this update.
            if (seedA % 2 == 0) {
                currentScreenView.setToolbarVisible(false);
            } else {
                currentScreenView.setToolbarVisible(true);
            }
            seedA = (seedB + 123) % 128;
            int i4 = seedA;
        }
        return inflate;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        seedB = (seedA + 87) % 128;
        Intrinsics.checkNotNullParameter(view, "view");
        // The super call runs before any lookup through the cached findViewById.
        super.onViewCreated(view, savedInstanceState);
        // Both choices stay disabled until the delay in onStart has passed
        Button button = (Button) findViewById(R.id.home_registration_fingerprint_choose_button_yes);
        Intrinsics.checkNotNullExpressionValue(button, "home_registration_fingerprint_choose_button_yes");
        button.setEnabled(false);
        Button button2 = (Button) findViewById(R.id.home_registration_fingerprint_choose_button_no);
        Intrinsics.checkNotNullExpressionValue(button2, "home_registration_fingerprint_choose_button_no");
        button2.setEnabled(false);
        seedA = (seedB + 31) % 128;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This screen reports itself under the same string-resource name that the click events use
        // as their category.
        Analytics.INSTANCE.trackScreen(getActivity(), getString(R.string.screen_name_pin_confirmation));
        getAuthViewModel().showPinError();
        // The timer emits a single Long after 500 ms. observeOn moves delivery to the main thread,
        // which is required because the consumer changes view state.
        Disposable timerSubscription = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new Consumer() {
            private static int seedA = 1;
            private static int seedB;

            @Override
            public void accept(Object obj) {
                seedB = (seedA + 13) % 128;
                enableButtons((Long) obj);
                seedB = (seedA + 71) % 128;
            }

            // This re-enables both choices after the delay. The buttons come from the same cache
            // used by onViewCreated, so both methods change the same Button instances.
            public final void enableButtons(Long it) {
                seedA = (seedB + 23) % 128;
                Button button = (Button) BioChooseFragment.this.findViewById(R.id.home_registration_fingerprint_choose_button_yes);
                Intrinsics.checkNotNullExpressionValue(button, "home_registration_fingerprint_choose_button_yes");
                button.setEnabled(true);
                Button button2 = (Button) BioChooseFragment.this.findViewById(R.id.home_registration_fingerprint_choose_button_no);
                Intrinsics.checkNotNullExpressionValue(button2, "home_registration_fingerprint_choose_button_no");
                button2.setEnabled(true);
                seedB = (seedA + 11) % 128;
                if ((seedB % 2 != 0 ? 'G' : 16) == 'G') {
                    Object[] obj = null;
                    int length = obj.length;
                }
            }
        });
        // Holding the Disposable lets the timer be cancelled if the fragment stops before it
        // fires.
        getDisposables().add(timerSubscription);
        ViewObservables.Companion yesClicks = ViewObservables.Companion;
        Button yesButton = (Button) findViewById(R.id.home_registration_fingerprint_choose_button_yes);
        Intrinsics.checkNotNullExpressionValue(yesButton, "home_registration_fingerprint_choose_button_yes");
        // Every click on the yes button is delivered as a kotlin Unit through
        // ViewObservables.clicks.
        Disposable yesSubscription = yesClicks.clicks(yesButton).subscribe((Consumer) new Consumer() {
            private static int seedA;
            private static int seedB = 1;

            @Override
            public void accept(Object obj) {
                seedB = (seedA + 85) % 128;
                int flag = seedB % 2 == 0 ? 71 : 6;
                handleUnit((Unit) obj);
                if (flag == 71) {
                    int trap = 98 / 0;
                }
                seedA = (seedB + 77) % 128;
                if (seedA % 2 != 0) {
                    int trap = 60 / 0;
                }
            }

            // First this loads a class through ReflectionLoader and reads its public static field
            // RemoteActionCompatParcelizer. It then calls the no-argument method read on that
            // value. Only when read returns true does it pass the authenticator on to a second
            // reflective call. The analytics event and the navigation happen in both cases.
            public final void handleUnit(Unit it) {
                try {
                    seedA = (seedB + 41) % 128;
                    int i2 = 115 - AndroidCharacter.getMirror('0');
                    int i3 = 3 - TextUtils.lastIndexOf("", '0', 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The three loadClass arguments are built from framework calls. get(null)
                    // works here because the field is static, so no receiver is needed.
                    Object invoke = ((Class) ReflectionLoader.loadClass(i2, i3, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))).getField("RemoteActionCompatParcelizer").get(null);
                    boolean enabled;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        enabled = ((Boolean) ((Class) ReflectionLoader.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 70, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25, (char) (KeyEvent.getDeadChar(0, 0) + 2522))).getMethod("read", new Class[0]).invoke(invoke, new Object[0])).booleanValue();
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target in an
                        // InvocationTargetException. Unwrapping getCause rethrows the real
                        // exception, and an exception with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (enabled) {
                        seedB = (seedA + 81) % 128;
                        Object invoke2 = BioChooseFragment.authViewModelOf(BioChooseFragment.this).getAuthenticator();
                        try {
                            // The array matches the four parameter types passed to getMethod in
                            // order: the authenticator, a null String, the int 1, and a null
                            // Object. The call is static, so invoke gets null as its receiver, and
                            // the Boolean it returns is discarded.
                            Object[] objArr = new Object[4];
                            objArr[3] = null;
                            objArr[2] = 1;
                            objArr[1] = null;
                            objArr[0] = invoke2;
                            ((Boolean) ((Class) ReflectionLoader.loadClass(Color.rgb(0, 0, 0) + 16777246, 4 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("read", (Class) ReflectionLoader.loadClass(29 - ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getPressedStateDuration() >> 16) + 4, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)), String.class, Integer.TYPE, Object.class).invoke(null, objArr)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The category is the string resource used for this screen, and the action
                    // label tells the yes path apart from the "use my pin" path.
                    Analytics.INSTANCE.trackEvent(BioChooseFragment.this.getString(R.string.screen_name_pin_confirmation), ToggleType.Button, "enable fingerprint");
                    NavDestination navDestination = BioChooseFragment.animationInfoOf(BioChooseFragment.this).getCurrentDestination();
                    // Only navigate while this screen is still the current destination
                    if (navDestination != null && navDestination.getId() == R.id.registrationBioChooseFragment) {
                        seedB = (seedA + 35) % 128;
                        // Both buttons are disabled before navigate, so a second quick tap cannot
                        // start another navigation. That tap would run after the destination
                        // changed, and the action only belongs to this screen.
                        Button button = (Button) BioChooseFragment.this.findViewById(R.id.home_registration_fingerprint_choose_button_yes);
                        Intrinsics.checkNotNullExpressionValue(button, "home_registration_fingerprint_choose_button_yes");
                        button.setEnabled(false);
                        Button button2 = (Button) BioChooseFragment.this.findViewById(R.id.home_registration_fingerprint_choose_button_no);
                        Intrinsics.checkNotNullExpressionValue(button2, "home_registration_fingerprint_choose_button_no");
                        button2.setEnabled(false);
                        NavHostFragment.findNavController(BioChooseFragment.this).navigate(R.id.action_registrationBioChooseFragment_to_registrationBioDoneFragment);
                    }
                } catch (Throwable undeclared) {
                    // Any checked Throwable raised by the reflective calls escapes through accept,
                    // which cannot declare it, and is not wrapped.
                    throw sneakyThrow(undeclared);
                }
            }

            // Type erasure turns the cast to T into a no-op, so the original throwable is thrown
            // unchanged. The RuntimeException return type only lets callers write throw
            // sneakyThrow(...) so the compiler sees the branch end.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // All three subscriptions go into one container, so all three end together.
        getDisposables().add(yesSubscription);
        ViewObservables.Companion noClicks = ViewObservables.Companion;
        Button noButton = (Button) findViewById(R.id.home_registration_fingerprint_choose_button_no);
        Intrinsics.checkNotNullExpressionValue(noButton, "home_registration_fingerprint_choose_button_no");
        // The no button gets the same enable and disable handling and goes to the same done
        // destination as the yes button. The difference lies in the analytics label and the
        // authenticator method it calls.
        Disposable noSubscription = noClicks.clicks(noButton).subscribe((Consumer) new Consumer() {
            private static int seedA = 1;
            private static int seedB;

            @Override
            public void accept(Object obj) {
                seedB = (seedA + 41) % 128;
                handleUnit((Unit) obj);
                seedB = (seedA + 23) % 128;
                if ((seedB % 2 == 0 ? ':' : '9') != ':') {
                    Object[] obj2 = null;
                    int length = obj2.length;
                }
            }

            // The event is logged before any reflective call, so it is recorded even if the
            // authenticator call throws.
            public final void handleUnit(Unit it) {
                try {
                    seedB = (seedA + 23) % 128;
                    Analytics.INSTANCE.trackEvent(BioChooseFragment.this.getString(R.string.screen_name_pin_confirmation), ToggleType.Button, "use my pin");
                    Object invoke = BioChooseFragment.authViewModelOf(BioChooseFragment.this).getAuthenticator();
                    try {
                        int i2 = Color.blue(0) + 30;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ReflectionLoader.loadClass(i2, 4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))).getMethod("ImmLeaksCleaner", new Class[0]).invoke(invoke, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null destination, which means no graph state yet, skips the navigation.
                    // Neither button is disabled in that case.
                    NavDestination navDestination = BioChooseFragment.animationInfoOf(BioChooseFragment.this).getCurrentDestination();
                    if (navDestination != null) {
                        seedA = (seedB + 89) % 128;
                        int i = seedA;
                        int i2 = i % 2;
                        int destinationId = navDestination.getId();
                        int i3 = R.id.registrationBioChooseFragment;
                        // This is the same guard as on the yes path. Navigating only while this
                        // fragment is the current destination keeps the action's source and the
                        // current destination the same.
                        if (destinationId == i3) {
                            Button button = (Button) BioChooseFragment.this.findViewById(R.id.home_registration_fingerprint_choose_button_yes);
                            Intrinsics.checkNotNullExpressionValue(button, "home_registration_fingerprint_choose_button_yes");
                            button.setEnabled(false);
                            Button button2 = (Button) BioChooseFragment.this.findViewById(R.id.home_registration_fingerprint_choose_button_no);
                            Intrinsics.checkNotNullExpressionValue(button2, "home_registration_fingerprint_choose_button_no");
                            button2.setEnabled(false);
                            NavHostFragment.findNavController(BioChooseFragment.this).navigate(R.id.action_registrationBioChooseFragment_to_registrationBioDoneFragment);
                        }
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        getDisposables().add(noSubscription);
        seedB = (seedA + 43) % 128;
        int i = seedB;
        int i2 = i & 1;
    }

    // Looks views up by id once and caches them until the view is destroyed
    public View findViewById(int id) {
        // The map is created lazily, so a fragment that never looks up a view never allocates one.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
            seedB = (seedA + 47) % 128;
        }
        HashMap it2 = this.viewCache;
        View it3 = (View) it2.get(id);
        // A cached null counts as a miss. An id missing from the layout is therefore searched
        // again on every call.
        if (!(it3 == null)) {
            return it3;
        }
        seedA = (seedB + 95) % 128;
        View view = getView();
        // Before onCreateView returns, or after the view is destroyed, getView is null. In that
        // case the call returns null without caching, so a later call can still find the view.
        if (view == null) {
            return null;
        }
        it3 = view.findViewById(id);
        // The result is stored even when it is null.
        it2.put(id, it3);
        seedB = (seedA + 107) % 128;
        int i = seedB;
        int i2 = i & 1;
        return it3;
    }

    /**
     * The map is emptied in place rather than set to null, so findViewById reuses the same map on
     * the next view.
     */
    public void clearViewCache() {
        seedA = (seedB + 61) % 128;
        if ((seedA & 1) == 0) {
            HashMap it = this.viewCache;
            ((BioChooseFragment) null).superHashCode();
            if (it != null) {
                it.clear();
            }
        } else {
            HashMap hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
        seedA = (seedB + 67) % 128;
        if (seedA % 2 == 0) {
            int trap = 30 / 0;
        }
    }

    @Override
    public void onDestroyView() {
        seedA = (seedB + 37) % 128;
        int i = seedA;
        int i2 = i & 1;
        super.onDestroyView();
        // This runs after super.onDestroyView so that no View from the old hierarchy is returned
        // once the fragment builds a new view.
        clearViewCache();
        seedB = (seedA + 49) % 128;
        int i3 = seedB;
        int i4 = i3 % 2;
    }

    /**
     * This calls Object.hashCode through super, skipping any override in ViewModelFragment.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

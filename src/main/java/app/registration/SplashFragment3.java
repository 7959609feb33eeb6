/*
 * Shows a splash screen with the view model's logo, then builds helper objects by reflection from
 * classes that ReflectionLoader resolves at run time. Those helpers observe the view model's
 * loading state and start a biometric prompt with the view model's launch argument. Loading
 * results reach applyResource, which hides or shows the progress bar. For two of the statuses it
 * also schedules a 250 ms main-thread timer and keeps that subscription in getDisposables().
 * showLoading writes loading or error results back into the same live data, and a per-instance
 * cache serves view lookups until onDestroyView clears it.
 */
package app.registration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.res.ResourcesCompat;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SplashFragment3 extends BaseFragment3 {
    /**
     * Both counters are static, so every instance and every method shares them. Each update sets
     * one counter to the other plus a constant, modulo 128. Since they start at 0 and 1 and only
     * positive constants are added, both stay within 0..127; for example, guardIndex 0 plus 13
     * gives guardValue 13.
     */
    private static int guardIndex = 0;
    private static int guardValue = 1;
    /**
     * Maps a boxed view id to the view found for it. It is created lazily by _$_findCachedViewById
     * and emptied by _$_clearFindViewByIdCache.
     */
    private HashMap _$_findViewCache;

    /**
     * Static bridge that lets code outside this class reach the private showLoading. It advances
     * guardValue from guardIndex before making the call.
     */
    public static final void access$showLoading(SplashFragment3 splashFragment3, boolean z) {
        try {
            int i = guardIndex + 13;
            guardValue = i % 128;
            if (!(i % 2 != 0)) {
                splashFragment3.showLoading(z);
                ((SplashFragment3) null).hashCode();
                return;
            }
            try {
                splashFragment3.showLoading(z);
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static bridge to the private applyResource. It advances guardIndex from guardValue first.
     */
    public static final void access$applyResource(SplashFragment3 splashFragment3, LiveDataResult resource) {
        int i = guardValue + 25;
        guardIndex = i % 128;
        int i2 = i % 2;
        splashFragment3.applyResource(resource);
        if (i2 != 0) {
            int i3 = 57 / 0;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int i = guardValue + 115;
            guardIndex = i % 128;
            int i1 = i % 2;
            super.onCreate(bundle);
            // Seeds the loading state with a success result wrapping ResourceFlag(true) before any
            // observer is attached. LiveData hands its latest value to an observer once that
            // observer becomes active, so the observer registered below also receives this seed.
            MutableLiveData loadingState = getViewModel().getLoadingState();
            if (loadingState != null) {
                loadingState.setValue(LiveDataResult.success(new ResourceFlag(true), 0));
            }
            MutableLiveData<LiveDataResult<ResultPayload>> loadingState2 = getViewModel().getLoadingState();
            if (loadingState2 != null) {
                // The fragment itself is the lifecycle owner here, not its view lifecycle, so the
                // observation follows the fragment's lifecycle.
                LifecycleOwner viewLifecycleOwner = this;
                // The helper classes are resolved reflectively at run time.
                Object callbackInstance;
                try {
                    // Creates a Callback from a run-time resolved class whose constructor takes
                    // this fragment.
                    callbackInstance = ((Class) ReflectionLoader.loadClass(125 - TextUtils.indexOf("", '0', 0), 34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (MotionEvent.axisFromString("") + 34992))).getDeclaredConstructor(SplashFragment3.class).newInstance(new Object[]{this});
                } catch (Throwable e) {
                    // Reflective constructors and methods wrap a thrown exception in another
                    // throwable. Rethrowing the cause, when present, surfaces the helper's own
                    // exception. Every reflective block below repeats this unwrapping.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Callback callback = (Callback) callbackInstance;
                Object observer;
                try {
                    int i2 = View.resolveSizeAndState(0, 0, 0) + 171;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Wraps the callback in an Observer built from another resolved class whose
                    // constructor takes a Callback. The cast at the observe call depends on that
                    // class implementing Observer.
                    observer = ((Class) ReflectionLoader.loadClass(i2, 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (59360 - (byte) KeyEvent.getModifierMetaStateMask()))).getDeclaredConstructor(Callback.class).newInstance(new Object[]{callback});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Registration needs both the callback and its wrapper to exist, which is why both
                // are built first.
                loadingState2.observe(viewLifecycleOwner, (Observer) observer);
            }
            // The launch argument is handed over untyped. Its expected class is also resolved at
            // run time and used as a constructor parameter type below.
            Object launchArgument = getViewModel().getLaunchArgument();
            Object callbackInstance2;
            try {
                long elapsedCpuTime = Process.getElapsedCpuTime();
                int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 159;
                int i3 = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                callbackInstance2 = ((Class) ReflectionLoader.loadClass(i2, i3, (char) (convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1))).getDeclaredConstructor(SplashFragment3.class).newInstance(new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Callback callback3 = (Callback) callbackInstance2;
            Object promptCallbackInstance;
            try {
                // Builds the BiometricPrompt.AuthenticationCallback. Its constructor is looked up
                // by two parameter types, a resolved class and Callback, so the argument array
                // must follow the same order: launch argument first, then callback3.
                promptCallbackInstance = ((Class) ReflectionLoader.loadClass(63 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 4 - Color.alpha(0), (char) (25448 - View.MeasureSpec.getMode(0)))).getDeclaredConstructor((Class) ReflectionLoader.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16, 3 - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getScrollBarSize() >> 8)), Callback.class).newInstance(new Object[]{launchArgument, callback3});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reads the static field RemoteActionCompatParcelizer from a resolved class. Passing
            // null to get works only for a static field, and the value becomes the receiver of the
            // reflective call below.
            Object launcher = ((Class) ReflectionLoader.loadClass(8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.green(0) + 4, (char) (37580 - View.getDefaultSize(0, 0)))).getField("RemoteActionCompatParcelizer").get(null);
            FragmentActivity requireActivity = requireActivity();
            // requireActivity throws if the fragment is not attached. The Kotlin check then
            // asserts that the result is non-null before it is passed on.
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            Object launchArgument2 = getViewModel().getLaunchArgument();
            BiometricPrompt.AuthenticationCallback promptCallback = (BiometricPrompt.AuthenticationCallback) promptCallbackInstance;
            Object newInstance4;
            try {
                // A fourth helper, also constructed with this fragment, becomes the last argument
                // of the launch call.
                newInstance4 = ((Class) ReflectionLoader.loadClass(135 - (ViewConfiguration.getScrollBarSize() >> 8), 20 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (2796 - TextUtils.indexOf("", "", 0, 0)))).getDeclaredConstructor(SplashFragment3.class).newInstance(new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The array is filled from index 3 down to 0, but its final order is activity,
                // launch argument, authentication callback and helper. That order matches the
                // parameter types passed to getMethod, and any mismatch makes invoke fail with an
                // argument error.
                Object[] objArr = new Object[4];
                objArr[3] = newInstance4;
                objArr[2] = promptCallback;
                objArr[1] = launchArgument2;
                objArr[0] = requireActivity;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 7;
                int i3 = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ReflectionLoader.loadClass(i2, i3, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 37579))).getMethod("RemoteActionCompatParcelizer", FragmentActivity.class, (Class) ReflectionLoader.loadClass(26 - TextUtils.getOffsetAfter("", 0), Color.alpha(0) + 4, (char) (5059 - View.combineMeasuredStates(0, 0))), BiometricPrompt.AuthenticationCallback.class, (Class) ReflectionLoader.loadClass(4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.getTrimmedLength("") + 4, (char) (KeyEvent.getMaxKeyCode() >> 16))).invoke(launcher, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i4 = guardIndex + 39;
            guardValue = i4 % 128;
            if (i4 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables, such as the causes rethrown above, escape
            // onCreate without a throws clause. Writing it as throw also satisfies the compiler's
            // flow checks.
            throw sneakyThrow(t);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching (false), because the fragment framework adds the returned
        // view to the container itself.
        View inflate = layoutInflater.inflate(R.layout.background_startup_splash_fish, viewGroup, false);
        // When the host supplies no mode view, the loading indicator is simply left alone.
        ModeView progressController = getModeView();
        if (progressController != null) {
            int i = guardIndex + 39;
            guardValue = i % 128;
            int i2 = i % 2;
            progressController.setLoading(true);
            int i3 = guardIndex + 99;
            guardValue = i3 % 128;
            int i4 = i3 % 2;
        }
        return inflate;
    }

    /**
     * Both parity branches do the same core work: the null-check, the super call, and setting the
     * logo drawable from the view model's logo resource id. A null theme makes ResourcesCompat use
     * the resources' default.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = guardIndex + 31;
        guardValue = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.splashImage);
            int i3 = 69 / 0;
            if (imageView != null) {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), getViewModel().getLogoRes(), null));
            }
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.splashImage);
            if (imageView2 != null) {
                imageView2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), getViewModel().getLogoRes(), null));
            }
        }
        // getModeView is called again for each setting, and each result is null-checked
        // separately. The toolbar is hidden while swiping is enabled.
        ModeView progressController = getModeView();
        if (progressController != null) {
            progressController.setToolbarVisible(false);
            int i4 = guardIndex + 43;
            guardValue = i4 % 128;
            int i5 = i4 % 2;
        }
        ModeView progressController2 = getModeView();
        if (progressController2 != null) {
            progressController2.setSwipeEnabled(true);
        }
    }

    @Override
    public void onStart() {
        int i = guardIndex + 29;
        guardValue = i % 128;
        if (!(i % 2 == 0)) {
            super.onStart();
            // Tracking in onStart records the screen each time the fragment becomes started again,
            // not only when it is first created.
            Analytics.INSTANCE.trackScreen(getActivity(), "Login/Biometrics entry");
        } else {
            super.onStart();
            Analytics.INSTANCE.trackScreen(getActivity(), "Login/Biometrics entry");
            int i3 = 15 / 0;
        }
        int i4 = guardIndex + 103;
        guardValue = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 24 / 0;
        }
    }

    /**
     * Turns a loading-state result into UI changes. A null resource or a null status changes
     * nothing but the counters. Otherwise the status ordinal is mapped through a static int table
     * to a case. Case 1 hides the progress bar. Cases 2 and 3 show it and schedule a 250 ms timer,
     * each with its own consumer class, and any other value does nothing.
     */
    private final void applyResource(LiveDataResult<? extends ResultPayload> resource) {
        try {
            int i = guardValue + 93;
            guardIndex = i % 128;
            ResultStatus status;
            if (i % 2 != 0) {
                int i1 = 76 / 0;
                if (resource == null) {
                    status = null;
                } else {
                    status = resource.getStatus();
                }
            } else if (resource == null) {
                status = null;
            } else {
                status = resource.getStatus();
            }
            if (status == null) {
                int i3 = guardIndex + 9;
                guardValue = i3 % 128;
                int i4 = i3 % 2;
            } else {
                int i1 = (Process.getThreadPriority(0) + 20 >> 6) + 85;
                float minVolume = AudioTrack.getMinVolume();
                // The table is read from the static field read of a resolved class and indexed by
                // status.ordinal(). For example, if an ordinal maps to 3, the third branch below
                // runs. An ordinal past the table's length throws.
                int statusIndex = ((int[]) ((Class) ReflectionLoader.loadClass(i1, 5 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), (char) ExpandableListView.getPackedPositionType(0L))).getField("read").get(null))[status.ordinal()];
                if (statusIndex != 1) {
                    int i8 = guardIndex + 15;
                    guardValue = i8 % 128;
                    int i9 = i8 % 2;
                    if (statusIndex != 2) {
                        if (statusIndex == 3) {
                            ProgressBar progressBar2 = (ProgressBar) _$_findCachedViewById(R.id.progressBar);
                            if (progressBar2 != null) {
                                // 0 is View.VISIBLE.
                                progressBar2.setVisibility(0);
                            }
                            // The timer emits once after 250 ms. observeOn(mainThread) delivers
                            // that emission on the UI thread, so the consumer may touch views.
                            Observable<Long> setContentView = Observable.timer(250L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
                            Object newInstance;
                            try {
                                int i5 = ExpandableListView.getPackedPositionChild(0L) + 101;
                                int i6 = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float length = PointF.length(0.0f, 0.0f);
                                newInstance = ((Class) ReflectionLoader.loadClass(i5, i6, (char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1))).getDeclaredConstructor(SplashFragment3.class).newInstance(new Object[]{this});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Disposable handle = setContentView.subscribe((Consumer) newInstance);
                            // The subscription is stored in the shared getDisposables() collection
                            // rather than dropped, so it stays reachable for disposal.
                            getDisposables().add(handle);
                        }
                    } else {
                        ProgressBar progressBar3 = (ProgressBar) _$_findCachedViewById(R.id.progressBar);
                        if (progressBar3 != null) {
                            progressBar3.setVisibility(0);
                        }
                        try {
                            // Same timing as case 3, but with a consumer from a different resolved
                            // class.
                            Observable<Long> setContentView2 = Observable.timer(250L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
                            Object newInstance2;
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int i5 = (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 89;
                                int i6 = (ViewConfiguration.getTapTimeout() >> 16) + 10;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                newInstance2 = ((Class) ReflectionLoader.loadClass(i5, i6, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))).getDeclaredConstructor(SplashFragment3.class).newInstance(new Object[]{this});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Disposable handle2 = setContentView2.subscribe((Consumer) newInstance2);
                            getDisposables().add(handle2);
                        } catch (Exception e3) {
                            throw e3;
                        }
                    }
                } else {
                    ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.progressBar);
                    if (progressBar != null) {
                        try {
                            // 8 is View.GONE, so the hidden bar also takes no layout space.
                            progressBar.setVisibility(8);
                        } catch (Exception e2) {
                            throw e2;
                        }
                    }
                }
            }
            int i10 = guardValue + 51;
            guardIndex = i10 % 128;
            int i11 = i10 % 2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * true posts LiveDataResult.loading(). false posts an error with an empty message, null data
     * and 0. If the view model has no loading state, nothing is posted. setValue must be called on
     * the main thread.
     */
    private final void showLoading(boolean z) {
        if (z) {
            int i3 = guardIndex + 27;
            guardValue = i3 % 128;
            int i4 = i3 % 2;
            MutableLiveData<LiveDataResult<ResultPayload>> loadingState = getViewModel().getLoadingState();
            if (loadingState == null) {
                return;
            }
            int i5 = guardIndex + 71;
            guardValue = i5 % 128;
            int i6 = i5 % 2;
            LiveDataResult resource;
            try {
                resource = LiveDataResult.loading();
            } catch (Exception e) {
                throw e;
            }
            try {
                loadingState.setValue(resource);
            } catch (Exception e2) {
                throw e2;
            }
            int i7 = guardIndex + 49;
            guardValue = i7 % 128;
            int i8 = i7 % 2;
            return;
        }
        MutableLiveData loadingState2 = getViewModel().getLoadingState();
        if (loadingState2 != null) {
            int i8 = guardValue + 53;
            guardIndex = i8 % 128;
            int i9 = i8 % 2;
            loadingState2.setValue(LiveDataResult.error("", null, 0));
        }
    }

    /**
     * On a cache miss, looks the id up in the fragment's current view and stores the result.
     * Before a view exists, it returns null without caching anything, so a later call can still
     * succeed. A stored null cannot be told apart from a missing key, so an id that is not found
     * gets looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        int i2 = guardIndex + 13;
        guardValue = i2 % 128;
        int i3 = i2 % 2;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                int i5 = guardIndex + 117;
                guardValue = i5 % 128;
                if (i5 % 2 != 0) {
                    return null;
                }
                int i6 = 65 / 0;
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The cached views belong to the hierarchy being destroyed. Clearing them keeps a recreated
     * view from being served stale instances.
     */
    public void _$_clearFindViewByIdCache() {
        int i = guardValue + 23;
        guardIndex = i % 128;
        int i1 = i % 2;
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            try {
                int i2 = guardIndex + 59;
                guardValue = i2 % 128;
                int i3 = i2 % 2;
            } catch (Exception e) {
                throw e;
            }
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        int i = guardIndex + 125;
        guardValue = i % 128;
        int i1 = i % 2;
        super.onDestroyView();
        // Runs after super.onDestroyView(), once the old hierarchy has been torn down.
        _$_clearFindViewByIdCache();
        int i2 = guardValue + 111;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates unchanged. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}

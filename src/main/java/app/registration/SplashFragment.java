/*
 * Shows the splash layout and logo, with a progress bar tinted when a reflectively read flag is
 * true. onStart picks the passcode mode: unlock if a passcode exists and the view model reports
 * locked, otherwise a full reset into setup. After a 300 ms timer on the main thread, two calls
 * are made on reflectively resolved receivers. Two boolean checks then choose service discovery,
 * the UAT chooser, or no navigation. The timer's Disposable is kept in getDisposables(). Views are
 * looked up through an id cache that onDestroyView empties.
 */
package app.registration;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import io.reactivex.Observable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.mellavia.securepasscode.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends BaseViewModelFragment3 {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      // Only delegates; state setup happens in onStart, not here.
      super.onCreate(savedInstanceState);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    try {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.background_startup_splash_fish_with_logos, container, false);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    try {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // getView() is set by now, so the cached lookup can reach the inflated layout.
      ImageView splashView = (ImageView) findViewById(R.id.startup_splash_image);
      if (splashView != null) {
        splashView.setImageDrawable(
            ResourcesCompat.getDrawable(getResources(), getViewModel().getLogoRes(), null));
      }
      // The flag holder and the class declaring its accessor are resolved separately.
      Class clsLoadClass = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", '0', 0, 0) + 1, Color.alpha(0) + 4);

      // The static field read holds the receiver; get(null) throws NullPointerException if the
      // field is not static.
      Field field = clsLoadClass.getField("read");
      Object field_obj = field.get(null);

      boolean boolVal;

      try {
        char c = (char) android.view.KeyEvent.normalizeMetaState(0);
        int green = android.graphics.Color.green(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Class cls = (Class) ReflectionLoader.loadClass(c, green, (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 3);
        Method method2 = cls.getMethod("read", (Class[]) null);
        // Unboxing a null result would throw NullPointerException, and that goes out through the
        // rethrowing catch.
        boolVal = (Boolean) method2.invoke(field_obj, (Object[]) null);
      } catch (Throwable e) {
        // An exception from the invoked method arrives wrapped by reflection; its cause is
        // rethrown so callers see the original.
        Throwable cause12 = e.getCause();
        if (cause12 != null) {
          throw cause12;
        }
        throw e;
      }
      if (boolVal) {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.startup_splash_progress);
        Intrinsics.checkNotNullExpressionValue(progressBar, "startup_splash_progress");
        // 0 is View.VISIBLE; the bar is tinted with alertExclaim only in this branch.
        progressBar.setVisibility(0);
        ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.startup_splash_progress);
        Intrinsics.checkNotNullExpressionValue(progressBar2, "startup_splash_progress");
        FragmentActivity activity = getActivity();
        // Throws NullPointerException if the fragment has no activity when its view is created.
        Intrinsics.checkNotNull(activity);
        Context context = activity;
        int i = R.color.alertExclaim;
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, i);
        progressBar2.setIndeterminateTintList(colorStateList);
      }
      ModeView progressController = getModeView();
      if (progressController != null) {
        // getModeView() may be null; the loading indicator is cleared only when a controller
        // exists.
        progressController.setLoading(false);
      }


    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void onStart() {
    try {
      super.onStart();
      ModeView progressController = getModeView();
      if (progressController != null) {
        // The controller is switched to networking mode before the delayed navigation below.
        progressController.setMode(LoadingMode.NetworkingOperation);
      }
      boolean hasPasscode = getViewModel().hasPasscode();
      Boolean isLocked = getViewModel().isLocked();
      // isLocked is a nullable Boolean, and areEqual treats null as not locked. For example,
      // hasPasscode true and isLocked null gives false, so the reset branch runs.
      if (hasPasscode && Intrinsics.areEqual(isLocked, true)) {
        getViewModel().setPasscodeState(PasscodeViewModel.PasscodeState.Unlock);
      } else {

        // With no passcode, or without a confirmed lock, stored data, attempt count and session
        // are all cleared before setup starts.
        getViewModel().clearStoredData();
        getViewModel().resetAttempts();
        getViewModel().clearSession();
        getViewModel().setPasscodeState(PasscodeViewModel.PasscodeState.Setup);
      }


      // Emits once after 300 ms and delivers on the main thread, so the navigation calls below run
      // on the UI thread.
      Disposable disposable = Observable
              .timer(300L, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<Long>() {
                @Override

                public final void accept(Long handleTick) {
                  try {
                    char c3 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43796);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    int i3 = (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 264;
                    Class cls3 = (Class) ReflectionLoader.loadClass(c3, i3, 5 - android.view.View.combineMeasuredStates(0, 0));

                    Field field3 = cls3.getField("read");
                    Object field_obj3 = field3.get(null);

                    try {

                      Object[] argArr3 = new Object[1];
                      // read is looked up with a single boolean parameter and called with false;
                      // its return value is ignored.
                      argArr3[0] = Boolean.valueOf(false);
                      Class[] argClsArray3= { Boolean.TYPE };
                      Class methodCls3 = (Class) ReflectionLoader.loadClass((char) (40301 - TextUtils.indexOf("", "")), 281 - android.view.KeyEvent.keyCodeFromString(""), ExpandableListView.getPackedPositionType(0L) + 20);
                      Method method3 = methodCls3.getMethod("read", argClsArray3);
                      method3.invoke(field_obj3, argArr3);

                    } catch(Throwable e) {
                      Throwable cause13 = e.getCause();
                      if (cause13 != null) {
                        throw cause13;
                      }
                      throw e;
                    }



                    char c4 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 43796);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i4 = 265 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
                    Class cls4 = (Class) ReflectionLoader.loadClass(c4, i4, 5 - android.view.KeyEvent.normalizeMetaState(0));

                    Field field4 = cls4.getField("read");
                    Object field_obj4 = field4.get(null);

                    try {

                      Object[] argArr4 = new Object[1];
                      // setContentView is looked up with a single int parameter and called with 2
                      // on the static receiver; nothing is returned to use.
                      argArr4[0] = Integer.valueOf(2);
                      char c4_1 = (char) (android.view.KeyEvent.normalizeMetaState(0) + 40301);
                      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                      Class[] argClsArray4= { Integer.TYPE };
                      Class methodCls4 = (Class) ReflectionLoader.loadClass(c4_1, 282 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20);
                      Method method4 = methodCls4.getMethod("setContentView", argClsArray4);
                      method4.invoke(field_obj4, argArr4);

                    } catch(Throwable e) {
                      Throwable cause14 = e.getCause();
                      if (cause14 != null) {
                        throw cause14;
                      }
                      throw e;
                    }

                    // popUpTo splashFragment with inclusive false pops everything above the splash
                    // destination but keeps the splash itself.
                    NavOptions options = new NavOptions.Builder()
                            .setPopUpTo(R.id.splashFragment, false).build();
                    Intrinsics.checkNotNullExpressionValue(options, "NavOptions.Builder().set…hFragment, false).build()");

                    char c5 = (char) (-1 - android.text.TextUtils.indexOf("", '0', 0));
                    int i6 = android.text.TextUtils.getOffsetAfter("", 0);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    Class cls5 = (Class) ReflectionLoader.loadClass(c5, i6, 5 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
                    Field field5 = cls5.getField("read");
                    Object field_obj5 = field5.get(null);


                    boolean boolVal5;
                    try {

                      char c6 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                      int i7 = ViewConfiguration.getTapTimeout() >> 16;
                      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                      Class methodCls5 = (Class) ReflectionLoader.loadClass(c6, i7, 5 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
                      // The no-argument method decides the first route; its Boolean is unboxed, so
                      // null throws.
                      Method method5 = methodCls5.getMethod("ComponentActivity$3", (Class[]) null);
                      boolVal5 = (Boolean) method5.invoke(field_obj5, (Object[]) null);
                    } catch (Throwable e) {
                      Throwable cause14 = e.getCause();
                      if (cause14 != null) {
                        throw cause14;
                      }
                      throw e;
                    }
                    // True goes to service discovery. False checks a second flag, and if that is
                    // also false no navigation happens and the splash stays.
                    if (boolVal5) {
                      NavDirections directions = CryptoFragmentDirections.toCallServiceDiscoveryFragment();
                      Intrinsics.checkNotNullExpressionValue(directions, "CryptoFragmentDirections…erviceDiscoveryFragment()");
                      getNavController().navigate(directions, options);
                    } else {

                      Class cls6 = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16), android.graphics.Color.green(0), 4 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                      Field field6 = cls6.getField("read");
                      Object field_obj6 = field6.get(null);


                      boolean boolVal6;
                      try {

                        Class methodCls6 = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), ViewConfiguration.getLongPressTimeout() >> 16, 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        // Result of the no-argument write method; true sends the user to the UAT
                        // chooser with the same pop-up options.
                        Method method6 = methodCls6.getMethod("write", (Class[]) null);
                        boolVal6 = (Boolean) method6.invoke(field_obj6, (Object[]) null);
                      } catch (Throwable e) {
                        Throwable cause15 = e.getCause();
                        if (cause15 != null) {
                          throw cause15;
                        }
                        throw e;
                      }
                      if (boolVal6) {
                        NavDirections directions2 = CryptoFragmentDirections.toUatChooserFragment();
                        Intrinsics.checkNotNullExpressionValue(directions2, "CryptoFragmentDirections…entToUatChooserFragment()");
                        getNavController().navigate(directions2, options);
                      }
                    }


                  } catch (Throwable undeclared$) {
                    // Any failure inside the timer callback is rethrown unchanged to the
                    // subscriber's error path.
                    throw rethrow$(undeclared$);
                  }
                }
              });
      // The Disposable is kept in the fragment's disposables so the pending timer can be disposed
      // with them.
      if (disposable != null) {
        getDisposables().add(disposable);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void onDestroyView() {
    try {
      super.onDestroyView();
      // Clears the id cache so views from the destroyed hierarchy are not returned later.
      clearViews();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }



  /**
   * Id-to-View cache, created on first use; ids that resolve to null are searched again on each
   * call.
   */
  private HashMap viewCache;

  /**
   * A cache hit returns directly. On a miss with a view attached, the result is looked up and
   * stored, and null is returned when no view exists.
   */
  public View findViewById(int i) {
    View view;
    try {
      if (this.viewCache == null) {
        this.viewCache = new HashMap();
      }
      HashMap<Integer, View> hashMap = this.viewCache;
      View view2 = (View) hashMap.get(Integer.valueOf(i));
      if (view2 == null && (view = getView()) != null) {
        view2 = view.findViewById(i);
        hashMap.put(Integer.valueOf(i), view2);
      }

      return view2;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void clearViews() {
    try {
      HashMap hashMap = this.viewCache;
      if (hashMap != null) {
        hashMap.clear();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Erased generic cast; the original throwable is thrown unchanged and the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable it) throws T {
    throw (T) it;
  }
}

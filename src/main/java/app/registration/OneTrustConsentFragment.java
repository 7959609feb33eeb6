/*
 * Shows the splash layout with the view model's logo and may show a tinted progress bar, depending
 * on a boolean read by reflection. It then starts the OneTrust SDK with three strings, also read
 * by reflection. Both SDK callbacks end in updateConsent. That method logs the consent state,
 * drops legacy flags only on success, stores a zero consent date when none exists, saves, and
 * navigates to the root check screen unless the view model is destroyed. View lookups go through a
 * per-fragment id cache that onDestroyView empties. rethrow$ lets checked throwables from
 * reflection pass out of lifecycle methods that declare none.
 */
package app.registration;

import androidx.navigation.NavDirections;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.mellavia.securepasscode.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class OneTrustConsentFragment extends BaseViewModelFragment3 {
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    // Any Throwable, checked ones included, goes out unchanged through rethrow$ and is not wrapped
    // in a RuntimeException.
    try {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to container
      // itself; passing true would attach it twice.
      return inflater.inflate(R.layout.background_startup_splash_fish_with_logos, container, false);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
    try {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // This lookup works because getView() is already set once onCreateView has returned. The id
      // cache below depends on that.
      ImageView splashView = (ImageView) findViewById(R.id.startup_splash_image);
      if (splashView != null) {
        splashView.setImageDrawable(
            ResourcesCompat.getDrawable(getResources(), getViewModel().getLogoRes(), null));
      }


      // The flag holder and the class declaring its accessor are resolved separately.
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      char c6 = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
      int i6 = -1 - TextUtils.indexOf("", '0', 0);
      int j6 = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      Class cls6 = (Class) ReflectionLoader.loadClass(c6, i6, j6);

      // The static field named read supplies the receiver for the accessor invoked below.
      // get(null) works only for a static field; an instance field would throw
      // NullPointerException.
      Field field6 = cls6.getField("read");
      Object field_obj6 = field6.get(null);

      boolean boolVal6;
      try {

        char c6_1 = (char) TextUtils.getTrimmedLength("");
        int i7 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Class cls6_1 = (Class) ReflectionLoader.loadClass(c6_1, i7, elapsedCpuTime < 0L ? 5 : 4);
        // A null parameter-type array selects a public no-argument method. The Boolean result is
        // unboxed, so a null return would throw NullPointerException.
        Method method6 = cls6_1.getMethod("read", (Class[]) null);
        boolVal6 = (Boolean) method6.invoke(field_obj6, (Object[]) null);
      } catch (Throwable e) {
        // Method.invoke wraps an exception from the target in InvocationTargetException, and
        // rethrowing its cause surfaces the original. Lookup errors, which have no cause, are
        // rethrown as they are.
        Throwable cause12 = e.getCause();
        if (cause12 != null) {
          throw cause12;
        }
        throw e;
      }


      if (boolVal6) {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.startup_splash_progress);
        Intrinsics.checkNotNullExpressionValue(progressBar, "startup_splash_progress");
        // 0 is View.VISIBLE; the bar is only shown when the flag read above is true.
        progressBar.setVisibility(0);
        // This second lookup of the same id is answered from viewCache, not from the view
        // hierarchy.
        ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.startup_splash_progress);
        Intrinsics.checkNotNullExpressionValue(progressBar2, "startup_splash_progress");
        progressBar2.setIndeterminateTintList(ContextCompat.getColorStateList(this.requireActivity(), R.color.colorHelpStripInfoCallToAction));
      }
      // getModeView() may return null, so the loading state is cleared only when a controller
      // exists.
      ModeView progressController = getModeView();
      if (progressController != null) {
        progressController.setLoading(false);
      }
      // Runs last, after the views are ready, because its callback may navigate away from this
      // fragment.
      initOneTrust();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private void initOneTrust() {
    try {
      OTPublishersHeadlessSDK instance = getViewModel().getSdk();

      // The three startSDK arguments are read reflectively.
      Class cls = (Class) ReflectionLoader.loadClass((char) (ExpandableListView.getPackedPositionType(0L) + 28963), 213 - TextUtils.indexOf("", "", 0), 24 - android.view.KeyEvent.keyCodeFromString(""));
      // Same pattern as in onViewCreated: a static field gives the receiver, and a separately
      // resolved class gives the no-argument method that returns the string.
      Field field = cls.getField("RemoteActionCompatParcelizer");
      Object field_obj = field.get(null);
      String instance_str;
      try {

        Class methodCls = (Class) ReflectionLoader.loadClass((char) (28963 - android.view.KeyEvent.getDeadChar(0, 0)), 213 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Method method = methodCls.getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", (Class[]) null);
        instance_str = (String) method.invoke(field_obj, (Object[]) null);
      } catch (Throwable e) {
        Throwable cause12 = e.getCause();
        if (cause12 != null) {
          throw cause12;
        }
        throw e;
      }

      char c2 = (char) (Color.blue(0) + 28963);
      int i2 = (byte) android.view.KeyEvent.getModifierMetaStateMask() + 214;
      long nanos = SystemClock.elapsedRealtimeNanos();
      Class cls2 = (Class) ReflectionLoader.loadClass(c2, i2, 25 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)));
      Field field2 = cls2.getField("RemoteActionCompatParcelizer");
      Object field_obj2 = field2.get(null);
      String instance_str2;
      try {

        char c2_1 = (char) (Color.rgb(0, 0, 0) + 16806179);
        int i2_1 = 213 - TextUtils.indexOf("", "", 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        Class cls2_2 = (Class) ReflectionLoader.loadClass(c2_1, i2_1, (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 23);
        Method method2 = cls2_2.getMethod("read", (Class[]) null);
        // The returned value is cast to String, so a non-String result throws ClassCastException
        // here, inside the rethrowing catch.
        instance_str2 = (String) method2.invoke(field_obj2, (Object[]) null);

      } catch (Throwable e2) {
        Throwable cause12 = e2.getCause();
        if (cause12 != null) {
          throw cause12;
        }
        throw e2;
      }


      Class cls3 = (Class) ReflectionLoader.loadClass((char) (28963 - (ViewConfiguration.getTouchSlop() >> 8)), View.MeasureSpec.makeMeasureSpec(0, 0) + 213, 24 - android.graphics.drawable.Drawable.resolveOpacity(0, 0));
      Field field3 = cls3.getField("RemoteActionCompatParcelizer");
      Object field_obj3 = field3.get(null);
      String instance_str3;
      try {

        char c3_1 = (char) ((android.os.Process.myTid() >> 22) + 28963);
        int j6 = TextUtils.getOffsetAfter("", 0) + 213;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Class cls3_2 = (Class) ReflectionLoader.loadClass(c3_1, j6, 24 - (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)));
        Method method3 = cls3_2.getMethod("write", (Class[]) null);
        instance_str3 = (String) method3.invoke(field_obj3, (Object[]) null);
      } catch (Throwable e2) {
        Throwable cause12 = e2.getCause();
        if (cause12 != null) {
          throw cause12;
        }
        throw e2;
      }

      // The three strings go to startSDK in the order they were read; the fourth argument is null.
      // Both callbacks call updateConsent, so the screen moves on whether the SDK starts or fails.
      instance.startSDK(instance_str, instance_str2, instance_str3, null, (OTCallback) (new OTCallback() {
        public void onSuccess(OTResponse response) {
          Intrinsics.checkNotNullParameter(response, "response");
          Logger.log("OneTrust: success " + response);
          updateConsent(true);
        }

        public void onFailure(OTResponse response) {
          Intrinsics.checkNotNullParameter(response, "response");
          Logger.log("OneTrust: fail " + response);
          updateConsent(false);
        }
      }));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Called from the OneTrust callbacks with the outcome of startSDK; isSuccess only gates the
   * legacy-flag cleanup.
   */
  private void updateConsent(boolean isSuccess) {
    // Captured before any changes so the later setConsentDate check uses the state as it was on
    // entry.
    boolean consentDateMissing = !getViewModel().hasConsentDate();
    if (consentDateMissing) {
      Logger.log("   OneTrust: Consent date does not exist");
    }
    else {
      Logger.log("   OneTrust: Consent date does exist");
    }

    // With isSuccess false this is false without asking the view model, so the else branch runs.
    boolean legacyFlagsPresent = isSuccess && getViewModel().hasLegacyFlags();
    if (legacyFlagsPresent) {
      Logger.log("   OneTrust: Legacy flags still exist " + getViewModel().getLegacyFlagValue());
      // The flag value is read and removed before clearLegacyFlags, which would otherwise leave
      // nothing to read.
      getViewModel().removeLegacyFlag(getViewModel().getLegacyFlagValue());
      getViewModel().clearLegacyFlags();
    }
    else {
      Logger.log("   OneTrust: Legacy flags do not exist");
    }
    if (consentDateMissing) {
      // A missing date is recorded as 0L; an existing date is never overwritten.
      getViewModel().setConsentDate(0L);
    }
    // Saved before the destroyed check, so consent state persists even when navigation is skipped.
    getViewModel().saveConsentState();
    // The callback can arrive after the view model is gone; navigating then is skipped.
    if (getViewModel().isDestroyed()) {
      return;
    }
    NavDirections directions = OneTrustFragmentDirections.toRootCheckFragment();
    Intrinsics.checkNotNullExpressionValue(directions, "OneTrustFragmentDirectio…mentToRootCheckFragment()");
    getNavController().navigate(directions);
  }

  public void onStart() {
    try {
      super.onStart();
      ModeView progressController = getModeView();
      if (progressController != null) {
        // Switches the shared loading controller to its networking mode while the SDK start is
        // pending.
        progressController.setMode(LoadingMode.NetworkingOperation);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void onDestroyView() {
    try {
      super.onDestroyView();
      // Empties the id cache so views from the destroyed hierarchy are not returned after the view
      // is recreated.
      clearViews();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }



  /**
   * Maps view id to View, created on first lookup. A null result is stored too, but get returns
   * null for it, so that id is searched again each time.
   */
  private HashMap viewCache;

  /**
   * Returns the cached view or, on a miss with a view attached, searches the hierarchy and caches
   * the result. It returns null when nothing is cached and getView() is null.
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
   * T is erased, so the cast does nothing at runtime and the original throwable is thrown as is.
   * The method never returns; callers write throw rethrow$(e) only to satisfy the compiler.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable it) throws T {
    throw (T) it;
  }
}

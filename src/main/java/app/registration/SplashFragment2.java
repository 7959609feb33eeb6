/*
 * Shows the startup splash screen and then, depending on a flag, either moves on to the OneTrust
 * destination or stops. The flag is read reflectively. A static field is fetched from a class
 * returned by ReflectionLoader.loadClass, and a no-argument method named read is invoked on that
 * object. When the flag is false, onCreate finishes the activity and onStart shows the dialog from
 * DialogHelper.Companion.showAndroidTooLowDialog. When it is true, onStart navigates after a 300
 * ms timer. onViewCreated sets the background from the view model and uses a second reflective
 * flag to decide whether a green progress bar appears.
 */
package app.registration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SplashFragment2 extends BaseViewModelFragment3 {
   /**
    * Dialog created in onStart when the flag is false. A later onStart dismisses it if it is still
    * showing, and onDestroyView dismisses it and sets the field to null.
    */
   private AppCompatDialog splashDialog;
   /**
    * Lazily created map from view id to found view. findCachedViewById fills it, and onDestroyView
    * empties it so views from a destroyed hierarchy are not handed out again.
    */
   private HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Any Throwable from the reflective calls reaches the outer catch and is rethrown unchanged
      // by sneakyThrow, so onCreate does not need to declare checked exceptions.
      try {
         super.onCreate(savedInstanceState);
         // The settings holder is resolved reflectively at runtime.
         int classKey = 66 - TextUtils.indexOf("", '0');
         long elapsedRealtime = SystemClock.elapsedRealtime();
         // getField(...).get(null) reads a static field, so no instance is needed. A class or
         // field that cannot be found throws here and ends onCreate.
         Object settings = ((Class)ReflectionLoader.loadClass(classKey, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3, (char)Color.green(0))).getField("RemoteActionCompatParcelizer").get(null);
         boolean enabled;
         try {
            // The result is unboxed to boolean, so a null return from read would throw a
            // NullPointerException.
            enabled = (Boolean)((Class)ReflectionLoader.loadClass(Color.alpha(0) + 71, 25 - Color.green(0), (char)((android.os.Process.myPid() >> 22) + 2522))).getMethod("read", null).invoke(settings, null);
         } catch (Throwable e) {
            // Reflective invoke wraps the target method's exception, so the cause is rethrown when
            // there is one. A Throwable without a cause, such as a lookup failure, is rethrown as
            // is.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         // getActivity is null when the fragment is not attached, so finish is only called when a
         // host exists.
         if (!enabled) {
            Activity activity = this.getActivity();
            if (activity != null) {
               activity.finish();
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull((Object)inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      View root = inflater.inflate(R.layout.background_startup_splash_fish_with_logos, container, false);
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      try {
         Intrinsics.checkParameterIsNotNull((Object)view, "view");
         super.onViewCreated(view, savedInstanceState);
         // The lookup returns null if the layout lacks this id, so the background is set only when
         // the ImageView exists.
         ImageView background = (ImageView)this.findCachedViewById(R.id.startup_splash_background);
         if (background != null) {
            // The drawable resource id comes from the view model. Passing null as the theme loads
            // the drawable without theme attributes.
            background.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), this.getViewModel().getBackgroundDrawableRes(), null));
         }

         long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         float length = PointF.length(0.0F, 0.0F);
         // Uses the same two-step reflective read as onCreate, with other loader arguments and the
         // field named read. The resulting flag decides whether the progress bar is shown.
         Object settings = ((Class)ReflectionLoader.loadClass((char)(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), length > 0.0F ? 1 : length == 0.0F ? 0 : -1, 4 - Color.blue(0))).getField("read").get(null);
         boolean showProgress;
         try {
            showProgress = (Boolean)((Class)ReflectionLoader.loadClass((char)TextUtils.indexOf("", "", 0), -1 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 4)).getMethod("read", null).invoke(settings, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         if (showProgress) {
            // The bar is looked up again before each use, and every lookup after the first is
            // answered from the cache. checkExpressionValueIsNotNull throws if the view is null.
            ProgressBar progress = (ProgressBar)this.findCachedViewById(R.id.startup_splash_progress);
            Intrinsics.checkExpressionValueIsNotNull(progress, "startup_splash_progress");
            progress.setVisibility(View.VISIBLE);
            progress = (ProgressBar)this.findCachedViewById(R.id.startup_splash_progress);
            Intrinsics.checkExpressionValueIsNotNull(progress, "startup_splash_progress");
            // Tints the indeterminate spinner with a color state list from resources.
            // requireActivity throws if the fragment is not attached.
            progress.setIndeterminateTintList(ContextCompat.getColorStateList((Context)this.requireActivity(), R.color.passcode_progress_green));
         }

         // getModeView is checked for null here, whereas onStart calls it without a guard.
         ModeView modeView = this.getModeView();
         if (modeView != null) {
            modeView.setToolbarVisible(false);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   @Override
   public void onStart() {
      try {
         super.onStart();
         // Each start hides the toolbar and keyboard and turns off swipe and back on the mode view
         // before choosing where to go.
         this.getModeView().setToolbarVisible(false);
         this.getModeView().setSwipeEnabled(false);
         this.getModeView().setKeyboardVisible(false);
         this.getModeView().setBackEnabled(false);
         // A dialog still showing from an earlier start is dismissed first, so it does not stay on
         // screen when the field is overwritten below.
         AppCompatDialog dialog = this.splashDialog;
         if (dialog != null && dialog.isShowing()) {
            dialog = this.splashDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
         }

         int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 67;
         int classOffset = View.resolveSize(0, 0) + 4;
         long uptimeMillis = SystemClock.uptimeMillis();
         // Reads a flag through the same field and method names as onCreate. onStart runs every
         // time the fragment becomes visible again, so the check is repeated.
         Object settings = ((Class)ReflectionLoader.loadClass(classKey, classOffset, (char)(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))).getField("RemoteActionCompatParcelizer").get(null);
         boolean enabled;
         try {
            float minVolume = AudioTrack.getMinVolume();
            enabled = (Boolean)((Class)ReflectionLoader.loadClass(71 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), AndroidCharacter.getMirror('0') - 23, (char)(2521 - TextUtils.indexOf("", '0', 0, 0)))).getMethod("read", null).invoke(settings, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         // On a false flag the dialog is stored in splashDialog so it can be dismissed later, and
         // then shown. No navigation happens on this path.
         if (!enabled) {
            Activity activity = this.getActivity();
            if (activity != null) {
               DialogHelper.Companion companion = DialogHelper.Companion;
               Intrinsics.checkExpressionValueIsNotNull(activity, "it");
               this.splashDialog = companion.showAndroidTooLowDialog(activity);
               dialog = this.splashDialog;
               if (dialog != null) {
                  dialog.show();
               }
            }

         } else {
            // Observable.timer emits on RxJava's computation scheduler by default, so observeOn
            // moves the navigation onto the main thread, where NavController is used.
            Disposable subscription = Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new Consumer<Long>() {
               @Override
               public final void accept(Long tick) {
                  NavDirections directions = SplashNavigation.toOneTrustFragment();
                  Intrinsics.checkExpressionValueIsNotNull(directions, "ShowSplashFragmentDirect…gmentToOneTrustFragment()");
                  SplashFragment2.this.getNavController().navigate(directions);
               }
            }));
            // Adding the subscription to getDisposables lets the pending navigation be cancelled
            // by disposing that collection.
            if (subscription != null) {
               this.getDisposables().add(subscription);
            }

         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      // The keyboard is hidden again whenever the fragment stops.
      this.getModeView().setKeyboardVisible(false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The dialog is dismissed and dropped so it does not outlive the view. The cache is cleared
      // afterwards because its views belong to the destroyed hierarchy.
      if (this.splashDialog != null) {
         this.splashDialog.dismiss();
         this.splashDialog = null;
      }
      this.clearFindViewByIdCache();
   }

   /**
    * Returns the cached view for id, or searches the current root view and caches the result. When
    * getView is null, before onCreateView or after the view is destroyed, it returns null and
    * caches nothing. An id that is not found is stored as null, and because a null entry counts as
    * a miss, it is searched again on the next call.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View result = cached;
      if (cached == null) {
         cached = this.getView();
         if (cached == null) {
            result = null;
         } else {
            result = cached.findViewById(id);
            this.viewCache.put(id, result);
         }
      }

      return result;
   }

   /**
    * Empties the map but keeps it. Does nothing if no lookup has happened yet.
    */
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Throws the given Throwable without wrapping it. The cast to T is erased at runtime, so
    * checked exceptions pass through unchanged, and the return type only lets callers write throw
    * sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

/*
 * Base screen for banking setup. It sets the activity_banking_setup layout, resizes the fragment
 * container and the toolbar, and wires an inactivity timeout from AuthViewModel. onCreate sets the
 * layout before applyBorders, because applyBorders looks up views in that layout. It then creates
 * and initialises the view model, resets its inactivity timer and observes its timeout LiveData,
 * and every user interaction resets the timer again. A timeout result reaches handleResult through
 * a function reference wrapped in a WriteObserver, and any dialog stored through showDialog is
 * dismissed when the activity stops.
 */
package com.mellavia.views.activities.setup;

import com.mellavia.securepasscode.R;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.views.activities.BaseActivity;

import java.util.HashMap;

import app.registration.AuthViewModel;
import kotlin.jvm.functions.Function1;
import app.registration.ReflectionLoader;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.constraintlayout.widget.ConstraintSet;
import app.registration.LiveDataResult;
import app.registration.ResultPayload;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProviders;
import app.registration.WriteObserver;

public class BaseSetupActivity extends BaseActivity {
   private HashMap viewCache;
   private AlertDialog timeoutDialog;
   public AuthViewModel viewModel;

   /**
    * Static bridge that lets the local function-reference class call the private observeTimeout.
    */
   public static final void access$observeTimeout(BaseSetupActivity activity, LiveDataResult result) {
      activity.observeTimeout(result);
   }

   public final AuthViewModel getViewModel() {
      AuthViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      return model;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must precede applyBorders, which looks up bankingSetupLayout in this layout.
      this.setContentView(com.mellavia.securepasscode.R.layout.activity_banking_setup);
      this.applyBorders(true);
      AuthViewModel model = ViewModelProviders.of((FragmentActivity)this).get(AuthViewModel.class);
      this.viewModel = model;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      // The view model is initialised before its inactivity timer is first reset.
      model.initialise();
      AuthViewModel current = this.viewModel;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      current.resetInactivityTimer();
      AuthViewModel timeoutSource = this.viewModel;
      if (timeoutSource == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      MutableLiveData<LiveDataResult<ResultPayload>> timeoutData = timeoutSource.getTimeout();
      // When the view model exposes no timeout data, no observer is registered and timeouts are
      // not handled here.
      if (timeoutData != null) {
         // A function object bound to this activity that forwards each timeout result to
         // observeTimeout through the static bridge.
         final class ObserveTimeoutReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object result) {
               observeTimeout((LiveDataResult)result);
               return Unit.INSTANCE;
            }

            public final void observeTimeout(LiveDataResult<? extends ResultPayload> result) {
               BaseSetupActivity.access$observeTimeout((BaseSetupActivity)receiver, result);
            }

            ObserveTimeoutReference(BaseSetupActivity activity) {
               super(1, activity, BaseSetupActivity.class, "observeTimeout",
                       "observeTimeout(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
            }
         }
         // Observing with this activity as lifecycle owner delivers results only while it is
         // started and drops the observer when it is destroyed.
         timeoutData.observe((LifecycleOwner)this, (Observer)(new WriteObserver((Function1)(new ObserveTimeoutReference((BaseSetupActivity)this)))));
      }

   }

   @Override
   public void onStop() {
      super.onStop();
      // Only a dialog registered through showDialog is dismissed; when none is registered the
      // field is null and nothing happens.
      AlertDialog dialog = this.timeoutDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

   }

   /**
    * Android calls this for key, touch and trackball input, so any interaction pushes the
    * inactivity timeout back.
    */
   @Override
   public void onUserInteraction() {
      super.onUserInteraction();
      AuthViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("vm");
      }

      model.resetInactivityTimer();
   }

   /**
    * Sets the width percent of the setup fragment container and of the toolbar to one scale. The
    * scale is 1.0 when hide is false and comes from a reflective call when hide is true. The
    * layout changes only when the has_borders resource is true. Any throwable, checked or not, is
    * rethrown unchanged through rethrow.
    */
   public final void applyBorders(boolean hide) {
      try {
         float scale;
         // When requested, the scale is read reflectively; otherwise the full size is used.
         if (hide) {
            float length = PointF.length(0.0F, 0.0F);
            Object holder = ((Class)ReflectionLoader.loadClass((char)(54385 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                    Color.rgb(0, 0, 0) + 16777367, 62 - KeyEvent.keyCodeFromString("")))
                    .getField("RemoteActionCompatParcelizer").get(null);
            try {
               char key = (char)(54385 - (ViewConfiguration.getPressedStateDuration() >> 16));
               long elapsedRealtime = SystemClock.elapsedRealtime();
               scale = (Float)((Class)ReflectionLoader.loadClass(key,
                       152 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                       (ViewConfiguration.getWindowTouchSlop() >> 8) + 62)).getMethod("setContentView", null)
                       .invoke(holder, null);
            } catch (Throwable e) {
               // Reflective invocation wraps a failure inside another throwable, so the underlying
               // cause is thrown when present, and the wrapper is thrown only when it has none.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         } else {
            scale = 1.0F;
         }

         if (this.getResources().getBoolean(com.mellavia.securepasscode.R.bool.has_borders)) {
            // Both views get the same percent, so a scale of 0.9 makes each 90% of the parent
            // width.
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone((ConstraintLayout)this.findViewCached(R.id.bankingSetupLayout));
            constraints.constrainPercentWidth(com.mellavia.securepasscode.R.id.activity_banking_setup_fragment_container, scale);
            constraints.applyTo((ConstraintLayout)this.findViewCached(R.id.bankingSetupLayout));
            // Cloning again after applyTo picks up the container change already applied, so the
            // second applyTo keeps it while adding the toolbar change.
            constraints.clone((ConstraintLayout)this.findViewCached(R.id.bankingSetupLayout));
            constraints.constrainPercentWidth(com.mellavia.securepasscode.R.id.activity_banking_setup_toolbar, scale);
            constraints.applyTo((ConstraintLayout)this.findViewCached(R.id.bankingSetupLayout));
         }
      } catch (Throwable thrown) {
         // The throw keyword satisfies the compiler; rethrow itself always throws first.
         throw rethrow(thrown);
      }

   }

   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public final AlertDialog getDialog() {
      return this.timeoutDialog;
   }

   /**
    * Only records the dialog so that onStop can dismiss it; showing it is left to the caller.
    */
   public final void showDialog(AlertDialog dialog) {
      this.timeoutDialog = dialog;
   }

   // After the inactivity timeout the app starts again from its start screen.
   private void observeTimeout(LiveDataResult<? extends ResultPayload> result) {
      handleResult(result);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

/*
 * Decides where the unlock flow goes each time the fragment starts, without showing any view of
 * its own. onStart resets the PIN state and any earlier PIN result on the view model and sets
 * Mode.Same. It then posts the decision to the main thread through a zero-delay timer. A call flow
 * goes to the refresh-token screen, and an invalid key goes to one of the two crypto dialog
 * screens. Otherwise a reflective boolean check on the stored credentials, together with whether a
 * PIN exists, chooses between fingerprint and PIN unlock.
 */
package app.registration;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PinCheckFragment extends BaseFragment3 {
   private HashMap _$_findViewCache;

   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View view = cached;
      if(cached == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // No view is created because the fragment only routes, so the view cache lookup always finds
      // no root and returns null.
      return (View)null;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Read once here and captured by the deferred callback below.
      final boolean online = this.getViewModel().isCallFlow();
      this.getViewModel().resetPin();
      SingleEventLiveData resultLiveData = this.getViewModel().getPinResult();
      // Clears any earlier PIN result to null before routing; this is skipped when the view model
      // has no result holder.
      if(resultLiveData != null) {
         resultLiveData.setValue(null);
      }

      this.getViewModel().setMode(PasscodeViewModel2.Mode.Same);
      // A zero-millisecond timer observed on the main thread defers navigation until after onStart
      // has returned, instead of navigating inside the lifecycle callback. The subscription is
      // then added to the fragment's disposables.
      Disposable disposable = Observable.timer(0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new Consumer<Long>() {
         @Override
         public final void accept(Long tick) {
            try {
               if(online) {
                  PinCheckFragment.this.getNavController().navigate(R.id.action_decisionInitialUnlock_to_unlockCallRefreshTokenFragment);
               } else if(PinCheckFragment.this.getViewModel().isKeyInvalid()) {
                  if(PinCheckFragment.this.getViewModel().getPendingRequest() == null) {
                     PinCheckFragment.this.getNavController().navigate(HandshakeNavActions.toCryptoInvalidFragment());
                  } else {
                     PinCheckFragment.this.getNavController().navigate(HandshakeNavActions.toCryptoOldFragment());
                  }
               } else {
                  // This credentials object is the receiver of the reflective boolean call further
                  // down.
                  Object credentials = PinCheckFragment.this.getViewModel().getCredentials();
                  // Class and member lookups are resolved reflectively
                  int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 30;
                  int length = 4 - TextUtils.indexOf("", "", 0);
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Object holder = ((Class)ReflectionLoader.loadClass(offset, length,
                        (char)(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getField("write").get(null);
                  Object argument;
                  try {
                     argument = ((Class)ReflectionLoader.loadClass(34 - View.combineMeasuredStates(0, 0),
                           24 - TextUtils.indexOf("", '0', 0), (char)(40764 - Color.alpha(0))))
                           .getMethod("write", null).invoke(holder, null);
                  } catch (Throwable e) {
                     // Reflective invocation wraps errors thrown by the target. The cause is
                     // rethrown when present, so the underlying error surfaces rather than the
                     // wrapper.
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  boolean used;
                  try {
                     Object[] arguments = {argument};
                     // The boolean returned by this call on the credentials, given the value
                     // obtained above, drives the final route choice.
                     used = (Boolean)((Class)ReflectionLoader.loadClass(30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                           (ViewConfiguration.getTouchSlop() >> 8) + 4, (char)View.getDefaultSize(0, 0)))
                           .getMethod("RemoteActionCompatParcelizer", String.class).invoke(credentials, arguments);
                  } catch (Throwable e) {
                     // As above, the wrapped cause is rethrown in preference to the reflective
                     // wrapper.
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // Fingerprint unlock is chosen only when the check returned true and a PIN is
                  // stored; otherwise PIN entry is shown.
                  if(used && PinCheckFragment.this.getViewModel().hasPin()) {
                     PinCheckFragment.this.getNavController().navigate(HandshakeNavActions.toUnlockShowUsingFingerprintDialogFragment());
                  } else {
                     PinCheckFragment.this.getNavController().navigate(R.id.action_decisionInitialUnlock_to_unlockShowUsingPinFragment);
                  }
               }
            } catch (Throwable error) {
               // accept may declare only Exception, so any other Throwable from the reflective
               // calls is rethrown unchanged through sneakyThrow.
               throw sneakyThrow(error);
            }

         }

         // The unchecked generic cast lets any Throwable pass the compiler's checked-exception
         // rules; the method throws every time and never returns a value.
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }));
      this.getDisposables().add(disposable);

   }
}

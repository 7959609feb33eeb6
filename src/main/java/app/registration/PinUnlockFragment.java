/*
 * Drives PIN entry for unlocking. The view model picks a themed layout and logo, and the screen
 * disables back, enables swiping and wires a forgot-PIN link. Each start records the screen, opens
 * the keyboard after a short delay and watches the PIN field; once six characters are present it
 * submits them to the view model and moves on to the unlock call. Each resume empties the field.
 * Both subscriptions are added to the disposables container obtained from the base fragment, and
 * views are found through an id cache emptied when the view is destroyed.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.fragment.NavHostFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class PinUnlockFragment extends BaseFragment3 {
   private HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Tracked in onCreate, so the event is recorded once per creation rather than on every start
      // or resume.
      this.getViewModel().trackPinEntry();

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Both layouts are read through the same ids below, so each must contain the PIN input and
      // the forgot-PIN text view.
      View view = inflater.inflate(this.getViewModel().isChristmasTheme()?R.layout.unlock_using_pin_christmas_fragment:R.layout.unlock_using_pin_fragment, container, false);
      ModeView modeView = this.getModeView();
      if(modeView != null) {
         modeView.setLoading(true);
      }

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ImageView imageView = (ImageView)this.findViewById(R.id.unlock_using_pin_image);
      // The image is null-checked, so a layout without it still works. The forgot-PIN and PIN
      // input lookups have no such guard.
      if(imageView != null) {
         imageView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), this.getViewModel().getLogoRes(), null));
      }

      ModeView modeView = this.getModeView();
      if(modeView != null) {
         modeView.setBackEnabled(false);
      }

      modeView = this.getModeView();
      if(modeView != null) {
         modeView.setSwipeEnabled(true);
      }

      ((TextView)this.findViewById(R.id.forgot_pin_textview)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            FragmentActivity activity = PinUnlockFragment.this.getActivity();
            if(activity != null) {
               // The keyboard is hidden before leaving so it does not stay open over the
               // forgot-PIN destination. This is skipped when no activity is attached.
               KeyboardHelper.hideKeyboard(activity);
            }

            NavHostFragment.findNavController(PinUnlockFragment.this).navigate(R.id.action_unlockShowUsingPinFragment_to_forgotPinFragment);
         }
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      ((PasscodeInputView)this.findViewById(R.id.home_unlock_using_pin_entry_simple)).clear();
   }

   @Override
   public void onStart() {
      super.onStart();
      Analytics.INSTANCE.trackScreen(this.getActivity(), this.getString(R.string.screen_name_pin_entry));
      // Show the keyboard for the PIN field shortly after the screen starts.
      Disposable keyboardDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
         @Override
         public final void accept(Long tick) {
            // The timer fires on the main thread 500 ms after start. If the fragment has lost its
            // activity by then, the keyboard is not shown.
            FragmentActivity activity = PinUnlockFragment.this.getActivity();
            if(activity != null) {
               EditText inputField = ((PasscodeInputView)PinUnlockFragment.this.findViewById(R.id.home_unlock_using_pin_entry_simple)).getEditText();
               // A PIN view without an inner EditText is treated as an error instead of silently
               // skipping the keyboard.
               if(inputField == null) {
                  throw new NullPointerException();
               }

               KeyboardHelper.showKeyboard(activity, inputField);
            }

         }
      });
      this.getDisposables().add(keyboardDisposable);
      ViewObservables.Companion pinEntry = ViewObservables.Companion;
      PasscodeInputView pinInput = (PasscodeInputView)this.findViewById(R.id.home_unlock_using_pin_entry_simple);
      // Submit once a full six-digit PIN has been entered.
      Disposable pinDisposable = pinEntry.textChanges(pinInput).subscribe(new Consumer<String>() {
         @Override
         public final void accept(String pin) {
            // Only an exact length of six triggers the submit. For example, "12345" does nothing,
            // while "123456" submits and navigates.
            if(pin.length() == 6) {
               PasscodeViewModel2 viewModel = PinUnlockFragment.this.getViewModel();
               // submitPin runs before navigate, so the view model receives the PIN before the
               // unlock-call destination is entered.
               viewModel.submitPin(pin);
               NavHostFragment.findNavController(PinUnlockFragment.this).navigate(R.id.action_unlockShowUsingPinFragment_to_unlockCallUnlockFragment);
            }

         }
      });
      this.getDisposables().add(pinDisposable);
   }

   // Looks views up once and caches them by id until the view is destroyed.
   public View findViewById(int id) {

      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View result;
      // A miss re-queries the root view and stores the result, null included. Ids cached as null
      // are looked up again on each call.
      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.getView();
         if(view == null) {
            result = null;
         } else {
            result = view.findViewById(id);
            this.viewCache.put(id, result);
         }
      } else {
         result = view;
      }

      return result;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache here stops lookups after a view recreation from returning views of the
      // destroyed hierarchy.
      this.clearViewCache();
   }
}

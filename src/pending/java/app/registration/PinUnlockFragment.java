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
import app.registration.bef;
import app.registration.bej;
import app.registration.beq;
import app.registration.bff;
import app.registration.onActivityPaused;
import app.registration.setStatusBarBackgroundResource;

public final class PinUnlockFragment extends UnlockBaseFragment {
   private HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      UnlockViewModel.start$default(this.getViewModel(), 0, 0, 0, 7, null);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
      if(imageView != null) {
         imageView.setImageDrawable(setStatusBarBackgroundResource.setContentView(this.getResources(), this.getViewModel().getUnlockImageRes(), null));
      }

      ModeView modeView = this.getModeView();
      if(modeView != null) {
         modeView.setEnabled(false);
      }

      modeView = this.getModeView();
      if(modeView != null) {
         modeView.setVisible(true);
      }

      ((TextView)this.findViewById(R.id.forgot_pin_textview)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            FragmentActivity activity = PinUnlockFragment.this.getActivity();
            if(activity != null) {
               KeyboardHelper.hide(activity);
            }

            onActivityPaused.write(PinUnlockFragment.this).read(R.id.action_unlockShowUsingPinFragment_to_forgotPinFragment);
         }
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      ((PasscodeInputView)this.findViewById(R.id.home_unlock_using_pin_entry_simple)).clearInput();
   }

   @Override
   public void onStart() {
      super.onStart();
      Analytics.INSTANCE.trackScreen(this.getActivity(), AppScreens.Unlock.Registration.getUnlockUsingPin().getName());
      // Show the keyboard for the PIN field shortly after the screen starts.
      beq keyboardDisposable = bef.RemoteActionCompatParcelizer(500L, TimeUnit.MILLISECONDS).setContentView(bej.RemoteActionCompatParcelizer()).RemoteActionCompatParcelizer(new bff<Long>() {
         @Override
         public final void setContentView(Long tick) {
            FragmentActivity activity = PinUnlockFragment.this.getActivity();
            if(activity != null) {
               EditText inputField = ((PasscodeInputView)PinUnlockFragment.this.findViewById(R.id.home_unlock_using_pin_entry_simple)).getInputField();
               if(inputField == null) {
                  throw new NullPointerException();
               }

               KeyboardHelper.show(activity, inputField);
            }

         }
      });
      this.getDisposables().setContentView(keyboardDisposable);
      ViewObservables.PinEntry pinEntry = ViewObservables.pinEntry;
      PasscodeInputView pinInput = (PasscodeInputView)this.findViewById(R.id.home_unlock_using_pin_entry_simple);
      // Submit once a full six-digit PIN has been entered.
      beq pinDisposable = pinEntry.textChanges(pinInput).RemoteActionCompatParcelizer(new bff<String>() {
         @Override
         public final void setContentView(String pin) {
            if(pin.length() == 6) {
               UnlockViewModel viewModel = PinUnlockFragment.this.getViewModel();
               viewModel.submitPin(pin);
               onActivityPaused.write(PinUnlockFragment.this).read(R.id.action_unlockShowUsingPinFragment_to_unlockCallUnlockFragment);
            }

         }
      });
      this.getDisposables().setContentView(pinDisposable);
   }

   // Looks views up once and caches them by id until the view is destroyed.
   @Override
   public View findViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View result;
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
      this.clearViewCache();
   }
}

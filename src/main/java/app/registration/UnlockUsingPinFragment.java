/*
 * Drives the PIN unlock screen by observing the view model's unlocking status and rendering each
 * state as it arrives. onCreate registers the observer. LOADING shows the progress bar. SUCCESS
 * hides the bar, informs the view model, runs storage and capability steps whose classes are
 * resolved at runtime, and then navigates onward. ERROR either handles a wrong PIN with a dialog
 * or moves to an error screen. Views are found through a per-fragment cache that is emptied when
 * the view is destroyed, and a single dialog field is dismissed before it is replaced, on refresh,
 * and in onDestroyView.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;

import com.mellavia.securepasscode.R;

import java.util.HashMap;
import java.util.Objects;

public final class UnlockUsingPinFragment extends BaseFragment3 implements Refreshable {

   /**
    * Maps view ids to views found under the current root view. findView creates it lazily and
    * clearViewCache empties it.
    */
   private HashMap viewCache;
   /**
    * Holds the wrong-PIN dialog currently kept by the fragment, if any. Only one is held, so
    * building a new one dismisses the previous one first.
    */
   private AlertDialog dialog;

   /**
    * Static bridge that the function reference built in onCreate calls to reach the private
    * renderUnlockingStatus.
    */
   public static final void observeUnlockingStatus(UnlockUsingPinFragment fragment, LiveDataResult result){
      fragment.renderUnlockingStatus(result);
   }

   @Override
   public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      // If the view model returns no status LiveData, nothing is observed and this screen never
      // reacts to unlock results.
      MutableLiveData<LiveDataResult<ResultPayload>> unlockingStatus = this.getViewModel().getUnlockingStatus();
      if(unlockingStatus != null) {
         // Wraps a reference to this fragment as a one-argument Kotlin function so that
         // LiveDataObserverAdapter2 can call it. invoke casts the value and returns Unit.
         final class StatusObserver extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object result){
               this.observe((LiveDataResult)result);
               return Unit.INSTANCE;
            }

            public final void observe(LiveDataResult<? extends ResultPayload> result){
               UnlockUsingPinFragment.observeUnlockingStatus((UnlockUsingPinFragment)this.receiver, result);
            }

            StatusObserver(UnlockUsingPinFragment fragment){
               // Arity is 1 and the fragment is the bound receiver, which observe later casts
               // back. The name and signature strings are not used on the call path shown here.
               super(1, fragment, UnlockUsingPinFragment.class, "observerUnlockingStatus", "observerUnlockingStatus(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
            }
         }
         // Passing the fragment as LifecycleOwner means updates arrive only while it is at least
         // started, and the observer is removed when it is destroyed.
         unlockingStatus.observe((LifecycleOwner)this, (Observer)new LiveDataObserverAdapter2((Function1)new StatusObserver(this)));
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
      // attachToRoot is false because the fragment machinery adds the returned view to the
      // container itself.
      View view = inflater.inflate(R.layout.unlock_using_pin_fragment, container, false);
      ModeView modeView = this.getModeView();
      if(modeView != null) {
         modeView.setLoading(true);
      }

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState){
      super.onViewCreated(view, savedInstanceState);
      ImageView imageView = (ImageView)this.findView(R.id.imageView);
      if(imageView != null) {
         // The drawable id comes from the view model, so the image is chosen at runtime rather
         // than by the layout.
         imageView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), this.getViewModel().getLogoRes(), null));
      }

      ModeView modeView = this.getModeView();
      if(modeView != null) {
         modeView.setToolbarVisible(false);
      }

      ScrollView scrollView = (ScrollView)this.findView(R.id.scrollView);
      if(scrollView != null) {
         // The value 4 is View.INVISIBLE: the scroll view is hidden but keeps its layout space.
         scrollView.setVisibility(4);
      }

      ModeView backgroundModeView = this.getModeView();
      if(backgroundModeView != null) {
         backgroundModeView.setToolbarVisible(true);

      }

   }

   /**
    * A null result or a null status renders nothing. Any throwable raised inside, including
    * checked ones from the reflective calls, is rethrown unchanged through sneakyThrow.
    */
   private final void renderUnlockingStatus(LiveDataResult<? extends ResultPayload> result){
      try {
         AlertDialog createdDialog = null;
         ResultStatus status;
         if(result != null) {
            status = result.getStatus();
         } else {
            status = null;
         }

         if(status != null) {
            switch(status) {
               case LOADING: {
                  ProgressBar progressBar = (ProgressBar)this.findView(R.id.progressBar);
                  // The value 0 is View.VISIBLE.
                  progressBar.setVisibility(0);
                  break;
               }
               case SUCCESS: {
                  ProgressBar progressBar = (ProgressBar)this.findView(R.id.progressBar);
                  // The value 8 is View.GONE, so the bar also gives up its layout space.
                  progressBar.setVisibility(8);
                  // The view model is told of success before any storage step runs and before
                  // navigation.
                  this.getViewModel().onUnlockSuccess();
                  // Classes and members below are resolved at runtime by name.
                  Object storage = this.getViewModel().getSecureStorage();
                  // Reads a static field, using a null receiver, from a class resolved at runtime.
                  // A no-argument method on that object then supplies the entry name used by the
                  // next check.
                  Object entryHolder = ((Class)ReflectionLoader.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 30, 4 - View.combineMeasuredStates(0, 0), (char)(Process.myTid() >> 22))).getField("write").get(null);
                  Object entryName;
                  try {
                     entryName = ((Class)ReflectionLoader.loadClass(Color.green(0) + 34, 25 - View.MeasureSpec.makeMeasureSpec(0, 0), (char)(40764 - (ViewConfiguration.getTapTimeout() >> 16)))).getMethod("write", new Class[0]).invoke(entryHolder, new Object[0]);
                  } catch (Throwable error) {
                     // Method.invoke wraps a failure of the target in an
                     // InvocationTargetException. Rethrowing the cause surfaces the original
                     // error; a failure with no cause is rethrown as is. The same pattern guards
                     // each reflective call below.
                     Throwable cause = error.getCause();
                     if(cause != null) {
                        throw cause;
                     }

                     throw error;
                  }

                  boolean containsEntry;
                  try {
                     Object[] arguments = {entryName};
                     long elapsedCpuTime = Process.getElapsedCpuTime();
                     // Calls a one-String method on the storage object to ask whether it holds the
                     // named entry, then unboxes the Boolean result.
                     containsEntry = (Boolean)((Class)ReflectionLoader.loadClass(31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 3 - (byte)KeyEvent.getModifierMetaStateMask(), (char)Color.red(0))).getMethod("RemoteActionCompatParcelizer", String.class).invoke(storage, arguments);
                  } catch (Throwable error) {
                     Throwable cause = error.getCause();
                     if(cause != null) {
                        throw cause;
                     }

                     throw error;
                  }

                  // Only when the entry is present is a no-argument method run on a freshly
                  // fetched storage reference.
                  if(containsEntry) {
                     Object currentStorage = this.getViewModel().getSecureStorage();
                     try {
                        ((Class)ReflectionLoader.loadClass(ImageFormat.getBitsPerPixel(0) + 31, View.getDefaultSize(0, 0) + 4, (char)(KeyEvent.getMaxKeyCode() >> 16))).getMethod("ComponentActivity$3", new Class[0]).invoke(currentStorage, new Object[0]);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if(cause != null) {
                           throw cause;
                        }

                        throw error;
                     }
                  }

                  // The mode decides what remains. Allow may run a storage step and then a static
                  // call gated by a capability check. Remove runs a storage step only when an
                  // entry is stored. Any other mode goes straight to navigation.
                  if(this.getViewModel().getMode() == PasscodeViewModel2.Mode.Allow) {
                     if(this.getViewModel().hasStoredEntry()) {
                        Object currentStorage = this.getViewModel().getSecureStorage();
                        try {
                           ((Class)ReflectionLoader.loadClass(30 - (ViewConfiguration.getTapTimeout() >> 16), 52 - AndroidCharacter.getMirror('0'), (char)(Color.rgb(0, 0, 0) + 16777216))).getMethod("ImmLeaksCleaner", new Class[0]).invoke(currentStorage, new Object[0]);
                        } catch (Throwable error) {
                           Throwable cause = error.getCause();
                           if(cause != null) {
                              throw cause;
                           }

                           throw error;
                        }
                     }

                     // The checker's no-argument method returns a Boolean, and that value alone
                     // decides whether the static call below runs.
                     Object capabilityChecker = this.getViewModel().getCapabilityChecker();
                     boolean supported;
                     try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        supported = (Boolean)((Class)ReflectionLoader.loadClass(68 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 3 - Process.getGidForName(""), (char)TextUtils.getTrimmedLength(""))).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(capabilityChecker, new Object[0]);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if(cause != null) {
                           throw cause;
                        }

                        throw error;
                     }

                     if(supported) {
                        Object targetStorage = this.getViewModel().getSecureStorage();
                        try {
                           // These are the arguments for a static four-parameter method, in order:
                           // the storage object, a null String, the int 1 (boxed), and a null
                           // Object. Filling the array from the last index down does not change
                           // that order.
                           Object[] arguments = new Object[4];
                           arguments[3] = null;
                           arguments[2] = 1;
                           arguments[1] = null;
                           arguments[0] = targetStorage;
                           int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 30;
                           int keyLength = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                           long uptimeMillis = SystemClock.uptimeMillis();
                           ((Boolean)((Class)ReflectionLoader.loadClass(nameLength, keyLength, (char)(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))).getMethod("read", (Class)ReflectionLoader.loadClass(30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 - Gravity.getAbsoluteGravity(0, 0), (char)(ViewConfiguration.getScrollDefaultDelay() >> 16)), String.class, int.class, Object.class).invoke(null, arguments)).booleanValue();
                        } catch (Throwable error) {
                           Throwable cause = error.getCause();
                           if(cause != null) {
                              throw cause;
                           }

                           throw error;
                        }
                     }
                  } else if(this.getViewModel().getMode() == PasscodeViewModel2.Mode.Remove && this.getViewModel().hasStoredEntry()) {
                     Object currentStorage = this.getViewModel().getSecureStorage();
                     try {
                        int nameLength = Gravity.getAbsoluteGravity(0, 0) + 30;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class)ReflectionLoader.loadClass(nameLength, 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("ImmLeaksCleaner", new Class[0]).invoke(currentStorage, new Object[0]);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if(cause != null) {
                           throw cause;
                        }

                        throw error;
                     }
                  }

                  // Reached in every mode once the steps above finish. If any reflective step
                  // throws, the error propagates and this navigation is skipped.
                  this.getNavController().navigate(R.id.action_unlockCallUnlockFragment_to_unlockCallRefreshTokenFragment);
                  break;
               }
               case ERROR: {
                  ProgressBar progressBar = (ProgressBar)this.findView(R.id.progressBar);
                  progressBar.setVisibility(8);
                  // Objects.equals accepts a null error code, which then falls through to the else
                  // branch.
                  if(Objects.equals(result.getErrorCode(), "PINWRONG")) {
                     // A locked PIN skips the dialog and takes the same navigation action as
                     // success.
                     if(this.getViewModel().isPinLocked()) {
                        this.getNavController().navigate(R.id.action_unlockCallUnlockFragment_to_unlockCallRefreshTokenFragment);
                        return;
                     }

                     DialogHelper.Companion factory = DialogHelper.Companion;
                     FragmentActivity activity = this.requireActivity();
                     // The click listener dismisses the dialog and pops the back stack. The
                     // fragment is also handed to the builder as a Refreshable.
                     StyledDialog.StyledDialogBuilder builder = factory.showPinIncorrectDialog((Activity)activity, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int which) {
                           if(dialogInterface != null) {
                              dialogInterface.dismiss();
                           }

                           UnlockUsingPinFragment.this.getNavController().popBackStack();
                        }
                     }), (Refreshable)this);
                     if(builder != null) {
                        createdDialog = builder.create();
                     }

                     // The old dialog is dismissed before the field is overwritten, so no shown
                     // window is left without a reference.
                     if(this.dialog != null) {
                        this.dialog.dismiss();
                     }
                     this.dialog = createdDialog;
                     if(createdDialog != null) {
                        // The wrong-PIN event is tracked when the dialog actually appears, not
                        // when it is built.
                        createdDialog.setOnShowListener((DialogInterface.OnShowListener)(new DialogInterface.OnShowListener() {
                           @Override
                           public final void onShow(DialogInterface dialogInterface) {
                              UnlockUsingPinFragment.this.getViewModel().trackPinIncorrect();

                           }
                        }));
                     }

                     // This is null when the builder returned null, and in that case nothing is
                     // shown.
                     AlertDialog shownDialog = this.dialog;
                     if(shownDialog != null) {
                        shownDialog.show();
                     }
                  } else {
                     // As the handshake does: no connection, or the bank's systems unavailable; Back returns to the PIN entry
                     this.getNavController().navigate(result.getData() instanceof ConnectionErrorResult ? R.id.unlockShowErrorConnectionFragment : R.id.unlockShow6AvailabilityFragment,
                             null, new NavOptions.Builder().setPopUpTo(R.id.unlockCallUnlockFragment, true).build());
                  }
                  break;
               }
               default:
                  break;
            }
         }
      } catch (Throwable throwable) {
         // sneakyThrow always throws, so its return value is never used. The throw keyword only
         // lets the catch block type-check.
         throw sneakyThrow(throwable);
      }

   }

   @Override
   public void refresh(){
      // Dismisses any open dialog, then pops this screen before navigating to the forgot-PIN
      // screen.
      AlertDialog currentDialog = this.dialog;
      if(currentDialog != null) {
         currentDialog.dismiss();
      }

      this.getNavController().popBackStack();
      this.getNavController().navigate(R.id.action_unlockShowUsingPinFragment_to_forgotPinFragment);
   }

   public View findView(int id){

      // The cache is created on the first lookup.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A cached null counts as a miss, so an id that was not found is searched again on each
      // call. With no root view yet, null is returned and nothing is cached.
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void clearViewCache(){
      // Emptying the cache keeps views from a destroyed hierarchy from being returned after the
      // view is recreated.
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView(){
      // Dismissing here stops the dialog from outliving the view. Clearing the field means refresh
      // and later errors see no stale dialog.
      if(this.dialog != null) {
         this.dialog.dismiss();
         this.dialog = null;
      }
      super.onDestroyView();
      this.clearViewCache();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure removes the cast to T at runtime, so the original throwable leaves unchanged
      // whether it is checked or not.
      throw (T)thrown;
   }

}

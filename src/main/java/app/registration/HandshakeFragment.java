/*
 * Runs the registration system handshake screen. It shows a progress layout, starts a handshake
 * through the auth view model's repository on each start, and routes the outcome to a dialog or
 * another destination. Results from the repository's handshake LiveData, observed in onCreate,
 * pass through UpdateReference and updateSystemHandshakeFrom into updateSystemHandshake. That
 * method shows or hides the progress bar and either opens a dialog or hands the payload to
 * handlePayload, which passes availability responses to handleAvailability to choose the next
 * screen. Views are looked up through a per-fragment cache that onDestroyView empties.
 */
package app.registration;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mellavia.securepasscode.R;

import java.util.HashMap;


public final class HandshakeFragment extends ViewModelFragment {
   // Rolling counters stepped throughout the class; their parity picks between branches
   private static int readSeed = 1;
   private static int writeSeed;
   /**
    * Maps view ids to views found under the fragment's root view. It is created on the first
    * lookup and emptied, not dropped, by clearViewCache.
    */
   private HashMap viewCache;
   /**
    * Holds the most recent dialog built for a 410 or 203 code. It is set to null when the builder
    * returns null.
    */
   private AlertDialog dialogHandle;

   /**
    * Static entry used by the 203 dialog's continue listener to run handlePayload on the given
    * fragment.
    */
   public static final void handlePayloadFrom(HandshakeFragment fragment, ResultPayload payload) {
      int seed = writeSeed + 101;
      readSeed = seed % 128;
      boolean trap = seed % 2 == 0;
      fragment.handlePayload(payload);
      if (trap) {
         int length = ((Object[]) null).length;
      }
   }

   /**
    * Static entry that lets the bound UpdateReference run the private updateSystemHandshake on its
    * receiver.
    */
   public static final void updateSystemHandshakeFrom(HandshakeFragment fragment, LiveDataResult result) {
      int seed = readSeed + 41;
      writeSeed = seed % 128;
      int parity = seed % 2;
      fragment.updateSystemHandshake(result);
      seed = writeSeed + 31;
      readSeed = seed % 128;
      if (seed % 2 != 0) {
         return;
      }

      int trap = 70 / 0;
   }

   /**
    * Returns the view with the given id and searches the root view only on a cache miss. A found
    * view is cached, so a second call for the progress bar skips the tree walk. A null result is
    * stored too, but it counts as a miss next time. With no root view, nothing is cached and null
    * is returned.
    */
   public View findViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            this.viewCache.put(id, view);
            int seed = writeSeed + 91;
            readSeed = seed % 128;
            int parity = seed % 2;
         } else {
            int seed = readSeed + 29;
            writeSeed = seed % 128;
            int parity = seed % 2;
            int missSeed = writeSeed + 55;
            readSeed = missSeed % 128;
            int missParity = missSeed % 2;
            view = null;
            if (missParity == 0) {
               int length = ((Object[]) null).length;
               return null;
            }
         }
      }

      return view;
   }

   /**
    * Empties the view cache if one was created; the map object itself is kept for reuse.
    */
   public void clearViewCache() {
      int seed = readSeed + 103;
      writeSeed = seed % 128;
      HashMap cache;
      if (seed % 2 != 0) {
         cache = this.viewCache;
         ((HandshakeFragment) null).hashCode();
         if (cache == null) {
            return;
         }
      } else {
         cache = this.viewCache;
         if (cache == null) {
            return;
         }
      }

      cache.clear();
      int clearSeed = writeSeed + 29;
      readSeed = clearSeed % 128;
      int parity = clearSeed % 2;
   }

   /**
    * Acts only on SystemAvailabilityResponse payloads. Any other payload type, or null, fails the
    * instanceof test and is ignored.
    */
   private final void handlePayload(ResultPayload payload) {
      int seed = readSeed + 57;
      writeSeed = seed % 128;
      int parity = seed % 2;
      if (payload instanceof SystemAvailabilityResponse) {
         int typeSeed = writeSeed + 123;
         readSeed = typeSeed % 128;
         int typeParity = typeSeed % 2;
         this.handleAvailability((SystemAvailabilityResponse) payload);
      }

      seed = writeSeed + 15;
      readSeed = seed % 128;
      if (seed % 2 != 0) {
         return;
      }

      int length = ((Object[]) null).length;
   }

   /**
    * Navigates by the reported availability. A null status goes to the availability screen.
    * Otherwise the ordinal is mapped through ResultAndNavMapping: 1 opens the terms and conditions
    * screen, 3 the maintenance screen, and 2 or any other value the availability screen.
    */
   private final void handleAvailability(SystemAvailabilityResponse response) {
      int seed = readSeed + 33;
      writeSeed = seed % 128;
      int parity = seed % 2;
      SystemAvailabilityResponse.Availability status;
      if (parity == 0) {
         status = response.getSystemAvailability();
         if (status == null) {
            this.getNavController().navigate(R.id.show6AvailabilityFragment);
            return;
         }
      } else {
         status = response.getSystemAvailability();
         int trap = 45 / 0;
         if (status == null) {
            this.getNavController().navigate(R.id.show6AvailabilityFragment);
            return;
         }
      }

      int mapped = ResultAndNavMapping.$SwitchMap$app$registration$SystemAvailabilityResponse$Availability[status.ordinal()];
      if (mapped == 1) {
         // Unlike the other routes, this one finds the nav controller through NavHostFragment
         // rather than getNavController.
         NavHostFragment.findNavController(this).navigate(R.id.action_registrationHandshakeFragment_to_registrationTandCFragment);
         return;
      }

      switch (mapped) {
         case 2:
            this.getNavController().navigate(R.id.show6AvailabilityFragment);
            int navSeed = writeSeed + 123;
            readSeed = navSeed % 128;
            int navParity = navSeed % 2;
            return;
         case 3:
            this.getNavController().navigate(R.id.showMaintenanceFragment);
            return;
         default:
            this.getNavController().navigate(R.id.show6AvailabilityFragment);
      }
   }

   /**
    * Reacts to one handshake result; a null result or status does nothing. The status ordinal is
    * mapped through ResultAndNavMapping. Case 1 shows the progress bar. Case 3 hides it and opens
    * the gone dialog or another screen. One further case, picked below, hides it and handles the
    * data. Any other case changes nothing.
    */
   private final void updateSystemHandshake(LiveDataResult<? extends ResultPayload> result) {
      AlertDialog dialog = null;
      ResultStatus status;
      if (result != null) {
         status = result.getStatus();
      } else {
         status = null;
      }

      if (status != null) {
         // The case numbers below refer to this mapped value, not to the raw ordinal.
         int mapped = ResultAndNavMapping.$SwitchMap$app$registration$ResultStatus[status.ordinal()];
         int matched = 0;
         switch (mapped) {
            case 1: {
               ProgressBar progress = (ProgressBar) this.findViewById(R.id.network_call_general_progress);
               // Visibility 0 is View.VISIBLE.
               progress.setVisibility(0);
               break;
            }
            default: {
               int branchSeed = readSeed + 117;
               writeSeed = branchSeed % 128;
               // Leaving this block early goes on to the shared handling after it
               showResult: {
                  // The counter's parity decides which mapped value jumps to the shared handling
                  // after this block: 5 when branchSeed is odd, 2 when it is even. Any other value
                  // falls into the switch below.
                  if (branchSeed % 2 != 0) {
                     switch (mapped) {
                        case 5:
                           matched = 1;
                           break;
                        default:
                           break;
                     }

                     if (matched == 1) {
                        break showResult;
                     }
                  } else {
                     int marker;
                     switch (mapped) {
                        case 2:
                           marker = 60;
                           break;
                        default:
                           marker = 98;
                           break;
                     }

                     if (marker == 60) {
                        break showResult;
                     }
                  }

                  // Only case 3 acts here. Each break out of this switch reaches the break after
                  // it, which leaves the outer switch and skips the shared handling.
                  switch (mapped) {
                     case 3: {
                        ProgressBar progress = (ProgressBar) this.findViewById(R.id.network_call_general_progress);
                        // Visibility 8 is View.GONE.
                        progress.setVisibility(8);
                        // A 410 code opens the gone dialog. Intrinsics.checkNotNull throws if the
                        // fragment has no activity at this point.
                        if (result.getCode() == 410) {
                           DialogHelper.Companion helper = DialogHelper.Companion;
                           FragmentActivity activity = this.getActivity();
                           Intrinsics.checkNotNull(activity);
                           StyledDialog.StyledDialogBuilder builder = helper.showGoneDialog((Activity) activity, new DialogInterface.OnClickListener() {
                              private static int clickSeed = 1;
                              private static int closeSeed;

                              @Override
                              public final void onClick(DialogInterface dialogInterface, int which) {
                                 int seed = clickSeed + 103;
                                 closeSeed = seed % 128;
                                 int parity = seed % 2;
                                 if (parity != 0) {
                                    int length = ((Object[]) null).length;
                                    if (dialogInterface != null) {
                                       dialogInterface.dismiss();
                                    }
                                 } else if (dialogInterface != null) {
                                    dialogInterface.dismiss();
                                 }

                                 // Here the marketplace is opened before the activity is finished,
                                 // the reverse of the order in HandshakeFragment$DismissListener.
                                 FragmentActivity current = HandshakeFragment.this.getActivity();
                                 if (current != null) {
                                    IntentActionsKt.intentActionViewMarketplace((Activity) current);
                                 }

                                 FragmentActivity host = HandshakeFragment.this.getActivity();
                                 if (host != null) {
                                    int finishSeed = closeSeed + 67;
                                    clickSeed = finishSeed % 128;
                                    int finishParity = finishSeed % 2;
                                    host.finish();
                                 }

                                 int endSeed = clickSeed + 117;
                                 closeSeed = endSeed % 128;
                                 int endParity = endSeed % 2;
                              }
                           });
                           if (builder != null) {
                              int buildSeed = readSeed + 105;
                              writeSeed = buildSeed % 128;
                              int buildParity = buildSeed % 2;
                              dialog = builder.create();
                           }

                           // Stored even when null, which replaces any earlier handle.
                           this.dialogHandle = dialog;
                           if (dialog != null) {
                              int showSeed = readSeed + 123;
                              writeSeed = showSeed % 128;
                              int showParity = showSeed % 2;
                              dialog.show();
                           }
                           break;
                        }

                        // Without a 410 code, a ConnectionErrorResult payload opens the connection
                        // error screen and any other payload the availability screen.
                        if (result.getData() instanceof ConnectionErrorResult) {
                           this.getNavController().navigate(R.id.regShowErrorConnectionFragment);
                           return;
                        }

                        this.getNavController().navigate(R.id.show6AvailabilityFragment);
                        return;
                     }
                     default:
                        break;
                  }
                  break;
               }

               // Shared handling for the value picked above. It hides the progress bar; a 203 code
               // then asks the user first, and any other code goes straight to handlePayload.
               ProgressBar progress = (ProgressBar) this.findViewById(R.id.network_call_general_progress);
               progress.setVisibility(8);
               if (result.getCode() == 203) {
                  DialogHelper.Companion helper = DialogHelper.Companion;
                  FragmentActivity activity = this.getActivity();
                  Intrinsics.checkNotNull(activity);
                  // The 203 dialog gets two listeners. HandshakeFragment$DismissListener closes
                  // the dialog, finishes the activity and opens the marketplace. The inline one
                  // dismisses the dialog and then handles the payload as a normal result.
                  StyledDialog.StyledDialogBuilder builder = helper.showGoingDialog((Activity) activity,
                        new HandshakeFragment$DismissListener(this),
                        new DialogInterface.OnClickListener() {
                           private static int continueSeed;
                           private static int dismissSeed = 1;

                           @Override
                           public final void onClick(DialogInterface dialogInterface, int which) {
                              int seed = dismissSeed + 73;
                              continueSeed = seed % 128;
                              int parity = seed % 2;
                              if (dialogInterface != null) {
                                 int dismissStep = dismissSeed + 85;
                                 continueSeed = dismissStep % 128;
                                 int dismissParity = dismissStep % 2;
                                 dialogInterface.dismiss();
                                 dismissStep = dismissSeed + 83;
                                 continueSeed = dismissStep % 128;
                                 dismissParity = dismissStep % 2;
                              }

                              // Continues with the payload of the 203 result, captured from the
                              // enclosing call.
                              HandshakeFragment.handlePayloadFrom(HandshakeFragment.this, (ResultPayload) result.getData());
                           }
                        });
                  if (builder != null) {
                     dialog = builder.create();
                  }

                  this.dialogHandle = dialog;
                  if (dialog != null) {
                     dialog.show();
                  }
                  break;
               }

               // A result that reaches here without a 203 code has its payload handled at once.
               this.handlePayload(result.getData());
               break;
            }
         }
      }
   }

   /**
    * Subscribes to the repository's handshake LiveData before onStart starts a handshake, with the
    * fragment itself as lifecycle owner. If the repository returns null, no observer is registered
    * and results never reach this screen.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      int seed = writeSeed + 87;
      readSeed = seed % 128;
      MutableLiveData<LiveDataResult<ResultPayload>> data;
      if (seed % 2 != 0) {
         super.onCreate(savedInstanceState);
         data = this.getAuthViewModel().getRepository().handshakeResult();
         if (data == null) {
            return;
         }
      } else {
         super.onCreate(savedInstanceState);
         data = this.getAuthViewModel().getRepository().handshakeResult();
         int trap = 36 / 0;
         if (data == null) {
            return;
         }
      }

      // Bound reference to updateSystemHandshake, handed to the observer
      final class UpdateReference extends FunctionReferenceImpl implements Function1 {
         private static int readSeedLocal = 1;
         private static int updateSeed;

         /**
          * Casts the value to LiveDataResult, dispatches it, and returns Unit as Function1
          * requires.
          */
         @Override
         public Object invoke(Object value) {
            int seed = updateSeed + 49;
            readSeedLocal = seed % 128;
            int parity = seed % 2;
            dispatch((LiveDataResult) value);
            Unit unit = Unit.INSTANCE;
            int returnSeed = readSeedLocal + 25;
            updateSeed = returnSeed % 128;
            if (returnSeed % 2 == 0) {
               return unit;
            }

            int trap = 40 / 0;
            return unit;
         }

         /**
          * Forwards to the receiver held by FunctionReferenceImpl, which is the fragment passed to
          * the constructor.
          */
         public final void dispatch(LiveDataResult<? extends ResultPayload> result) {
            int seed = readSeedLocal + 59;
            updateSeed = seed % 128;
            int parity = seed % 2;
            HandshakeFragment.updateSystemHandshakeFrom((HandshakeFragment) receiver, result);
            int returnSeed = readSeedLocal + 31;
            updateSeed = returnSeed % 128;
            if (returnSeed % 2 == 0) {
               return;
            }

            int trap = 59 / 0;
         }

         /**
          * Arity 1 with the fragment as bound receiver; the name and signature describe
          * updateSystemHandshake.
          */
         UpdateReference(HandshakeFragment fragment) {
            super(1, fragment, HandshakeFragment.class, "updateSystemHandshake",
                  "updateSystemHandshake(Lcom/mellavia/models/livedata/LiveDataResult;)V", 0);
         }
      }

      // ResultObserver wraps the function reference, which ends in updateSystemHandshake for each
      // emitted result.
      data.observe((LifecycleOwner) this, (Observer) new ResultObserver((Function1) new UpdateReference(this)));
      int observeSeed = readSeed + 85;
      writeSeed = observeSeed % 128;
      int parity = observeSeed % 2;
   }

   /**
    * Removes every view already in the container, then inflates the shared network call layout and
    * hides the toolbar.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int seed = writeSeed + 47;
      readSeed = seed % 128;
      if (seed % 2 != 0) {
         if (container != null) {
            container.removeAllViews();
         }
      } else {
         int length = ((Object[]) null).length;
         if (container != null) {
            container.removeAllViews();
         }
      }

      // attachToRoot is false because the fragment manager adds the returned view itself.
      View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
      ScreenView screen = this.getScreenView();
      if (screen != null) {
         int screenSeed = readSeed + 43;
         writeSeed = screenSeed % 128;
         int parity = screenSeed % 2;
         screen.setToolbarVisible(false);
         screenSeed = writeSeed + 17;
         readSeed = screenSeed % 128;
         parity = screenSeed % 2;
      }

      screen = this.getScreenView();
      if (screen != null) {
         int menuSeed = readSeed + 107;
         writeSeed = menuSeed % 128;
         // Whether the screen finishes when sent to background follows the counter's parity: true
         // when even, false when odd.
         if (menuSeed % 2 == 0) {
            screen.setFinishOnBackground(true);
         } else {
            screen.setFinishOnBackground(false);
         }

         menuSeed = readSeed + 77;
         writeSeed = menuSeed % 128;
         int parity = menuSeed % 2;
      }

      return view;
   }

   /**
    * Empties the view cache after the view is destroyed, so later lookups search the next view
    * instead of returning views from the old one.
    */
   @Override
   public void onDestroyView() {
      int seed = readSeed + 77;
      writeSeed = seed % 128;
      boolean trap = seed % 2 != 0;
      super.onDestroyView();
      this.clearViewCache();
      if (trap) {
         ((HandshakeFragment) null).hashCode();
      }

      seed = writeSeed + 109;
      readSeed = seed % 128;
      if (seed % 2 != 0) {
         return;
      }

      int zero = 27 / 0;
   }

   /**
    * Adds nothing to super.onResume beyond counter steps.
    */
   @Override
   public void onResume() {
      int seed = writeSeed + 85;
      readSeed = seed % 128;
      int parity = seed % 2;
      super.onResume();
      seed = readSeed + 111;
      writeSeed = seed % 128;
      if (seed % 2 == 0) {
         return;
      }

      int length = ((Object[]) null).length;
   }

   /**
    * Puts the screen into networking loading mode and then starts the handshake. This runs on
    * every start, so returning to the screen repeats the call, and the outcome arrives through the
    * observer registered in onCreate.
    */
   @Override
   public void onStart() {
      int seed = writeSeed + 61;
      readSeed = seed % 128;
      int parity = seed % 2;
      super.onStart();
      ScreenView screen = this.getScreenView();
      if (screen != null) {
         int modeSeed = writeSeed + 117;
         readSeed = modeSeed % 128;
         if (modeSeed % 2 == 0) {
            screen.setLoadingMode(LoadingMode.NetworkingOperation);
            ((HandshakeFragment) null).hashCode();
         } else {
            screen.setLoadingMode(LoadingMode.NetworkingOperation);
         }
      }

      this.getAuthViewModel().getRepository().handshake();
      seed = writeSeed + 115;
      readSeed = seed % 128;
      parity = seed % 2;
   }

   /**
    * Sets the shared layout's text to the handshake label; this lookup also caches the text view.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      int seed = readSeed + 1;
      writeSeed = seed % 128;
      if (seed % 2 != 0) {
         super.onViewCreated(view, savedInstanceState);
         TextView text = (TextView) this.findViewById(R.id.network_call_general_text);
         text.setText((CharSequence) "*handshake (system)*");
         int trap = 70 / 0;
         return;
      }

      super.onViewCreated(view, savedInstanceState);
      TextView text = (TextView) this.findViewById(R.id.network_call_general_text);
      text.setText((CharSequence) "*handshake (system)*");
   }
}

/*
 * Runs the handshake that follows unlocking and routes its outcome to the next screen. onCreate
 * subscribes observeHandshake to the view model's handshake LiveData, and onStart puts the mode
 * view into a networking state and calls startHandshake on every start. observeHandshake reacts to
 * loading, success and error states and shows dialogs for status codes 203 and 410. Success
 * payloads pass through handleResult to handleSystemAvailability or handleAccountDetails, which
 * either navigate to an outcome screen or finish through the Finishable. activeDialog holds the
 * last dialog shown until onDestroyView dismisses it.
 */
package app.registration;

import com.mellavia.securepasscode.R;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import kotlin.NoWhenBranchMatchedException;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;

import android.widget.ProgressBar;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.HashMap;

public final class UnlockCallHandshakeFragment extends BaseFragment3 {
   private AlertDialog activeDialog;
   private HashMap _$_findViewCache;

   /**
    * These static bridges let the nested function-reference class and the anonymous click
    * listeners reach the private handleResult and observeHandshake.
    */
   public static final void access$handleResult(UnlockCallHandshakeFragment fragment, ResultPayload result) {
      fragment.handleResult(result);
   }

   public static final void access$observeHandshake(UnlockCallHandshakeFragment fragment, LiveDataResult result) {
      fragment.observeHandshake(result);
   }

   @Override
   public void onCreate(android.os.Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // If the LiveData is null, nothing is observed and observeHandshake never runs.
      androidx.lifecycle.MutableLiveData<LiveDataResult<ResultPayload>> handshakeResult = this.getViewModel().getHandshakeResult();
      if (handshakeResult != null) {
         // Bound function reference to observeHandshake, handed to the observer
         final class ObserveHandshakeReference extends FunctionReferenceImpl implements Function1 {
            /**
             * Function1 must return an object, so this generic invoke casts the value, forwards it
             * and returns Unit.
             */
            @Override
            public Object invoke(Object value) {
               invoke((LiveDataResult) value);
               return Unit.INSTANCE;
            }

            public final void invoke(LiveDataResult<? extends ResultPayload> result) {
               // receiver is the fragment passed to the constructor, and it is cast back here to
               // reach it.
               UnlockCallHandshakeFragment.access$observeHandshake((UnlockCallHandshakeFragment) receiver, result);
            }

            /**
             * The constructor registers arity 1, the bound fragment as receiver, and the owner
             * class, name and signature of the referenced method.
             */
            ObserveHandshakeReference(UnlockCallHandshakeFragment fragment) {
               super(1, fragment, UnlockCallHandshakeFragment.class, "observeHandshake",
                     "observeHandshake(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
            }
         }
         // With the fragment as lifecycle owner, values are delivered only while it is at least
         // started, and the observer is removed when it is destroyed.
         handshakeResult.observe((androidx.lifecycle.LifecycleOwner) this,
               (androidx.lifecycle.Observer) new CallbackObserver9((Function1) new ObserveHandshakeReference(this)));
      }
   }

   @Override
   public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      android.view.View view = inflater.inflate(com.mellavia.securepasscode.R.layout.background_session_initialise_fragment, container, false);
      ModeView modeView = this.getModeView();
      if (modeView != null) {
         modeView.setToolbarVisible(true);
      }

      return view;
   }

   @Override
   public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The logo drawable uses a resource id supplied by the view model, and the null check covers
      // a layout without this id.
      android.widget.ImageView splashImage = (android.widget.ImageView)this._$_findCachedViewById(R.id.splashImage);
      if (splashImage != null) {
         splashImage.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), this.getViewModel().getLogoRes(), null));
      }

      // With an active session, the welcome, name and status texts and the spinner tint are
      // recoloured; otherwise they keep the layout's colours.
      if (this.getViewModel().isSessionActive()) {
         android.widget.TextView welcomeText = (android.widget.TextView)this._$_findCachedViewById(R.id.networkCallSessionTextviewWelcome);
         android.content.Context welcomeContext = this.getContext();
         Intrinsics.checkNotNull(welcomeContext);
         welcomeText.setTextColor(ContextCompat.getColor(welcomeContext, com.mellavia.securepasscode.R.color.colorGoodAfternoon));
         android.widget.TextView nameText = (android.widget.TextView)this._$_findCachedViewById(R.id.networkCallSessionTextviewName);
         android.content.Context nameContext = this.getContext();
         Intrinsics.checkNotNull(nameContext);
         nameText.setTextColor(ContextCompat.getColor(nameContext, com.mellavia.securepasscode.R.color.colorGoodAfternoonProgress));
         ProgressBar progress = (ProgressBar)this._$_findCachedViewById(R.id.networkCallSessionProgress);
         Intrinsics.checkNotNullExpressionValue(progress, "network_call_session_progress");
         androidx.fragment.app.FragmentActivity activity = this.getActivity();
         Intrinsics.checkNotNull(activity);
         // The tint uses a colour state list, so the indeterminate animation takes the same colour
         // as the name text.
         progress.setIndeterminateTintList(ContextCompat.getColorStateList((android.content.Context)activity, com.mellavia.securepasscode.R.color.colorGoodAfternoonProgress));
         android.widget.TextView statusText = (android.widget.TextView)this._$_findCachedViewById(R.id.networkCallSessionTextviewStatus);
         android.content.Context statusContext = this.getContext();
         Intrinsics.checkNotNull(statusContext);
         statusText.setTextColor(ContextCompat.getColor(statusContext, com.mellavia.securepasscode.R.color.colorGoodAfternoon));
      }

      ModeView modeView = this.getModeView();
      if (modeView != null) {
         modeView.setToolbarVisible(false);
      }

      ModeView headerModeView = this.getModeView();
      if (headerModeView != null) {
         headerModeView.setToolbarVisible(true);
      }

      android.widget.TextView sessionText = (android.widget.TextView)this._$_findCachedViewById(R.id.networkCallSessionText);
      Intrinsics.checkNotNullExpressionValue(sessionText, "network_call_session_text");
      sessionText.setText((CharSequence)"*handshake (from unlock)*");
      android.widget.TextView welcomeLabel = (android.widget.TextView)this._$_findCachedViewById(R.id.networkCallSessionTextviewWelcome);
      Intrinsics.checkNotNullExpressionValue(welcomeLabel, "network_call_session_textview_welcome");
      android.content.res.Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "resources");
      welcomeLabel.setText((CharSequence)TimeTextFormatter.greetingWithDefault(resources, 0, 2, null));
      android.widget.TextView nameLabel = (android.widget.TextView)this._$_findCachedViewById(R.id.networkCallSessionTextviewName);
      Intrinsics.checkNotNullExpressionValue(nameLabel, "network_call_session_textview_name");
      // 4 is INVISIBLE, which hides the name but keeps its layout space, so the other texts do not
      // shift.
      nameLabel.setVisibility(4);
   }

   @Override
   public void onStart() {
      super.onStart();
      ModeView modeView = this.getModeView();
      if (modeView != null) {
         // The mode is set before startHandshake, so the networking state is already showing when
         // the first result arrives. Because this runs on every start, returning to the fragment
         // calls startHandshake again.
         modeView.setMode(LoadingMode.NetworkingOperation);
      }

      this.getViewModel().startHandshake();
   }

   private final void observeHandshake(final LiveDataResult<? extends ResultPayload> it) {
      NavDestination destination = this.getNavController().getCurrentDestination();
      // Results are ignored unless this fragment is the current destination. This way a value
      // delivered after navigating away, such as the last value re-sent to a restarted observer,
      // cannot trigger a second navigation or dialog.
      if (destination != null && destination.getId() == com.mellavia.securepasscode.R.id.unlockCallHandshakeFragment) {
         AlertDialog dialog = null;
         ResultStatus status;
         // A null result leaves status null, and any status outside the three cases falls to
         // default; in both cases nothing happens.
         if (it != null) {
            status = it.getStatus();
         } else {
            status = null;
         }

         if (status != null) {
            switch(status) {
            case LOADING: {
               ProgressBar progress = (ProgressBar)this._$_findCachedViewById(R.id.networkCallSessionProgress);
               Intrinsics.checkNotNullExpressionValue(progress, "network_call_session_progress");
               // 0 is VISIBLE, so the spinner shows while loading.
               progress.setVisibility(0);
               break;
            }
            case SUCCESS: {
               ProgressBar progress = (ProgressBar)this._$_findCachedViewById(R.id.networkCallSessionProgress);
               Intrinsics.checkNotNullExpressionValue(progress, "network_call_session_progress");
               // 4 is INVISIBLE, so the spinner keeps its space while the result is handled.
               progress.setVisibility(4);
               // Code 203 shows a dialog with two listeners. The first finishes the activity and
               // opens login; the second dismisses the dialog and continues with the same data
               // through handleResult. Any other success code goes straight to handleResult.
               if (it.getCode() == 203) {
                  DialogHelper.Companion factory = DialogHelper.Companion;
                  androidx.fragment.app.FragmentActivity activity = this.getActivity();
                  Intrinsics.checkNotNull(activity);
                  Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                  StyledDialog.StyledDialogBuilder builder = factory.showGoingDialog((android.app.Activity)activity, (android.content.DialogInterface.OnClickListener)(new android.content.DialogInterface.OnClickListener() {
                     @Override
                     public final void onClick(android.content.DialogInterface dialogInterface, int which) {
                        if (dialogInterface != null) {
                           dialogInterface.dismiss();
                        }

                        androidx.fragment.app.FragmentActivity activity = UnlockCallHandshakeFragment.this.getActivity();
                        if (activity != null) {
                           activity.finish();
                        }

                        androidx.fragment.app.FragmentActivity restartActivity = UnlockCallHandshakeFragment.this.getActivity();
                        if (restartActivity != null) {
                           ActivityNavigator.navigateToLogin((android.app.Activity)restartActivity);
                        }
                     }
                  }), (android.content.DialogInterface.OnClickListener)(new android.content.DialogInterface.OnClickListener() {
                     @Override
                     public final void onClick(android.content.DialogInterface dialogInterface, int which) {
                        if (dialogInterface != null) {
                           dialogInterface.dismiss();
                        }

                        // it is the captured final parameter, so the data handled is the value
                        // from when the dialog was shown, not the LiveData's current value.
                        UnlockCallHandshakeFragment.access$handleResult(UnlockCallHandshakeFragment.this, (ResultPayload)it.getData());
                     }
                  }));
                  if (builder != null) {
                     dialog = builder.create();
                  }

                  // activeDialog keeps the dialog so onDestroyView can dismiss it; a null builder
                  // stores null here.
                  this.activeDialog = dialog;
                  if (dialog != null) {
                     dialog.show();
                  }
                  // This break skips the direct handleResult below, because the dialog's second
                  // listener calls it instead.
                  break;
               }

               this.handleResult(it.getData());
               break;
            }
            case ERROR: {
               ProgressBar progress = (ProgressBar)this._$_findCachedViewById(R.id.networkCallSessionProgress);
               Intrinsics.checkNotNullExpressionValue(progress, "network_call_session_progress");
               // 8 is GONE, so on error the spinner also gives up its layout space.
               progress.setVisibility(8);
               // Code 410 shows a dialog whose listener opens login and then finishes this
               // activity, and none of the other error routing below runs for it.
               if (it.getCode() == 410) {
                  DialogHelper.Companion factory = DialogHelper.Companion;
                  androidx.fragment.app.FragmentActivity activity = this.getActivity();
                  Intrinsics.checkNotNull(activity);
                  Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                  StyledDialog.StyledDialogBuilder builder = factory.showGoneDialog((android.app.Activity)activity, (android.content.DialogInterface.OnClickListener)(new android.content.DialogInterface.OnClickListener() {
                     @Override
                     public final void onClick(android.content.DialogInterface dialogInterface, int which) {
                        if (dialogInterface != null) {
                           dialogInterface.dismiss();
                        }

                        androidx.fragment.app.FragmentActivity activity = UnlockCallHandshakeFragment.this.getActivity();
                        if (activity != null) {
                           ActivityNavigator.navigateToLogin((android.app.Activity)activity);
                        }

                        androidx.fragment.app.FragmentActivity finishingActivity = UnlockCallHandshakeFragment.this.getActivity();
                        if (finishingActivity != null) {
                           finishingActivity.finish();
                        }
                     }
                  }));
                  if (builder != null) {
                     dialog = builder.create();
                  }

                  this.activeDialog = dialog;
                  if (dialog != null) {
                     dialog.show();
                  }
                  break;
               }

               // When the code is not 410, the error data is checked in order. A
               // ConnectionErrorResult goes to the connection-error screen, and a TokenStatus with
               // an invalid token goes to re-registration. A valid TokenStatus, any other data, or
               // null data goes to the availability screen.
               if (it.getData() instanceof ConnectionErrorResult) {
                  this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShowErrorConnectionFragment);
                  break;
               }

               if (it.getData() instanceof TokenStatus) {
                  if (((TokenStatus)it.getData()).isTokenInvalid()) {
                     this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShow27ReRegisterFragment);
                     break;
                  }

                  this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShow6AvailabilityFragment);
                  break;
               }

               this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShow6AvailabilityFragment);
               return;
            }
            default:
               break;
            }
         }
      }
   }

   /**
    * Only SystemAvailabilityResponse and AccountDetailsResponse are handled; any other payload,
    * including null, is ignored and the screen stays as it is.
    */
   private final void handleResult(ResultPayload result) {
      if (result instanceof SystemAvailabilityResponse) {
         this.handleSystemAvailability((SystemAvailabilityResponse)result);
      } else if (result instanceof AccountDetailsResponse) {
         this.handleAccountDetails((AccountDetailsResponse)result);
      }
   }

   /**
    * Routes on the reported availability. Null or Unavailable goes to the availability screen, and
    * Maintenance goes to the maintenance screen. Available finishes through the Finishable if one
    * is set.
    */
   private final void handleSystemAvailability(SystemAvailabilityResponse result) {
      SystemAvailabilityResponse.Availability availability = result.getSystemAvailability();
      if (availability == null) {
         this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShow6AvailabilityFragment);
         return;
      }

      switch(availability) {
      case Available: {
         Finishable finishable = this.getFinishable();
         if (finishable != null) {
            finishable.finish();
         }
         return;
      }
      case Unavailable:
         this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShow6AvailabilityFragment);
         return;
      case Maintenance:
         this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShowMaintenanceFragment);
         return;
      default:
         // This is reached only by an Availability constant outside the three cases, and it throws
         // rather than leave the screen without a route.
         throw new NoWhenBranchMatchedException();
      }
   }

   private final void handleAccountDetails(AccountDetailsResponse result) {
      // The analytics id is stored on the view model and passed to the SDK before any routing, so
      // it is set whichever screen follows.
      this.getViewModel().setAnalyticsId(result.getAnalyticsID());
      OTPublishersHeadlessSDK sdk = this.getViewModel().getSdk();
      String analyticsId = result.getAnalyticsID();
      sdk.overrideDataSubjectIdentifier(analyticsId == null ? "" : analyticsId);
      Logger.log("OneTrust: analyticsid " + result.getAnalyticsID());
      SystemAvailabilityResponse.Availability availability = result.getSystemAvailability();
      if (availability == null) {
         this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShow6AvailabilityFragment);
         return;
      }

      // Unavailable and Maintenance are routed before the account status is looked at, and the
      // default branch covers Available.
      switch(availability) {
      case Unavailable:
         this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShow6AvailabilityFragment);
         return;
      case Maintenance:
         this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShowMaintenanceFragment);
         return;
      default: {
         // The checks below run in order and the first match wins. Account Unavailable or Deceased
         // comes first, then an unrecognised device, then, with an active session only, a Locked
         // account or a locked app. Anything left clears the handshake flag and finishes. For
         // example, an active session with Active status, a recognised device and an unlocked app
         // reaches the finish.
         AccountDetailsResponse.AccountStatus accountStatus = result.getAccountStatus();
         if (accountStatus != null) {
            switch(accountStatus) {
            case Unavailable:
               this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_show22CannotContinueFragment);
               return;
            case Deceased:
               this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_show22CannotContinueFragment);
               return;
            default:
               break;
            }
         }

         // areEqual against true treats a null flag the same as false.
         if (Intrinsics.areEqual(result.getDeviceNotRecognised(), Boolean.valueOf(true))) {
            // Popping up to decisionInitialUnlock inclusively removes it and every destination
            // above it from the back stack, so Back cannot return into that flow from the
            // no-longer-registered screen.
            NavOptions navOptions = (new NavOptions.Builder()).setPopUpTo(com.mellavia.securepasscode.R.id.decisionInitialUnlock, true).build();
            Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set\u2026tialUnlock, true).build()");
            this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShow25NotLongerRegisteredFragment, null, navOptions);
            return;
         }

         if (this.getViewModel().isSessionActive()) {
            if (result.getAccountStatus() == AccountDetailsResponse.AccountStatus.Locked) {
               this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_unlockShow9LockedFragment);
               return;
            }

            if (!this.getViewModel().isAppUnlocked()) {
               this.getNavController().navigate(com.mellavia.securepasscode.R.id.action_unlockCallHandshakeFragment_to_showAppLockedFragment);
               return;
            }
         }

         // The in-progress flag is cleared only on this path; every navigation above returns with
         // it unchanged.
         this.getViewModel().setHandshakeInProgress(false);
         Finishable finishable = this.getFinishable();
         if (finishable != null) {
            finishable.finish();
         }
         return;
      }
      }
   }

   /**
    * Looks up views under the current root and caches them lazily. It returns null before the view
    * exists, and a miss is stored as null and searched again on the next call.
    */
   public android.view.View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap<>();
      }

      android.view.View view = (android.view.View)this._$_findViewCache.get(viewId);
      if (view == null) {
         android.view.View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {

      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The dialog is dismissed along with the view, and the field is cleared so the dismissed
      // dialog is not kept and a later result can store a new one.
      if (this.activeDialog != null) {
         this.activeDialog.dismiss();
         this.activeDialog = null;
      }
      this._$_clearFindViewByIdCache();
   }
}

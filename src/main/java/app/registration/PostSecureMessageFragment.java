/*
 * Runs a progress screen while the view model sends a secure message built from its stored subject
 * and body, optionally tied to a story key taken from the fragment arguments. onCreate reads that
 * key, observes the view model's contact status so each outcome reaches the inherited
 * handleResult, and starts the send only on a fresh creation. The result callback then opens the
 * send-result screen, trimming the stack back to the messages main screen. The companion exposes
 * the argument key so callers can build the arguments bundle.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostSecureMessageFragment extends BaseViewModelFragment {
   /**
    * Bundle key for the story key; callers read it through Companion.getArgStoryKey.
    */
   private static final String ARG_STORY_KEY = "Args_StoryKey";
   /**
    * Null when there are no arguments or the key is missing; it is passed to sendMessage as is.
    */
   private String storyKey;
   private HashMap viewCache;
   @NotNull
   private Function0<Unit> onBackPressed = (Function0)(new Function0() {
      public final void navigateBack() {
         PostSecureMessageFragment.this.getNavController().navigateUp();
      }

      @Override
      public Object invoke() {
         this.navigateBack();
         return Unit.INSTANCE;
      }
   });
   @NotNull
   private Function1<? super LiveDataResult<? extends ResultPayload>, Unit> onResult = (Function1)(new Function1() {
      public final void showSendResult(LiveDataResult<? extends ResultPayload> result) {
         // Pops back to the messages main screen, keeping it (false), before the result screen is
         // pushed. Back from the result screen therefore lands on the messages list, not on this
         // progress screen.
         NavOptions navOptions = (new NavOptions.Builder()).setPopUpTo(R.id.helpMessagesMainFragment, false).build();
         Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set\u2026nFragment, false).build()");
         NavController navController = PostSecureMessageFragment.this.getNavController();
         navController.navigate(R.id.action_callMessageSendFragment_to_messageSendResultFragment, (Bundle)null, navOptions);
      }

      @Override
      public Object invoke(Object value) {
         this.showSendResult((LiveDataResult)value);
         return Unit.INSTANCE;
      }
   });
   public static final PostSecureMessageFragment.Companion Companion = new PostSecureMessageFragment.Companion((DefaultConstructorMarker)null);

   @NotNull
   @Override
   public Function0<Unit> getOnNegativeAction() {
      return this.onBackPressed;
   }

   @NotNull
   @Override
   public Function1<LiveDataResult<? extends ResultPayload>, Unit> getOnResult() {
      return (Function1<LiveDataResult<? extends ResultPayload>, Unit>)(Function1)this.onResult;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      String key;
      if (arguments != null) {
         key = arguments.getString(ARG_STORY_KEY);
      } else {
         key = null;
      }

      this.storyKey = key;
      MutableLiveData<LiveDataResult<ResultPayload>> postResult = this.getViewModel().getContactStatus();
      // If the status live data is null, this fragment never sees the outcome of the send.
      if (postResult != null) {
         postResult.observe((LifecycleOwner)this, (Observer)(new Observer() {
            @Override
            public void onChanged(Object value) {
               this.handleResult((LiveDataResult)value);
            }

            public final void handleResult(LiveDataResult<? extends ResultPayload> result) {
               PostSecureMessageFragment.this.handleResult(result);
            }
         }));
      }

      // A non-null saved state means the fragment is being restored, so the send is skipped to
      // avoid posting the same message twice.
      if (savedInstanceState == null) {
         this.getViewModel().sendMessage(this.getViewModel().getMessageSubject(), this.getViewModel().getMessageBody(), this.storyKey);
      }
   }

   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
      return view;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      StatusView toolbar = this.getStatusView();
      // Back and close are hidden while the send runs; each call is skipped when there is no
      // status view.
      if (toolbar != null) {
         toolbar.setBackVisible(Boolean.valueOf(false));
      }

      toolbar = this.getStatusView();
      if (toolbar != null) {
         toolbar.setCloseVisible(false);
      }

      TextView generalText = (TextView)this.findCachedViewById(R.id.network_call_general_text);
      Intrinsics.checkNotNullExpressionValue(generalText, "network_call_general_text");
      generalText.setText((CharSequence)"*post secure message*");
   }

   @Override
   public void onStart() {
      super.onStart();
      StatusView toolbar = this.getStatusView();
      if (toolbar != null) {
         // Put into networking mode on every start, so the loading state shows again after the
         // screen comes back.
         toolbar.setMode(LoadingMode.NetworkingOperation);
      }

   }

   @Override
   public int getErrorMessageResId() {
      return R.string.dialog_error_content_post_message;
   }

   /**
    * Returns a view from the map when present. Otherwise it searches the current root view and
    * stores the result. A null result is stored but reads back as a miss, so it is looked up
    * again. With no root view it returns null and caches nothing.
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
            return null;
         }

         result = cached.findViewById(id);
         this.viewCache.put(id, result);
      }

      return result;
   }

   public void clearFindViewByIdCache() {
      // Clears entries but keeps the map for reuse by later lookups.
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared after the base teardown so a recreated view is never served views from the old
      // hierarchy.
      this.clearFindViewByIdCache();
   }

   /**
    * Holds no state; it only gives callers access to the private argument key.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Public constructor taking an unused marker; it just delegates to the private one.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final String getArgStoryKey() {
         return PostSecureMessageFragment.ARG_STORY_KEY;
      }
   }
}

/*
 * Runs a progress screen that deletes the secure message the view model currently has selected. On
 * creation it observes the selected-message state, and each received or sent item triggers a
 * request to the view model to mark that message's date as Deleted. It also observes the view
 * model's branch status and hands each result to the inherited handleResult. The two callbacks
 * below, exposed through getOnNegativeAction and getOnResult, either step back or return to the
 * messages list. View lookups go through an id-keyed cache that is emptied when the view is
 * destroyed.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.mellavia.securepasscode.R;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteMessageFragment extends BaseViewModelFragment {
   private HashMap viewCache;
   @NotNull
   private Function0<Unit> onBackPressed = (Function0)(new Function0() {
      public final void navigateBack() {
         DeleteMessageFragment.this.getNavController().navigateUp();
      }

      @Override
      public Object invoke() {
         this.navigateBack();
         return Unit.INSTANCE;
      }
   });
   @NotNull
   private Function1<? super LiveDataResult<? extends ResultPayload>, Unit> onResult = (Function1)(new Function1() {
      public final void returnToMessages(LiveDataResult<? extends ResultPayload> result) {
         DeleteMessageFragment.this.getNavController().popBackStack(R.id.helpMessagesMainFragment, false);
      }

      @Override
      public Object invoke(Object value) {
         this.returnToMessages((LiveDataResult)value);
         return Unit.INSTANCE;
      }
   });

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
      // Each emission of the selected message issues a delete request, so a new selection while
      // this fragment is alive sends another request.
      LiveData<SecureMessagesAdapter.ViewItem_Base> selectedMessage = this.getViewModel().getSecureMessageState();
      LifecycleOwner owner = (LifecycleOwner)this;
      selectedMessage.observe(owner, (Observer)(new LambdaObserver2((Function1)(new Function1() {
         public final void select(SecureMessagesAdapter.ViewItem_Base item) {
            DeleteMessageFragment.this.observeSelected(item);
         }

         @Override
         public Object invoke(Object value) {
            this.select((SecureMessagesAdapter.ViewItem_Base)value);
            return Unit.INSTANCE;
         }
      }))));
      MutableLiveData<LiveDataResult<ResultPayload>> deleteResult = this.getViewModel().getBranchStatus();
      // The status live data may be null, and then no delete outcome is observed by this fragment.
      if (deleteResult != null) {
         deleteResult.observe(owner, (Observer)(new Observer() {
            @Override
            public void onChanged(Object value) {
               this.handleResult((LiveDataResult)value);
            }

            public final void handleResult(LiveDataResult<? extends ResultPayload> result) {
               DeleteMessageFragment.this.handleResult(result);
            }
         }));
      }

   }

   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates without attaching (false), leaving the fragment machinery to add the view to the
      // container.
      View view = inflater.inflate(R.layout.general_network_call_fragment, container, false);
      return view;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      StatusView toolbar = this.getStatusView();
      // The status view may be absent, so each toolbar call is null-checked; back and close are
      // both hidden on this screen.
      if (toolbar != null) {
         toolbar.setBackVisible(Boolean.valueOf(false));
      }

      toolbar = this.getStatusView();
      if (toolbar != null) {
         toolbar.setCloseVisible(false);
      }

      TextView generalText = (TextView)this.findCachedViewById(R.id.network_call_general_text);
      Intrinsics.checkNotNullExpressionValue(generalText, "network_call_general_text");
      generalText.setText((CharSequence)"*post message status(delete)*");
   }

   @Override
   public void onStart() {
      super.onStart();
      StatusView toolbar = this.getStatusView();
      if (toolbar != null) {
         // Put into networking mode on every start, so a return to this screen shows the loading
         // state again.
         toolbar.setMode(LoadingMode.NetworkingOperation);
      }

   }

   /**
    * Only received and sent message items are acted on; any other item type sends nothing. The
    * message is identified by its date, and the first argument is passed as null.
    */
   private final void observeSelected(SecureMessagesAdapter.ViewItem_Base item) {
      if (item instanceof SecureMessagesAdapter.ViewItem_MessageReceived) {
         this.getViewModel().sendSecureMessage(null, ((SecureMessagesAdapter.ViewItem_MessageReceived)item).getDate(), SecureMessageBatch.MessageStatus.Deleted);
      } else if (item instanceof SecureMessagesAdapter.ViewItem_MessageSent) {
         this.getViewModel().sendSecureMessage(null, ((SecureMessagesAdapter.ViewItem_MessageSent)item).getDate(), SecureMessageBatch.MessageStatus.Deleted);
      }

   }

   @Override
   public int getErrorMessageResId() {
      return R.string.dialog_error_content_delete_message;
   }

   /**
    * Looks a view up once and then serves it from the map. On a miss it searches the current root
    * view and stores the result. A null result is stored as well but reads back as a miss, so it
    * is searched again next time. Before the view exists it returns null without caching.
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

   /**
    * Empties the cache without discarding the map, so the next lookup searches the new view
    * hierarchy.
    */
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared after the base teardown so views from the destroyed hierarchy are never returned
      // once a new view is created.
      this.clearFindViewByIdCache();
   }
}

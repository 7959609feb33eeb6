/*
 * Shows one selected secure message, received or sent, as a list in a RecyclerView, with up to two
 * buttons below it. onCreate builds the adapter and subscribes to the view model's
 * selected-message LiveData; each new selection is stored, and displayItem renders it again in
 * every onStart. Displaying a received message reports it to the view model with status Read, and
 * a SUCCESS on the branch-status LiveData refreshes the unread count. Displaying a sent message
 * adds a response-time notice and subscribes to content LiveData that feeds more list items. Reply
 * navigates to the compose screen, and delete first asks for confirmation in a dialog.
 */
package app.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class HelpMessagesFragment extends BaseViewModelFragment implements ResultsPageAdapter.ResultsPageListener {
   /**
    * Maps view id to View. It is created lazily by findCachedViewById and emptied in
    * onDestroyView, so it only ever holds views of the current layout.
    */
   private HashMap findViewCache;
   /**
    * Created in onCreate. Every later reader throws an uninitialized-property exception if it is
    * still null.
    */
   private ResultsPageAdapter adapter;
   /**
    * Id of the message displayItem rendered last, used by the toolbar delete item. It stays null
    * until a received or sent item has been displayed.
    */
   private String messageId;
   /**
    * Latest value from the selected-message LiveData, kept so that onStart can render it again
    * after the view is recreated.
    */
   private SecureMessagesAdapter.ViewItem_Base selectedItem;
   /**
    * Confirmation dialog currently shown, or null. onDestroyView dismisses it before the view goes
    * away.
    */
   private AlertDialog deleteDialog;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Built before any observer is registered, because observeSelected leads through displayItem
      // to this adapter.
      this.adapter = new ResultsPageAdapter((ResultsPageAdapter.ResultsPageListener)this);
      LiveData selectedItemData = this.getViewModel().getSecureMessageState();
      LifecycleOwner owner = (LifecycleOwner)this;

      // Bound reference that casts each emitted value to ViewItem_Base and forwards it to
      // observeSelected. It returns Unit so that the wrapping observer's non-null check passes.
      final class SelectedFunction extends FunctionReference implements Function1 {
         @Override
         public Object invoke(Object value) {
            this.onSelected((SecureMessagesAdapter.ViewItem_Base)value);
            return Unit.INSTANCE;
         }

         public final void onSelected(SecureMessagesAdapter.ViewItem_Base item) {
            ((HelpMessagesFragment)this.receiver).observeSelected(item);
         }

         SelectedFunction(HelpMessagesFragment fragment) {
            // Arity 1 with this fragment as the receiver, which onSelected reads back through
            // this.receiver. The remaining arguments name the target method.
            super(1, (Object)fragment, HelpMessagesFragment.class, "observeSelected", "observeSelected(Lcom/mellavia/adapters/SecureMessagesAdapter$ViewItem_Base;)V", 0);
         }
      }

      SelectedFunction selectedFunction = new SelectedFunction((HelpMessagesFragment)this);
      // Observed with the fragment as lifecycle owner, so values arrive only while the fragment is
      // started, and the observer is removed when the fragment is destroyed.
      selectedItemData.observe(owner, (Observer)(new FunctionObserver6((Function1)selectedFunction)));
      MutableLiveData markAsReadData = this.getViewModel().getBranchStatus();
      // When the view model has no branch-status LiveData, mark-as-read results are simply never
      // handled.
      if (markAsReadData != null) {
         // Same pattern as SelectedFunction, but values are cast to LiveDataResult and go to
         // observeMarkAsRead.
         final class MarkReadFunction extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object value) {
               this.onMarkAsRead((LiveDataResult)value);
               return Unit.INSTANCE;
            }

            public final void onMarkAsRead(LiveDataResult<? extends ResultPayload> result) {
               ((HelpMessagesFragment)this.receiver).observeMarkAsRead(result);
            }

            MarkReadFunction(HelpMessagesFragment fragment) {
               super(1, (Object)fragment, HelpMessagesFragment.class, "observeMarkAsRead", "observeMarkAsRead(Lcom/mellavia/models/livedata/LiveDataResultModel;)V", 0);
            }
         }

         MarkReadFunction markReadFunction = new MarkReadFunction((HelpMessagesFragment)this);
         markAsReadData.observe(owner, (Observer)(new FunctionObserver6((Function1)markReadFunction)));
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework attaches the returned view to the
      // container itself.
      View view = inflater.inflate(R.layout.common_wrapper_with_buttonx2, container, false);
      // The status view may be absent. Each of the three setters fetches it again and skips itself
      // when it is null.
      StatusView statusView = this.getStatusView();
      if (statusView != null) {
         statusView.setCloseVisible(false);
      }

      statusView = this.getStatusView();
      if (statusView != null) {
         statusView.setMenuVisible((Boolean)true);
      }

      statusView = this.getStatusView();
      if (statusView != null) {
         statusView.setLoading(false);
      }

      RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_recyclerview);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
      // 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this.requireActivity(), 1, false)));
      recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new LastItemSpacingDecoration(0, 0, 1, (DefaultConstructorMarker)null)));
      ResultsPageAdapter resultsAdapter = this.adapter;
      // Guards against onCreateView running without onCreate having created the adapter.
      if (resultsAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter((RecyclerView.Adapter)resultsAdapter);
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Redraws the stored selection on every start, so the title, buttons and list survive view
      // recreation. If nothing has been selected yet, the item is null, no branch matches, and the
      // list is set to empty.
      this.displayItem(this.selectedItem);
      Analytics.INSTANCE.trackScreen(this.getActivity(), getString(R.string.screen_name_messages_read_message));
      this.getViewModel().trackToolScreen(R.string.screen_name_messages_read_message);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Only the toolbar delete item is handled here. Every other item goes to the superclass.
      if (item.getItemId() != R.id.toolbar_delete) {
         return super.onOptionsItemSelected(item);
      } else {
         // Uses the id stored by the last displayItem, which is null if no message has been shown
         // yet.
         this.onDelete(this.messageId);
         return true;
      }
   }

   private final void observeSelected(SecureMessagesAdapter.ViewItem_Base item) {
      this.selectedItem = item;
      this.displayItem(item);
   }

   /**
    * Builds the list items and configures the title and buttons according to the item's type.
    * Button lookups go through findCachedViewById, so the fragment's view must exist: with no view
    * the lookup returns null and the non-null check throws.
    */
   private final void displayItem(final SecureMessagesAdapter.ViewItem_Base item) {
      ArrayList items = new ArrayList();
      String formattedDate = null;
      // Received message: title, reply and delete buttons, and the message is reported as read.
      if (item instanceof SecureMessagesAdapter.ViewItem_MessageReceived) {
         StatusView statusView = this.getStatusView();
         if (statusView != null) {
            statusView.setTitle(getString(R.string.help_title_message_received));
         }

         // Sent with status Read and keyed by the message date, each time this runs, which
         // includes every onStart.
         this.getViewModel().sendSecureMessage(null, ((SecureMessagesAdapter.ViewItem_MessageReceived)item).getDate(), SecureMessageBatch.MessageStatus.Read);
         String title = ((SecureMessagesAdapter.ViewItem_MessageReceived)item).getTitle();
         Date receivedDate = ((SecureMessagesAdapter.ViewItem_MessageReceived)item).getDate();
         // A null date leaves formattedDate null for the result box.
         if (receivedDate != null) {
            formattedDate = DateFormattersKt.formatDateShort(receivedDate);
         }

         items.add(new ResultsPageAdapter.ViewItemMessageSendResultBox(title, formattedDate, ((SecureMessagesAdapter.ViewItem_MessageReceived)item).getMessage()));
         Button button = (Button)this.findCachedViewById(R.id.common_button_textview_positive);
         Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_positive");
         // 0 is View.VISIBLE.
         button.setVisibility(0);
         button = (Button)this.findCachedViewById(R.id.common_button_textview_positive);
         Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_positive");
         button.setText((CharSequence)this.getString(R.string.help_messages_message_received_button_reply));
         ((Button)this.findCachedViewById(R.id.common_button_textview_positive)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               HelpMessagesFragment.this.onReply(((SecureMessagesAdapter.ViewItem_MessageReceived) item).getId());
            }
         }));
         button = (Button)this.findCachedViewById(R.id.common_button_textview_negative);
         Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_negative");
         button.setVisibility(0);
         button = (Button)this.findCachedViewById(R.id.common_button_textview_negative);
         Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_negative");
         button.setText((CharSequence)this.getString(R.string.help_messages_message_received_button_delete));
         ((Button)this.findCachedViewById(R.id.common_button_textview_negative)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               HelpMessagesFragment.this.onDelete(((SecureMessagesAdapter.ViewItem_MessageReceived) item).getId());
            }
         }));
         // Remembered so that the toolbar delete item targets the same message as the delete
         // button.
         this.messageId = ((SecureMessagesAdapter.ViewItem_MessageReceived)item).getId();
      } else if (item instanceof SecureMessagesAdapter.ViewItem_MessageSent) {
         StatusView statusView = this.getStatusView();
         if (statusView != null) {
            statusView.setTitle(getString(R.string.help_title_message_sent));
         }

         String title = ((SecureMessagesAdapter.ViewItem_MessageSent)item).getTitle();
         Date sentDate = ((SecureMessagesAdapter.ViewItem_MessageSent)item).getDate();
         if (sentDate != null) {
            formattedDate = DateFormattersKt.formatDateShort(sentDate);
         }

         items.add(new ResultsPageAdapter.ViewItemMessageSendResultBox(title, formattedDate, ((SecureMessagesAdapter.ViewItem_MessageSent)item).getMessage()));
         items.add(new ResultsPageAdapter.ViewItemAlertBox(this.getString(R.string.help_messages_response_time), ResultsPageAdapter.ViewItemAlertBox.Color.Blue));
         Button button = (Button)this.findCachedViewById(R.id.common_button_textview_positive);
         Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_positive");
         // 8 is View.GONE, so the hidden reply button also takes up no layout space.
         button.setVisibility(8);
         button = (Button)this.findCachedViewById(R.id.common_button_textview_negative);
         Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_negative");
         button.setVisibility(0);
         button = (Button)this.findCachedViewById(R.id.common_button_textview_negative);
         Intrinsics.checkNotNullExpressionValue(button, "common_button_textview_negative");
         button.setText((CharSequence)this.getString(R.string.help_messages_message_sent_button_delete));
         ((Button)this.findCachedViewById(R.id.common_button_textview_negative)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               HelpMessagesFragment.this.onDelete(((SecureMessagesAdapter.ViewItem_MessageSent) item).getId());
            }
         }));
         this.messageId = ((SecureMessagesAdapter.ViewItem_MessageSent)item).getId();
      }

      ResultsPageAdapter resultsAdapter = this.adapter;
      if (resultsAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // Hands the adapter the items built above. For an item of neither type this is an empty
      // list.
      resultsAdapter.setItems(items, true);
      // Only sent messages subscribe to the extra content.
      if (item instanceof SecureMessagesAdapter.ViewItem_MessageSent) {
         LiveData contentData = this.getViewModel().getContentMiscellaneous();
         if (contentData != null) {
            final class ContentFunction extends FunctionReference implements Function1 {
               @Override
               public Object invoke(Object value) {
                  this.onContent((List)value);
                  return Unit.INSTANCE;
               }

               public final void onContent(List parts) {
                  ((HelpMessagesFragment)this.receiver).observeContent(parts);
               }

               ContentFunction(HelpMessagesFragment fragment) {
                  super(1, (Object)fragment, HelpMessagesFragment.class, "observeContent", "observeContent(Ljava/util/List;)V", 0);
               }
            }

            ContentFunction contentFunction = new ContentFunction(this);
            // displayItem runs on every selection and every onStart. Removing this fragment's
            // earlier observers first keeps only one active, so observeContent runs once per
            // value.
            contentData.removeObservers((LifecycleOwner)this);
            contentData.observe((LifecycleOwner)this, (Observer)(new FunctionObserver6((Function1)contentFunction)));
         }
      }

   }

   /**
    * The view model turns the content parts into adapter items. A null result leaves the list
    * unchanged.
    */
   private final void observeContent(List parts) {
      List adapterItems = this.getViewModel().responseTimesItems(parts);
      if (adapterItems != null) {
         ResultsPageAdapter resultsAdapter = this.adapter;
         if (resultsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
         }

         resultsAdapter.setItems(adapterItems, false);
      }

   }

   /**
    * A null result or a null status does nothing. Only SUCCESS refreshes the unread count, and all
    * other statuses are ignored.
    */
   private final void observeMarkAsRead(LiveDataResult<? extends ResultPayload> result) {
      ResultStatus status;
      if (result != null) {
         status = result.getStatus();
      } else {
         status = null;
      }

      if (status != null) {
         switch (status) {
            case SUCCESS:
               this.getViewModel().refreshUnreadCount();
               break;
            default:
               break;
         }
      }

   }

   /**
    * Navigates only while the current destination is the detail screen, because the Navigation
    * component throws when an action is not valid from the current destination, for example on a
    * second tap after navigation has started.
    */
   public void onReply(String messageId) {
      Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_messages_read_message), ToggleType.Button, "reply");
      NavDestination destination = this.getNavController().getCurrentDestination();
      if (destination != null && destination.getId() == R.id.helpMessagesDetailFragment) {
         this.getNavController().navigate(R.id.action_helpMessagesDetailFragment_to_helpMessagesComposeFragment);
      }

   }

   /**
    * Shows the delete confirmation with the same destination guard. The confirm listener is built
    * here, and the cancel button uses the shared listener that only dismisses.
    */
   public void onDelete(String messageId) {
      Analytics.INSTANCE.trackEvent(getString(R.string.screen_name_messages_read_message), ToggleType.Button, "delete");
      NavDestination destination = this.getNavController().getCurrentDestination();
      if (destination != null && destination.getId() == R.id.helpMessagesDetailFragment) {
         DialogHelper.Companion dialogHelper = DialogHelper.Companion;
         FragmentActivity activity = this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         StyledDialog.StyledDialogBuilder builder = dialogHelper.showMessageDeleteDialog((android.app.Activity)activity, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
               // The destination is checked again on confirm, because it may have changed while
               // the dialog was open.
               if (dialog != null) {
                  dialog.dismiss();
               }

               NavDestination current = HelpMessagesFragment.this.getNavController().getCurrentDestination();
               if (current != null && current.getId() == R.id.helpMessagesDetailFragment) {
                  HelpMessagesFragment.this.getNavController().navigate(R.id.action_helpMessagesDetailFragment_to_callMessageDeleteFragment, (Bundle)null, (NavOptions)null);
               }

            }
         }), (DialogInterface.OnClickListener)DismissDialogListener.INSTANCE);
         AlertDialog dialog;
         // If the helper returns no builder, nothing is shown and deleteDialog becomes null.
         if (builder != null) {
            dialog = builder.create();
         } else {
            dialog = null;
         }

         // Kept so that onDestroyView can dismiss a dialog that is still open.
         this.deleteDialog = dialog;
         if (dialog != null) {
            dialog.show();
         }
      }

   }

   public void clearFindViewByIdCache() {
      HashMap cache = this.findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      // Dismissed before the view is destroyed, and the reference is dropped so that a later call
      // does not dismiss a stale dialog.
      if (this.deleteDialog != null) {
         this.deleteDialog.dismiss();
         this.deleteDialog = null;
      }

      super.onDestroyView();
      // Cleared after the view is destroyed, so the next view never gets the old views back from
      // the cache.
      this.clearFindViewByIdCache();
   }

   /**
    * Looks a view up in the cache first, then in the root view. With no root view it returns null
    * and caches nothing. A null found by findViewById is stored, but because null counts as a miss
    * it is looked up again on the next call.
    */
   public View findCachedViewById(int id) {
      if (this.findViewCache == null) {
         this.findViewCache = new HashMap();
      }

      View view = (View)this.findViewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.findViewCache.put(id, view);
      }

      return view;
   }
}

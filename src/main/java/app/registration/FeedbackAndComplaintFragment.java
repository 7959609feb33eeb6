/*
 * Shows a help screen listing two actions, app feedback and making a complaint, and navigates to
 * the matching screen when one is tapped. The list adapter is created once in onCreate with this
 * fragment as its click listener, and attached to a vertical recycler in onCreateView. onStart
 * records the screen view and fills the adapter with the two entries. onItemClick maps the tapped
 * button's type to a navigation action. Views found by id are cached and the cache is cleared when
 * the view is destroyed.
 */
package app.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import com.mellavia.securepasscode.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackAndComplaintFragment extends BaseViewModelFragment implements RecyclerAdapterBase.OnItemClickListener {
   private HelpListAdapter adapter;
   private HashMap viewCache;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Built once per fragment instance rather than per view, so it is reused when the view is
      // recreated; onCreateView relies on onCreate having run first.
      this.adapter = new HelpListAdapter((RecyclerAdapterBase.OnItemClickListener)this, this.getActivity(), null);
   }

   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.common_recycler_fragment, container, false);
      // Toolbar setup: back is shown, close and home are hidden, and the title is set. Each call
      // is skipped if there is no status view.
      StatusView toolbar = this.getStatusView();
      if (toolbar != null) {
         toolbar.setBackVisible(Boolean.valueOf(true));
      }

      StatusView toolbarController = this.getStatusView();
      if (toolbarController != null) {
         toolbarController.setCloseVisible(false);
      }

      toolbar = this.getStatusView();
      if (toolbar != null) {
         toolbar.setHomeVisible(false);
      }

      toolbar = this.getStatusView();
      if (toolbar != null) {
         toolbar.setTitle(getString(R.string.help_title_feedback_complaints));
      }

      RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_recyclerview);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
      // A vertical, non-reversed list (orientation 1 is LinearLayoutManager.VERTICAL).
      recyclerView.setLayoutManager((LayoutManager)(new LinearLayoutManager((Context)this.requireActivity(), 1, false)));
      recyclerView.addItemDecoration((ItemDecoration)(new BottomSpaceDecoration(34)));
      HelpListAdapter listAdapter = this.adapter;
      // Throws if onCreate has not yet assigned the adapter.
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter((Adapter)listAdapter);
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      // The same screen is recorded twice, once through the analytics object and once through the
      // view model.
      Analytics.INSTANCE.trackScreen(this.getActivity(), getString(R.string.screen_name_feedback_complaints));
      this.getViewModel().trackScreen(R.string.screen_name_feedback_complaints);
      // The list is rebuilt on every start, so each return to this screen sets the same two
      // entries again.
      ArrayList items = new ArrayList();
      items.add(new HelpListAdapter.FeedbackFeedbackActionItem("App feedback", 0));
      items.add(new HelpListAdapter.ComplaintActionItem("Making a complaint", 0));
      HelpListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      listAdapter.setItems((List)items, true);
   }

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

   @Override
   public void onItemClick(@NotNull Object item, @NotNull View view) {
      Intrinsics.checkNotNullParameter(item, "item");
      NavDestination destination = this.getNavController().getCurrentDestination();
      // Acts only while the current destination is this screen and the item is a button, so a
      // click that arrives after navigation has already left does nothing.
      if (destination != null && destination.getId() == R.id.mainFeedbackAndComplaintFragment && item instanceof HelpListAdapter.ButtonItem) {
         switch(((HelpListAdapter.ButtonItem)item).getType()) {
         case BUTTON_ACTION_FEEDBACK_FEEDBACK:
            this.getNavController().navigate(R.id.action_mainFeedbackAndComplaintFragment_to_helpFeedbackFragment);
            break;
         case BUTTON_ACTION_FEEDBACK_COMPLAINT:
            this.getNavController().navigate(R.id.action_mainFeedbackAndComplaintFragment_to_helpComplaintFragment);
            break;
         // Any other button type is ignored.
         default:
            break;
         }
      }

   }

   public void clearFindViewByIdCache() {
      // Keeps the map but drops its entries, so lookups after a new view is created search the
      // fresh hierarchy.
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the base teardown so no view from the old hierarchy stays reachable.
      this.clearFindViewByIdCache();
   }
}

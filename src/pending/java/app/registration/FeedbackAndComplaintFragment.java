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

public final class FeedbackAndComplaintFragment extends BaseViewModelFragment implements RecyclerAdapterBase.ItemClickListener {
   private HelpListAdapter adapter;
   private HashMap viewCache;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.adapter = new HelpListAdapter((RecyclerAdapterBase.ItemClickListener)this, this.getActivity(), null, 4, null);
   }

   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.common_recycler_fragment, container, false);
      ToolbarController toolbar = this.getToolbarController();
      if (toolbar != null) {
         toolbar.setToolbarVisible(Boolean.valueOf(true));
      }

      ToolbarController toolbarController = this.getToolbarController();
      if (toolbarController != null) {
         toolbarController.setBackButtonVisible(false);
      }

      toolbar = this.getToolbarController();
      if (toolbar != null) {
         toolbar.setCloseButtonVisible(false);
      }

      toolbar = this.getToolbarController();
      if (toolbar != null) {
         toolbar.setTitle(ScreenConfig.Help.FeedbackAndComplaints.INSTANCE.getInfo().getTitle());
      }

      RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_recyclerview);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
      recyclerView.setLayoutManager((LayoutManager)(new LinearLayoutManager((Context)this.requireActivity(), 1, false)));
      recyclerView.addItemDecoration((ItemDecoration)(new BottomSpaceDecoration(34)));
      HelpListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter((Adapter)listAdapter);
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      Analytics.Companion.trackScreen(this.getActivity(), ScreenConfig.Help.FeedbackAndComplaints.INSTANCE.getInfo().getScreenName());
      HelpViewModel.setScreenName(this.getViewModel(), R.string.screen_name_feedback_complaints, null, 2, null);
      ArrayList items = new ArrayList();
      items.add(new HelpListAdapter.FeedbackFeedbackActionItem("App feedback", 0));
      items.add(new HelpListAdapter.ComplaintActionItem("Making a complaint", 0));
      HelpListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      listAdapter.setItems((List)items, true);
   }

   @Override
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
      if (destination != null && destination.getId() == R.id.mainFeedbackAndComplaintFragment && item instanceof HelpListAdapter.ActionItem) {
         switch(((HelpListAdapter.ActionItem)item).getButtonAction()) {
         case BUTTON_ACTION_FEEDBACK_FEEDBACK:
            this.getNavController().navigate(R.id.action_mainFeedbackAndComplaintFragment_to_helpFeedbackFragment);
            break;
         case BUTTON_ACTION_FEEDBACK_COMPLAINT:
            this.getNavController().navigate(R.id.action_mainFeedbackAndComplaintFragment_to_helpComplaintFragment);
            break;
         default:
            break;
         }
      }

   }

   @Override
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }
}

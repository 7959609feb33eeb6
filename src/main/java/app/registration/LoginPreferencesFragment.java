/*
 * Shows a two-row settings screen for choosing how the user logs in, and sends a tap on either row
 * to the PIN re-entry screen after setting the matching auth mode on the view model. onCreate
 * builds a component with this fragment as click listener and injects it; onCreateView attaches
 * the adapter to a RecyclerView, and onStart fills it with rows. onItemClick maps the tapped row's
 * type to Bio or Pin. The remaining methods keep a lazy id-to-view cache, which onDestroyView
 * clears. The static counter and offset are stepped modulo 128 throughout, and their parity picks
 * between branches.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.securepasscode.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoginPreferencesFragment extends app.registration.BaseFragment2 implements RecyclerAdapterBase.OnItemClickListener {
   // Control-flow counters; the null dereferences and divisions by zero below throw on purpose.
   private static int counter = 0;
   private static int offset = 1;
   /**
    * Created lazily in _$_findCachedViewById; maps view ids to whatever lookup under the fragment
    * root returned, null results included.
    */
   private HashMap _$_findViewCache;
   /**
    * Must be set before onCreateView or onStart read it; both call the Kotlin helper that throws
    * when it is still null.
    */
   public MoreListAdapter adapter;

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The RequestFactory receives this fragment as the item click listener, so taps on list rows
      // arrive in onItemClick.
      ActivityComponent component = AppInjector.builder().requestFactory(new RequestFactory((RecyclerAdapterBase.OnItemClickListener)this)).build();
      Intrinsics.checkNotNullExpressionValue(component, "DaggerAdapterComponent.b\u2026pterModule(this)).build()");
      // Injection has to finish here, before onCreateView attaches the adapter to the list.
      component.inject(this);
      // From the initial state offset is 1, so next is 84, counter becomes 84 and the parity
      // branch is skipped.
      int next = offset + 83;
      counter = next % 128;
      if(next % 2 != 0) {
         int hash = ((Object)null).hashCode();
      }
   }

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      int next = counter + 93;
      offset = next % 128;
      View view;
      // Both parity branches inflate the same layout and set the same title, so the view produced
      // does not depend on the counter.
      if(next % 2 == 0) {
         Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
         // attachToRoot is false because the fragment manager adds the returned view to the
         // container itself.
         view = layoutInflater.inflate(R.layout.common_recycler_fragment, viewGroup, false);
         StatusView titleView = this.getStatusView();
         if(titleView != null) {
            titleView.setTitle("PIN & Login preferences");
         }
      } else {
         Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
         view = layoutInflater.inflate(R.layout.common_recycler_fragment, viewGroup, false);
         StatusView titleView = this.getStatusView();
         if(titleView != null) {
            titleView.setTitle("PIN & Login preferences");
         }
      }

      // getStatusView is fetched again before each setter and null-checked, so a missing status
      // view just skips that setting.
      StatusView statusView = this.getStatusView();
      if(statusView != null) {
         int step = offset + 35;
         counter = step % 128;
         statusView.setCloseVisible(false);
      }

      statusView = this.getStatusView();
      if(statusView != null) {
         int step = offset + 87;
         counter = step % 128;
         statusView.setBackVisible(Boolean.valueOf(true));
      }

      statusView = this.getStatusView();
      if(statusView != null) {
         statusView.setMenuVisible(false);
      }

      RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.common_recycler_recyclerview);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
      // Orientation 1 is vertical and reverseLayout is false, giving a top-to-bottom list.
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this.requireActivity(), 1, false)));
      recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new BottomSpaceDecoration(34)));
      MoreListAdapter listAdapter = this.adapter;
      // If the adapter was never set, the helper throws with the property name, so the list is not
      // given a null adapter.
      if(listAdapter == null) {
         int step = offset + 111;
         counter = step % 128;
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter((RecyclerView.Adapter)listAdapter);
      int last = offset + 13;
      counter = last % 128;
      if(last % 2 == 0) {
         return view;
      }

      int length = ((Object[])null).length;
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      // The screen is tracked on every start, so coming back to it is counted again.
      Analytics.INSTANCE.trackScreen(this.getActivity(), "More/PIN login");
      // With mask 1 the first parameter takes its declared default rather than the passed null.
      SettingsViewModel.bind$default(this.getViewModel(), null, 1, null);
      FragmentActivity activity = this.getActivity();
      // Keyboard hiding is skipped when the fragment has no activity.
      if(activity != null) {
         int next = counter + 23;
         offset = next % 128;
         if(next % 2 == 0) {
            KeyboardHelper.hideKeyboard((Activity)activity);
            int hash = ((Object)null).hashCode();
         } else {
            KeyboardHelper.hideKeyboard((Activity)activity);
         }
      }

      // The rows are rebuilt on every start, so the first row's content reflects what
      // describe(true) returns at that moment.
      ArrayList items = new ArrayList();
      // The first row is typed MARKETING_PREFERENCES_OPTION, the one type onItemClick maps to
      // AuthMode.Bio.
      items.add(new MoreListAdapter.ViewItemTitleContent(this.getResources().getString(R.string.more_login_pref_option1_heading),
            this.getViewModel().describe(true),
            MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_MARKETING_PREFERENCES_OPTION, true));
      String heading = this.getResources().getString(R.string.more_login_pref_option2_heading);
      String content = this.getResources().getString(R.string.more_login_pref_option2_content);
      Intrinsics.checkNotNullExpressionValue(content, "resources.getString(R.st…gin_pref_option2_content)");
      // The second row is typed AGM_VOTING_OPTION, which onItemClick maps to AuthMode.Pin like any
      // type other than the first row's.
      items.add(new MoreListAdapter.ViewItemTitleContent(heading, content,
            MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_AGM_VOTING_OPTION, true));
      MoreListAdapter listAdapter = this.adapter;
      if(listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         int next = counter + 59;
         offset = next % 128;
      }

      listAdapter.setItems(items, true);
   }

   @Override
   public void onItemClick(Object item, View view) {
      int next = offset + 49;
      counter = next % 128;
      Intrinsics.checkNotNullParameter(item, "item");
      // The action id belongs to loginPreferencesMainFragment and navigate fails from another
      // destination, so a tap is ignored unless that screen is current, for example on a quick
      // second tap.
      NavDestination destination = this.getNavController().getCurrentDestination();
      if(destination != null) {
         if(destination.getId() == R.id.loginPreferencesMainFragment) {
            int step = offset + 61;
            counter = step % 128;
            if(step % 2 == 0) {
               // Click payloads that are not list rows are ignored.
               if(!(item instanceof MoreListAdapter.ViewItem_Base)) {
                  return;
               }
            } else {
               boolean isListItem = item instanceof MoreListAdapter.ViewItem_Base;
               int quotient = 42 / 0;
               if(!isListItem) {
                  return;
               }
            }

            int check = offset + 69;
            counter = check % 128;
            // Worked case: tapping the first row gives MARKETING_PREFERENCES_OPTION, so Bio is
            // stored; tapping the second row stores Pin; both then open the same screen.
            if(((MoreListAdapter.ViewItem_Base)item).getType() == MoreListAdapter.ViewItem_Base.ViewItemType.BUTTON_ACTION_MARKETING_PREFERENCES_OPTION) {
               int after = counter + 53;
               offset = after % 128;
               // setAuthMode runs before navigate, so the mode is already stored when the
               // destination is reached.
               this.getViewModel().setAuthMode(AuthMode.Bio);
               this.getNavController().navigate(R.id.action_loginPreferencesMainFragment_to_enterCurrentPinFragment);
            } else {
               this.getViewModel().setAuthMode(AuthMode.Pin);
               this.getNavController().navigate(R.id.action_loginPreferencesMainFragment_to_enterCurrentPinFragment);
               int after = offset + 5;
               counter = after % 128;
            }
         }
      }

   }

   /**
    * Empties the id-to-view cache but keeps the map; a null cache means no lookup has happened
    * yet.
    */
   public void _$_clearFindViewByIdCache() {
      int next = offset + 79;
      counter = next % 128;
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         int step = offset + 31;
         counter = step % 128;
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      int next = offset + 81;
      counter = next % 128;
      super.onDestroyView();
      // Clearing here keeps _$_findCachedViewById from returning views of the destroyed hierarchy
      // once a new view is created.
      this._$_clearFindViewByIdCache();
      int step = offset + 117;
      counter = step % 128;
   }

   /**
    * Returns the view with the given id under the fragment root, looking it up once and then
    * serving it from the cache.
    */
   public View _$_findCachedViewById(int id) {
      int next = offset + 47;
      counter = next % 128;
      if(next % 2 != 0) {
         HashMap cache = this._$_findViewCache;
         int length = ((Object[])null).length;
         if(cache == null) {
            this._$_findViewCache = new HashMap();
         }
      } else if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // A cached null counts as a miss, so an id that was not found before is searched again.
      View view = (View)this._$_findViewCache.get(id);
      if(view != null) {
         return view;
      }

      int step = offset + 113;
      counter = step % 128;
      View root;
      if(step % 2 != 0) {
         root = this.getView();
         int length = ((Object[])null).length;
      } else {
         root = this.getView();
      }

      // Before onCreateView or after the view is destroyed there is no root; null is returned and
      // nothing is cached.
      if(root == null) {
         int check = counter + 125;
         offset = check % 128;
         if(check % 2 == 0) {
            int quotient = 2 / 0;
         }

         return null;
      }

      view = root.findViewById(id);
      // The found view, or null when the id is absent, is stored under the id.
      this._$_findViewCache.put(id, view);
      return view;
   }
}

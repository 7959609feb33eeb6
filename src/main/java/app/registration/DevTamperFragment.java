/*
 * Shows a developer screen of thirteen buttons, each calling the matching numbered tamper test on
 * the settings view model. onCreateView inflates the layout. onViewCreated finds each button
 * through findCachedView and gives it a listener that fetches the view model through viewModelOf
 * when clicked. Lookups are memoized in an id-keyed map that onDestroyView clears, so a new view
 * hierarchy is searched afresh.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DevTamperFragment extends BaseFragment2 {
   /**
    * Id-to-view cache. It is null until first used and emptied when the view is destroyed.
    */
   private HashMap _$_findViewCache;

   /**
    * Static accessor the listeners use to reach the base class's SettingsViewModel. It is called
    * per click rather than stored in the listener.
    */
   public static final SettingsViewModel viewModelOf(DevTamperFragment fragment) {
      return fragment.getViewModel();
   }

   @Nullable
   @Override
   public android.view.View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework attaches the returned view to
      // container itself.
      return inflater.inflate(R.layout.more_dev_tamper_fragment, container, false);
   }

   @Override
   public void onViewCreated(@NotNull android.view.View view, @Nullable Bundle savedInstanceState) {

      Intrinsics.checkNotNullParameter(view, "view");
      // By this point getView() returns the inflated layout, which findCachedView needs. Each
      // button id must exist there, or the null lookup makes setOnClickListener throw.
      super.onViewCreated(view, savedInstanceState);
      ((Button)this.findCachedView(R.id.dev_tamper_button_1)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            // Button 1 runs test 1. The click view argument is ignored.
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest1();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_2)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            // Buttons 2 to 13 follow the same pattern, with the number in each id matching the
            // number of the test method it calls.
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest2();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_3)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            // Adding a test means adding a layout button, its id, and a listener here that calls
            // the new method.
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest3();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_4)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest4();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_5)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest5();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_6)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            // Each listener runs on the main thread. Any long work in the test is the view model's
            // responsibility.
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest6();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_7)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest7();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_8)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest8();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_9)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest9();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_10)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            // Ids 10 to 13 are wired the same way as the single-digit ones.
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest10();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_11)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest11();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_12)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest12();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_tamper_button_13)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            // Last of the thirteen mappings: button 13 runs test 13.
            DevTamperFragment.viewModelOf(DevTamperFragment.this).triggerTamperTest13();
         }
      }));
   }

   @Override
   public void clearViewCache() {
      // The map is null if nothing was looked up before the view was destroyed.
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after super so the destroyed hierarchy's views are released from the cache.
      this.clearViewCache();
   }

   public android.view.View findCachedView(int id) {
      if (this._$_findViewCache == null) {
         // Created lazily on the first lookup.
         this._$_findViewCache = new HashMap();
      }

      // The int id is autoboxed as the key. A null entry counts as a miss.
      android.view.View view = (android.view.View)this._$_findViewCache.get(id);
      if (view == null) {
         android.view.View root = this.getView();
         if (root == null) {
            // No view yet, or already destroyed: returns null and caches nothing.
            return null;
         }

         view = root.findViewById(id);
         // Stored even when findViewById returns null.
         this._$_findViewCache.put(id, view);
      }

      return view;
   }
}

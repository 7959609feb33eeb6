/*
 * Shows a developer menu whose buttons open other screens, force crashes or call the settings view
 * model. onCreateView inflates the layout and keeps it in rootView. onViewCreated then finds each
 * button through findCachedView and attaches a click listener. findCachedView memoizes lookups in
 * a map keyed by view id, and onDestroyView empties that map so a recreated view hierarchy is
 * searched afresh.
 */
package app.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import com.mellavia.securepasscode.R;
import com.mellavia.views.activities.onboarding.OnboardingActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DevOtherFragment extends BaseFragment2 {
   /**
    * Assigned the inflated layout in onCreateView, the same object the fragment returns as its
    * view.
    */
   public android.view.View rootView;
   /**
    * Id-to-view cache. It stays null until the first findCachedView call and is emptied, not
    * dropped, when the view is destroyed.
    */
   private HashMap _$_findViewCache;

   /**
    * Static accessor the click listeners use to reach the base class's SettingsViewModel at click
    * time rather than when the listener is built.
    */
   public static final SettingsViewModel viewModelOf(DevOtherFragment fragment) {
      return fragment.getViewModel();
   }

   @Nullable
   @Override
   public android.view.View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Passing false for attachToRoot leaves attaching to the fragment framework, which adds the
      // returned view to container itself.
      View view = inflater.inflate(R.layout.more_dev_other_fragment, container, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…agment, container, false)");
      this.rootView = view;
      if (this.rootView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      return view;
   }

   @Override
   public void onViewCreated(@NotNull android.view.View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Button lookups below depend on getView(), which the framework has already set to the
      // inflated view before onViewCreated runs.
      super.onViewCreated(view, savedInstanceState);
      // Zero-argument function object that opens the banking dev screen. super(0) records arity 0
      // for Lambda, and invoke returns Unit as Function0 requires.
      final class LaunchBankingDevAction extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            this.launchBankingDev();
            return Unit.INSTANCE;
         }

         public final void launchBankingDev() {
            // The hosting activity is the Context for this explicit Intent that names the target
            // screen class.
            Intent intent = new Intent((Context)DevOtherFragment.this.getActivity(), BankingDevActivity.class);
            DevOtherFragment.this.startActivity(intent);
         }

         LaunchBankingDevAction() {
            super(0);
         }
      }
      // Each id must exist in the layout, otherwise findCachedView yields null and
      // setOnClickListener throws.
      final Function0 openBankingDev = (Function0)(new LaunchBankingDevAction());
      ((Button)this.findCachedView(R.id.dev_other_button_banking_dev)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            openBankingDev.invoke();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_other_button_banking_dev_db)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            Intent intent = new Intent((Context)DevOtherFragment.this.getActivity(), BankingDevDbActivity.class);
            DevOtherFragment.this.startActivity(intent);
         }
      }));
      ((Button)this.findCachedView(R.id.dev_other_button_crash_1)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            // The current time in milliseconds goes into the message so each forced crash has
            // distinct text. The exception propagates out of the click handler uncaught.
            String time = String.valueOf(DateUtil.now().getTime());
            throw new RuntimeException("Forced crash 1 (" + time + ')');
         }
      }));
      ((Button)this.findCachedView(R.id.dev_other_button_crash_2)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            // Same as crash 1 with its own label, so reports from the three buttons can be told
            // apart.
            String time = String.valueOf(DateUtil.now().getTime());
            throw new RuntimeException("Forced crash 2 (" + time + ')');
         }
      }));
      ((Button)this.findCachedView(R.id.dev_other_button_crash_3)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            String time = String.valueOf(DateUtil.now().getTime());
            throw new RuntimeException("Forced crash 3 (" + time + ')');
         }
      }));
      ((Button)this.findCachedView(R.id.dev_other_button_view_model_action)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            // Delegates to the view model. What runDevOtherAction does is decided there, not in
            // this fragment.
            DevOtherFragment.viewModelOf(DevOtherFragment.this).runDevOtherAction();
         }
      }));
      ((Button)this.findCachedView(R.id.dev_other_button_onboarding)).setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(android.view.View it) {
            Intent intent = new Intent((Context)DevOtherFragment.this.getActivity(), OnboardingActivity.class);
            DevOtherFragment.this.startActivity(intent);
         }
      }));
   }

   @Override
   public void clearViewCache() {
      // The map is null if no lookup ran before the view was destroyed, so there is nothing to
      // clear.
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after super drops references to the destroyed hierarchy, so a later view never
      // receives stale widgets from the cache.
      this.clearViewCache();
   }

   public android.view.View findCachedView(int id) {
      // Lazily created, so fragments whose view is never queried allocate no map.
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // The int id is autoboxed as the key. A cached null counts as a miss and triggers a fresh
      // search.
      android.view.View view = (android.view.View)this._$_findViewCache.get(id);
      if (view == null) {
         android.view.View root = this.getView();
         // With no view yet, or after destruction, null is returned and nothing is cached.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         // Stored even when findViewById found nothing, in which case the entry holds null.
         this._$_findViewCache.put(id, view);
      }

      return view;
   }
}

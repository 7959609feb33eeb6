/*
 * Runs a swipeable onboarding tour made of a ViewPager fed by OnboardingPagerAdapter, a row of dot
 * indicators, and one button that finishes the activity. The adapter receives this activity as its
 * SessionListener, so its pages can call showNextPage and showPreviousPage to move the pager one
 * page either way. Each page selection redraws the dots, sets the button label to Done on the last
 * page and to Skip elsewhere, and reports that page to carousel tracking. onCreate draws the dots
 * for page 0 itself and reports the tour screen once, because the listener is added after the
 * adapter and is not called for the starting page.
 */
package com.mellavia.views.activities.onboarding;

import kotlin.jvm.internal.Intrinsics;
import com.mellavia.securepasscode.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavia.MellaviaApplication;
import com.mellavia.views.activities.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.registration.DotIndicatorUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.registration.OnboardingPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.registration.ResourceIds;
import app.registration.SessionListener;
import kotlin.Unit;

public final class OnboardingActivity extends BaseActivity implements SessionListener {
   private HashMap viewCache;

   /**
    * Static bridge that lets the anonymous page listener below reach the private showTourPage.
    */
   public static final void access$showTourPage(OnboardingActivity activity, int position) {
      activity.showTourPage(position);
   }

   @Override
   public void showNextPage() {
      ViewPager pager = (ViewPager)this.findViewCached(R.id.onboardingPager);
      Intrinsics.checkNotNullExpressionValue(pager, "onboarding_viewpager");
      // ViewPager clamps the index it is given, so calling this on the last page leaves the pager
      // on the last page.
      pager.setCurrentItem(pager.getCurrentItem() + 1);
   }

   @Override
   public void showPreviousPage() {
      ViewPager pager = (ViewPager)this.findViewCached(R.id.onboardingPager);
      Intrinsics.checkNotNullExpressionValue(pager, "onboarding_viewpager");
      // On the first page this asks for index -1, which the pager clamps to 0.
      pager.setCurrentItem(pager.getCurrentItem() - 1);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(com.mellavia.securepasscode.R.layout.activity_onboarding);
      // A no-argument function that finishes the activity. It is handed to
      // OnboardingFinishClickListener, so the button closes the tour whether its label reads Done
      // or Skip.
      final class FinishLambda extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            finishActivity();
            return Unit.INSTANCE;
         }

         public final void finishActivity() {
            OnboardingActivity.this.finish();
         }

         FinishLambda() {
            super(0);
         }
      }
      Function0 finishAction = (Function0)new FinishLambda();
      ((TextView)this.findViewCached(R.id.onboardingButtonDone)).setOnClickListener((View.OnClickListener)(new OnboardingFinishClickListener(finishAction)));
      // Final so that the page listener can read getCount on every selection.
      final OnboardingPagerAdapter adapter = new OnboardingPagerAdapter((Context)this, (SessionListener)this);
      ViewPager pager = (ViewPager)this.findViewCached(R.id.onboardingPager);
      Intrinsics.checkNotNullExpressionValue(pager, "onboarding_viewpager");
      pager.setAdapter((PagerAdapter)adapter);
      ((ViewPager)this.findViewCached(R.id.onboardingPager)).addOnPageChangeListener((ViewPager.OnPageChangeListener)(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageSelected(int position) {
            LinearLayout dotsLayout = (LinearLayout)OnboardingActivity.this.findViewCached(R.id.onboardingDotsLayout);
            Intrinsics.checkNotNullExpressionValue(dotsLayout, "onboarding_dotslayout");
            DotIndicatorUtils.updateDots(dotsLayout, position, adapter.getCount());
            TextView doneButton;
            // With four pages, for example, position 3 shows Done and positions 0 to 2 show Skip.
            if (position == adapter.getCount() - 1) {
               doneButton = (TextView)OnboardingActivity.this.findViewCached(R.id.onboardingButtonDone);
               Intrinsics.checkNotNullExpressionValue(doneButton, "onboarding_button_done");
               // The label text is read from the string resources each time toString runs.
               doneButton.setText((CharSequence)OnboardingActivity.ButtonLabel.DONE.toString());
            } else {
               doneButton = (TextView)OnboardingActivity.this.findViewCached(R.id.onboardingButtonDone);
               Intrinsics.checkNotNullExpressionValue(doneButton, "onboarding_button_done");
               doneButton.setText((CharSequence)OnboardingActivity.ButtonLabel.SKIP.toString());
            }

            OnboardingActivity.access$showTourPage(OnboardingActivity.this, position);
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }
      }));
      LinearLayout dotsLayout = (LinearLayout)this.findViewCached(R.id.onboardingDotsLayout);
      Intrinsics.checkNotNullExpressionValue(dotsLayout, "onboarding_dotslayout");
      // Draws the dots for page 0 at creation, since onPageSelected is not called for the starting
      // page.
      DotIndicatorUtils.updateDots(dotsLayout, 0, adapter.getCount());
      this.showTourScreen();
   }

   private final void showTourScreen() {
      // Flag 96 is 32 plus 64, the bits for the sixth and seventh arguments, so the 0 and null in
      // those places are replaced by the helper's defaults.
      BaseActivity.trackCarouselContentView$default(this, com.mellavia.securepasscode.R.string.screen_name_start_tour, com.mellavia.securepasscode.R.string.screen_category_support, com.mellavia.securepasscode.R.string.screen_type_self_serve, com.mellavia.securepasscode.R.string.help_take_a_tour_title, com.mellavia.securepasscode.R.array.tour_headings, 0, null, 96, null);
   }

   /**
    * Reports a page with the tour title, its 1-based number (position 0 is sent as "1") and its
    * heading. The tour_headings array needs at least as many entries as the adapter has pages, or
    * the index lookup throws.
    */
   private final void showTourPage(int position) {
      String title = this.getString(com.mellavia.securepasscode.R.string.help_take_a_tour_title);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.help_take_a_tour_title)");
      String positionName = MellaviaApplication.Companion.getMellaviaAppResource().getStringArray(com.mellavia.securepasscode.R.array.tour_headings)[position];
      Intrinsics.checkNotNullExpressionValue(positionName, "positionName");
      this.trackCarousel(title, String.valueOf(position + 1), positionName);
   }

   /**
    * Same lazy id-to-view cache as the other activities; a null result is looked up again on the
    * next call.
    */
   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Button labels whose text is resolved from the application resources at toString time, not
    * when the constants are created.
    */
   enum ButtonLabel {
      DONE(null) {
         @Override
         public String toString() {
            String label = MellaviaApplication.Companion.getMellaviaAppResource().getString(com.mellavia.securepasscode.R.string.setup_view_tutorial_done_button_text);
            Intrinsics.checkNotNullExpressionValue(label, "mellaviaAppResource.getSt\u2026utorial_done_button_text)");
            return label;
         }
      },
      SKIP(null) {
         @Override
         public String toString() {
            String label = MellaviaApplication.Companion.getMellaviaAppResource().getString(com.mellavia.securepasscode.R.string.setup_view_tutorial_skip_button_text);
            Intrinsics.checkNotNullExpressionValue(label, "mellaviaAppResource.getSt\u2026utorial_skip_button_text)");
            return label;
         }
      };

      ButtonLabel() {
      }

      /**
       * Both constants pass null here; the marker only selects this overload, which delegates to
       * the empty constructor.
       */
      ButtonLabel(DefaultConstructorMarker marker) {
         this();
      }
   }
}

/*
 * Lets the user switch UAT on or off, pick a version, and then go on to service discovery. Every
 * setting is read or written reflectively. A static field named read on a class from
 * ReflectionLoader.loadClass gives a settings object, and named methods of another loaded class
 * are invoked on it. The switch stores its state and shows or hides the version row. Picker
 * changes are stored by UatVersionChangeListener. The Next button works only from the
 * uatChooserFragment destination; when the flag is on it rewrites a stored 1 as 3, then navigates.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellavia.securepasscode.R;

import java.util.HashMap;

public final class StartupChooseUatFragment extends BaseViewModelFragment3 {
   /**
    * Id-to-view cache used by findCachedViewById and emptied in onDestroyView.
    */
   private HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull((Object)inflater, "inflater");
      // attachToRoot is false because the fragment manager attaches the returned view itself.
      View root = inflater.inflate(R.layout.startup_choose_uat, container, false);
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      try {
         Intrinsics.checkParameterIsNotNull((Object)view, "view");
         super.onViewCreated(view, savedInstanceState);
         ((Switch)this.findCachedViewById(R.id.startup_choose_uat_switch)).setOnCheckedChangeListener((OnCheckedChangeListener)(new OnCheckedChangeListener() {
            // Runs on every toggle. It stores the new switch state, then either shows the version
            // row and stores the picker's current value, or hides the row and stores 2.
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
               try {
                  // The settings holder and its setters are resolved reflectively at runtime.
                  char classKey = (char)(43795 - TextUtils.indexOf("", '0', 0));
                  int classOffset = 265 - Color.green(0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  // The settings object is fetched again from its static field on each toggle
                  // rather than kept.
                  Object settings = ((Class)ReflectionLoader.loadClass(classKey, classOffset, 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).getField("read").get(null);
                  try {
                     // isChecked is boxed into the argument array for a method named read that
                     // takes one boolean.
                     Object[] args = {isChecked};
                     ((Class)ReflectionLoader.loadClass((char)(40301 - View.combineMeasuredStates(0, 0)), 280 - android.os.Process.getGidForName(""), android.os.Process.getGidForName("") + 21)).getMethod("read", boolean.class).invoke(settings, args);
                  } catch (Throwable e) {
                     // Rethrows the target method's own exception instead of the reflective
                     // wrapper when a cause exists.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }

                  // When switched on, the row becomes visible (0 is View.VISIBLE). The picker's
                  // current value is then written, so the stored version matches what the picker
                  // shows even if it was never scrolled.
                  if (isChecked) {
                     ConstraintLayout versionConstraint = (ConstraintLayout)StartupChooseUatFragment.this.findCachedViewById(R.id.startup_choose_uat_version_constraint);
                     Intrinsics.checkExpressionValueIsNotNull(versionConstraint, "startup_choose_uat_version_constraint");
                     versionConstraint.setVisibility(0);
                     char versionKey = (char)((KeyEvent.getMaxKeyCode() >> 16) + 43796);
                     double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     Object versionSettings = ((Class)ReflectionLoader.loadClass(versionKey, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 265, 5 - TextUtils.indexOf("", "", 0))).getField("read").get(null);
                     NumberPicker versionPicker = (NumberPicker)StartupChooseUatFragment.this.findCachedViewById(R.id.startup_choose_uat_version);
                     Intrinsics.checkExpressionValueIsNotNull(versionPicker, "startup_choose_uat_version");
                     // Once onViewCreated has set the range, getValue is either 1 or 2.
                     int version = versionPicker.getValue();
                     try {
                        Object[] args = {version};
                        ((Class)ReflectionLoader.loadClass((char)(View.combineMeasuredStates(0, 0) + 40301), 281 - (KeyEvent.getMaxKeyCode() >> 16), 20 - TextUtils.getTrimmedLength(""))).getMethod("setContentView", int.class).invoke(versionSettings, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  } else if (!isChecked) {
                     ConstraintLayout versionConstraint = (ConstraintLayout)StartupChooseUatFragment.this.findCachedViewById(R.id.startup_choose_uat_version_constraint);
                     Intrinsics.checkExpressionValueIsNotNull(versionConstraint, "startup_choose_uat_version_constraint");
                     // 8 is View.GONE, so the row takes no space. Version 2 is then written, so
                     // turning UAT off always resets the stored version to 2.
                     versionConstraint.setVisibility(8);
                     Object versionSettings = ((Class)ReflectionLoader.loadClass((char)(43796 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), TextUtils.indexOf("", "", 0) + 265, TextUtils.indexOf("", "", 0, 0) + 5)).getField("read").get(null);
                     try {
                        Object[] args = {2};
                        ((Class)ReflectionLoader.loadClass((char)(40301 - (KeyEvent.getMaxKeyCode() >> 16)), TextUtils.getCapsMode("", 0, 0) + 281, View.MeasureSpec.getSize(0) + 20)).getMethod("setContentView", int.class).invoke(versionSettings, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               } catch (Throwable thrown) {
                  // Any failure inside the listener propagates unwrapped to the view's click
                  // dispatch.
                  throw sneakyThrow(thrown);
               }

            }

            // Rethrows without wrapping through an erased cast, as the enclosing class's method
            // does.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
               throw (T)thrown;
            }
         }));
         // The row's initial visibility follows a boolean from the method named
         // ActivityResultRegistry$2: visible (0) when true, hidden when false. This makes the view
         // match the stored switch state when it is recreated.
         ConstraintLayout versionConstraint = (ConstraintLayout)this.findCachedViewById(R.id.startup_choose_uat_version_constraint);
         Intrinsics.checkExpressionValueIsNotNull(versionConstraint, "startup_choose_uat_version_constraint");
         int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
         // 8 is View.GONE.
         int hidden = 8;
         Object settings = ((Class)ReflectionLoader.loadClass((char)((windowTouchSlop >> 8) + 43796), 265 - TextUtils.getOffsetBefore("", 0), 5 - View.combineMeasuredStates(0, 0))).getField("read").get(null);
         int visibility;
         try {
            char classKey = (char)(View.MeasureSpec.getSize(0) + 40301);
            float minVolume = AudioTrack.getMinVolume();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A null Boolean from the invoked method would throw on booleanValue.
            visibility = ((Boolean)((Class)ReflectionLoader.loadClass(classKey, 281 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("ActivityResultRegistry$2", null).invoke(settings, null)).booleanValue() ? 0 : hidden;
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         versionConstraint.setVisibility(visibility);
         NumberPicker versionPicker = (NumberPicker)this.findCachedViewById(R.id.startup_choose_uat_version);
         Intrinsics.checkExpressionValueIsNotNull(versionPicker, "startup_choose_uat_version");
         // The minimum and maximum are set before the labels. NumberPicker requires the displayed
         // values to cover the range, here max - min + 1 = 2 entries, so changing the range means
         // changing the label array too.
         versionPicker.setMinValue(1);
         versionPicker = (NumberPicker)this.findCachedViewById(R.id.startup_choose_uat_version);
         Intrinsics.checkExpressionValueIsNotNull(versionPicker, "startup_choose_uat_version");
         versionPicker.setMaxValue(2);
         versionPicker = (NumberPicker)this.findCachedViewById(R.id.startup_choose_uat_version);
         Intrinsics.checkExpressionValueIsNotNull(versionPicker, "startup_choose_uat_version");
         // The label for 1 matches the rewrite the Next handler performs when the flag is set.
         versionPicker.setDisplayedValues(new String[]{"1 (sends as 3)", "2"});
         ((NumberPicker)this.findCachedViewById(R.id.startup_choose_uat_version)).setOnValueChangedListener((OnValueChangeListener)UatVersionChangeListener.INSTANCE);
         Button labelButton = (Button)this.findCachedViewById(R.id.startup_choose_uat_button_next);
         Intrinsics.checkExpressionValueIsNotNull(labelButton, "startup_choose_uat_button_next");
         // The text and enabled state are set in code, so whatever the layout declares is
         // overridden.
         labelButton.setText((CharSequence)"Next");
         Button nextButton = (Button)this.findCachedViewById(R.id.startup_choose_uat_button_next);
         Intrinsics.checkExpressionValueIsNotNull(nextButton, "startup_choose_uat_button_next");
         nextButton.setEnabled(true);
         ((Button)this.findCachedViewById(R.id.startup_choose_uat_button_next)).setOnClickListener((OnClickListener)(new OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               try {
                  // Acts only while the current destination is uatChooserFragment. A repeated tap
                  // after navigation has started therefore does nothing, instead of firing an
                  // action that may not be valid from the new destination.
                  NavDestination destination = StartupChooseUatFragment.this.getNavController().getCurrentDestination();
                  if (destination != null && destination.getId() == R.id.uatChooserFragment) {
                     long uptimeMillis = SystemClock.uptimeMillis();
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     Object settings = ((Class)ReflectionLoader.loadClass((char)(43797 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 266 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), android.os.Process.getGidForName("") + 6)).getField("read").get(null);
                     boolean enabled;
                     try {
                        // Reads a boolean from the method named ActivityResultRegistry$2. When it
                        // is false, the stored version is left as it is.
                        enabled = (Boolean)((Class)ReflectionLoader.loadClass((char)(TextUtils.lastIndexOf("", '0') + 40302), TextUtils.getOffsetBefore("", 0) + 281, 20 - Color.argb(0, 0, 0, 0))).getMethod("ActivityResultRegistry$2", null).invoke(settings, null);
                     } catch (Throwable e) {
                        // Rethrows the invoked method's own exception when the wrapper carries
                        // one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }

                     if (enabled) {
                        char classKey = (char)(43796 - Color.argb(0, 0, 0, 0));
                        int classOffset = 265 - TextUtils.indexOf("", "", 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Object versionSettings = ((Class)ReflectionLoader.loadClass(classKey, classOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4)).getField("read").get(null);
                        int version;
                        try {
                           long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                           // The stored version comes back as an Integer from the method named
                           // ActivityResultRegistry, so a null would fail the unboxing.
                           version = (Integer)((Class)ReflectionLoader.loadClass((char)((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40300), 280 - ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20)).getMethod("ActivityResultRegistry", null).invoke(versionSettings, null);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }

                        // Version 1 is sent as 3.
                        if (version == 1) {
                           // For example, a picker left on 1 has stored 1, so 3 is written here
                           // before navigating. A stored 2 skips this block and stays 2.
                           double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           Object target = ((Class)ReflectionLoader.loadClass((char)(43796 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 265, AndroidCharacter.getMirror('0') - 43)).getField("read").get(null);
                           try {
                              Object[] args = {3};
                              char methodKey = (char)((android.os.Process.getThreadPriority(0) + 20 >> 6) + 40301);
                              int methodOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 281;
                              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                              ((Class)ReflectionLoader.loadClass(methodKey, methodOffset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19)).getMethod("setContentView", int.class).invoke(target, args);
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                        }
                     }

                     // Navigation happens whether or not the flag is set, after any rewrite, with
                     // no arguments or options.
                     StartupChooseUatFragment.this.getNavController().navigate(R.id.action_uatChooserFragment_to_callServiceDiscoveryFragment, null, null);
                  }
               } catch (Throwable thrown) {
                  // Failures propagate unwrapped out of onClick.
                  throw sneakyThrow(thrown);
               }

            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
               throw (T)thrown;
            }
         }));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onDestroyView() {
      // Emptying the cache makes lookups after the view is recreated find the new views instead of
      // the old ones.
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   /**
    * Same lookup as in the splash fragment: a cache hit is returned, otherwise the current root is
    * searched and the result stored. With no view, it returns null and caches nothing.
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
            result = null;
         } else {
            result = cached.findViewById(id);
            this.viewCache.put(id, result);
         }
      }

      return result;
   }

   /**
    * Empties the map but keeps it. Does nothing before the first lookup.
    */
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Lets onViewCreated rethrow checked exceptions from reflection without declaring them.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

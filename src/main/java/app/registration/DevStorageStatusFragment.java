/*
 * Builds a plain-text storage status report and shows it in one TextView. onViewCreated loads a
 * helper class through ReflectionLoader and creates an instance with the activity Context. It then
 * loads a class reference again and calls its no-argument write method on that instance, using the
 * returned String as the report body. appendOutput adds each piece to the fragment-wide buffer and
 * pushes the whole buffer to the TextView on every call. Exceptions from the reflective steps are
 * rethrown with their cause unwrapped.
 */
package app.registration;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mellavia.securepasscode.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DevStorageStatusFragment extends BaseFragment2 {
   /**
    * Report buffer kept for the fragment's lifetime, which outlives the view, so onViewCreated
    * empties it before writing.
    */
   private final StringBuilder output = new StringBuilder();
   private HashMap _$_findViewCache;

   @Nullable
   @Override
   public android.view.View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(R.layout.more_dev_storage_status_fragment, container, false);
   }

   @Override
   public void onViewCreated(@NotNull android.view.View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      FragmentActivity activity = this.getActivity();
      // Throws if the fragment has no activity, since the helper's constructor needs a Context.
      Intrinsics.checkNotNull(activity);
      Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
      Context context = (Context)activity;
      Class debugClass;
      Object storageDebug;
      try {
         // The class is chosen by three arguments computed from platform calls at run time. It
         // must declare a constructor taking exactly one Context.
         Constructor constructor = ((Class)ReflectionLoader.loadClass(TextUtils.getTrimmedLength(""), 5 - (Process.myPid() >> 22), (char)(1 + ExpandableListView.getPackedPositionChild(0L)))).getDeclaredConstructor(Context.class);
         Object[] args = new Object[]{context};
         storageDebug = constructor.newInstance(args);
      } catch (Throwable e) {
         // Reflection wraps exceptions thrown inside the constructor, so the cause is rethrown
         // when present to surface the real failure. Any other throwable that has a cause is
         // unwrapped the same way.
         Throwable cause = e.getCause();
         if (cause != null) {
            throw sneakyThrow(cause);
         }

         throw sneakyThrow(e);
      }

      super.onViewCreated(view, savedInstanceState);
      // Resetting avoids repeating the previous report when the view is recreated for the same
      // fragment instance.
      this.output.setLength(0);
      // The leading newline counts toward the underline: 29 visible characters plus the newline
      // give 30 '=' signs.
      this.appendOutput("\nSecurepass Shared Preferences", true);

      final Object result;
      try {
         debugClass = (Class)ReflectionLoader.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16, 5 - (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1)), (char)(1 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))));
         // getMethod finds only public methods, so write must be public and take no arguments. A
         // non-String result fails the cast below with ClassCastException.
         result = debugClass.getMethod("write").invoke(storageDebug);
      } catch (Throwable e) {
         Throwable cause = e.getCause();
         if (cause != null) {
            throw sneakyThrow(cause);
         }

         throw sneakyThrow(e);
      }

      final String data = (String)result;

      // The body is not underlined. A null result appends the text "null".
      this.appendOutput(data, false);
   }

   /**
    * Appends text and a newline, optionally followed by a row of '=' of equal length, then shows
    * the entire buffer. Earlier lines therefore stay visible.
    */
   private final void appendOutput(String text, boolean underline) {
      this.output.append(text).append("\n");
      if (underline) {
         StringBuilder sb = new StringBuilder();
         int i = 0;

         // One '=' per character, so "abc" yields "===" on its own line.
         for(int length = text.length(); i < length; ++i) {
            sb.append("=");
         }

         this.output.append((CharSequence)sb).append("\n");
      }

      // Looked up through the cache on every call. The check throws if the id is missing or the
      // view is gone.
      TextView details = (TextView)this.findCachedView(R.id.dev_settings_textView_details);
      Intrinsics.checkNotNullExpressionValue(details, "dev_settings_textView_details");
      details.setText((CharSequence)this.output);
   }

   @Override
   public void clearViewCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public android.view.View findCachedView(int id) {
      // Lazily created on the first lookup.
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      android.view.View view = (android.view.View)this._$_findViewCache.get(id);
      if (view == null) {
         android.view.View root = this.getView();
         // Returns null while the fragment has no view, and nothing is cached then.
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         // Cached even if null. A null entry is treated as a miss and searched again.
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so this throws the original object unchanged. Callers write
      // throw sneakyThrow(...) only so Java sees that branch end.
      throw (T) thrown;
   }
}

/*
 * Stores each new picker value by invoking a method named setContentView, which takes one int, on
 * a settings object fetched reflectively from a static field named read. One shared INSTANCE
 * serves as the listener because it holds no state.
 */
package app.registration;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.NumberPicker;
import android.widget.NumberPicker.OnValueChangeListener;

final class UatVersionChangeListener implements OnValueChangeListener {
   /**
    * Shared singleton that StartupChooseUatFragment registers on its version picker.
    */
   public static final UatVersionChangeListener INSTANCE = new UatVersionChangeListener();

   @Override
   public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
      try {
         // The settings holder and its setter are resolved reflectively at runtime.
         char classKey = (char)(Gravity.getAbsoluteGravity(0, 0) + 43796);
         int classOffset = 265 - TextUtils.getTrimmedLength("");
         float minVolume = AudioTrack.getMinVolume();
         Object settings = ((Class)ReflectionLoader.loadClass(classKey, classOffset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5)).getField("read").get(null);
         try {
            // newVal is boxed into the argument array for the int parameter.
            Object[] args = {newVal};
            char methodKey = (char)(40301 - View.resolveSizeAndState(0, 0, 0));
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((Class)ReflectionLoader.loadClass(methodKey, 281 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19)).getMethod("setContentView", int.class).invoke(settings, args);
            return;
         } catch (Throwable e) {
            // Rethrows the invoked method's exception when reflection wrapped it.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Rethrows any Throwable without wrapping, so onValueChange can propagate reflective checked
    * exceptions.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

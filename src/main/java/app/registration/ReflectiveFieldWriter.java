/*
 * Writes a SharedPreferences instance into a public field of target by reflection, through a Class
 * returned by ReflectionLoader. The two static counters are updated on every call, and
 * injectPreferencesChecked branches on their parity. Failures surface unwrapped: the first method
 * declares its checked exceptions, and the second passes them through rethrow.
 */
package app.registration;

import javax.inject.Named;

import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ReflectiveFieldWriter {
    private static int counterA = 0;
    private static int counterB = 1;

    @Named("spv1")
    public static void injectPreferences(Object target, SharedPreferences preferences) throws IllegalAccessException, NoSuchFieldException {
        counterA = (counterB + 29) % 128;
        int mode = android.view.View.MeasureSpec.getMode(0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        ((Class) ReflectionLoader.loadClass(mode, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6, (char) TextUtils.indexOf("", ""))).getField("write").set(target, preferences);
        // counterB becomes (counterB + 29 + 117) % 128, that is counterB + 18 mod 128, which keeps
        // its parity.
        counterB = (counterA + 117) % 128;
    }

    @Named("epbp")
    public static void injectPreferencesChecked(Object target, SharedPreferences preferences) {
        try {
            counterA = (counterB + 53) % 128;
            // counterB starts at 1 and only injectPreferences changes it, by +18 mod 128, so it
            // stays odd. counterA is then even here (for example 1 + 53 = 54), and the else branch
            // performs the write.
            if (counterA % 2 != 0) {
                int repeatDelayBits = ViewConfiguration.getKeyRepeatDelay() >> 16;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ReflectionLoader.loadClass(repeatDelayBits, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getField("setContentView").set(target, preferences);
                // always throws NullPointerException
                int length = ((Object[]) (null)).length;
            } else {
                ((Class) ReflectionLoader.loadClass(ViewConfiguration.getTapTimeout() >> 16, (5 - (android.os.Process.myPid() >> 22)), (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getField("setContentView").set(target, preferences);
            }
            counterA = (counterB + 23) % 128;
            // counterA is set to counterB + 23, which has the same parity as the first check; with
            // counterB = 1 it is 24, so the method returns here.
            if (counterA % 2 == 0) {
                return;
            }
            // always throws NullPointerException
            ((ReflectiveFieldWriter) null).superHashCode();
        } catch (Throwable thrown) {
            // Rethrows whatever the reflection call or the branches raised, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the throwable leaves as is, checked or not.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity hash code, bypassing any override.
        return super.hashCode();
    }
}

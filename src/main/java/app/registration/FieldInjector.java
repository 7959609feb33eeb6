/*
 * Writes a value into a public field of target by reflection. Each method gets a Class from
 * ReflectionLoader, looks up a fixed public field name and sets the value on target. The two
 * static counters are reassigned around each write but never choose a path. Any failure propagates
 * unwrapped through rethrow.
 */
package app.registration;

import javax.inject.Named;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

public final class FieldInjector {
    private static int counterA = 1;
    private static int counterB = 0;

    @Named("spcustomer")
    public static void injectPreferences(Object target, SharedPreferences preferences) {
        try {
            counterA = (counterB + 87) % 128;
            // The loadClass arguments are computed from platform calls on constant inputs.
            // getField finds only public fields; NoSuchFieldException, IllegalAccessException or a
            // target of the wrong class is passed on by the catch.
            Class<?> cls = (Class) ReflectionLoader.loadClass(96 - TextUtils.getCapsMode("", 0, 0), MotionEvent.axisFromString("") + 6, (char) (53892 - ExpandableListView.getPackedPositionGroup(0L)));
            cls.getField("IconCompatParcelizer").set(target, preferences);
            counterB = (counterA + 7) % 128;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler see that the method
            // ends here.
            throw rethrow(thrown);
        }
    }

    public static void injectObject(Object target, Object value) {
        try {
            counterB = (counterA + 49) % 128;
            ((Class) ReflectionLoader.loadClass((MotionEvent.axisFromString("") + 97), (4 - ExpandableListView.getPackedPositionChild(0L)), (char) (53892 - android.view.View.resolveSize(0, 0)))).getField("setContentView").set(target, value);
            counterA = (counterB + 39) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable, checked or not,
        // leaves without any wrapper.
        throw (T) thrown;
    }
}

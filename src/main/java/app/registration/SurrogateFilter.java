/*
 * Input filter that rejects the whole inserted text if any of its characters is a UTF-16
 * surrogate, and otherwise accepts it unchanged.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

public final class SurrogateFilter implements InputFilter {
    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        while (start < end) {
            // 19 is Character.SURROGATE
            if (Character.getType(source.charAt(start)) == 19) {
                return "";
            }
            start++;
        }
        // Returning null tells the framework to keep the source as it is, while the empty string
        // returned above drops the whole insertion.
        return null;
    }
}

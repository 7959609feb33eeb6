/*
 * Gives every text-showing view in a list the same typeface, fetched through
 * FontLoader.Companion.getTypeface once for each matching view; views that are not TextViews are
 * left as they are.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

public final class FontUtilsKt {
    public static final void setSpecificFonts(Context context, List<? extends View> list, FontLoader.Font font) {
        Intrinsics.checkNotNullParameter(context, "$this$setSpecificFonts");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter((Object)font, "fnt");
        Iterator<? extends View> iterator = list.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next();
            // Button and EditText both extend TextView, so every text view gets the same call
            // whichever branch catches it, and an EditText is caught by the TextView branch.
            if (view instanceof Button) {
                ((Button)view).setTypeface(FontLoader.Companion.getTypeface(context, font));
                continue;
            }
            if (view instanceof TextView) {
                ((TextView)view).setTypeface(FontLoader.Companion.getTypeface(context, font));
                continue;
            }
            if (!(view instanceof EditText)) continue;
            ((EditText)view).setTypeface(FontLoader.Companion.getTypeface(context, font));
        }
    }
}

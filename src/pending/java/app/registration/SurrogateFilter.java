package app.registration;

import android.text.InputFilter;
import android.text.Spanned;

public final class SurrogateFilter implements InputFilter {
    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        bnb.read(source, "source");
        bnb.read(dest, "dest");
        while (start < end) {
            // 19 is Character.SURROGATE
            if (Character.getType(source.charAt(start)) == 19) {
                return "";
            }
            start++;
        }
        return null;
    }
}

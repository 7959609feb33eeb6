/*
 * Android InputFilter that limits inserted text to ASCII letters, digits, '.', space and a symbol
 * set given by the caller. Input made only of these characters passes unchanged. For other input,
 * trailing digits and trailing disallowed characters are cut off until the text fully matches or
 * ends in an allowed non-digit. Any disallowed characters that remain are then removed.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.text.InputFilter;
import android.text.Spanned;

public final class AllowedCharsFilter implements InputFilter {
    private String charClass;
    private String charClassRepeated;

    public AllowedCharsFilter(String symbols) {
        Intrinsics.checkNotNullParameter((Object) symbols, "symbols");
        // symbols goes into the regex character class as given, so regex-special characters in it,
        // such as ']' or '-', act as class syntax.
        this.charClass = "[a-zA-Z0-9." + symbols + " ]";
        this.charClassRepeated = this.charClass + '+';
    }

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        if (Intrinsics.areEqual((Object) source, (Object) "")) {
            return source;
        }
        if (source.length() > 0 && new Regex(this.charClassRepeated).matches(source.toString())) {
            return source;
        }
        if (source.length() > 0 && !new Regex(this.charClass).matches(source.toString())) {
            String newSource = source.toString();
            CharSequence charSequence;
            // Trim trailing characters until the text matches or ends in an allowed non-digit
            while (true) {
                charSequence = newSource;
                if (charSequence.length() == 0 || new Regex(this.charClassRepeated).matches(charSequence)) {
                    return charSequence;
                }
                if (Character.isDigit(StringsKt.last(charSequence))) {
                    newSource = newSource.subSequence(0, newSource.length() - 1).toString();
                    continue;
                }
                if (new Regex(this.charClass).matches(String.valueOf(StringsKt.last(charSequence)))) {
                    break;
                }
                newSource = newSource.subSequence(0, newSource.length() - 1).toString();
            }
            // Drops the class's leading '[' and prefixes "[^" to form the negated class, for
            // example "[^a-zA-Z0-9.@ ]" for symbols "@". This turns "a#b" into "ab".
            return new Regex("[^" + this.charClass.substring(1)).replace(charSequence, "");
        }
        return source;
    }
}

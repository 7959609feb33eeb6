/*
 * Base InputFilter that accepts or rejects each insertion by matching one compiled regex against
 * it; the subclasses in this package only choose the pattern.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RegexInputFilter
implements InputFilter {
    private final Pattern pattern;

    /**
     * Drops the typed text unless it matches the whole pattern.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The whole source must match: null keeps the edit as typed, while "" replaces the
        // inserted range with nothing, so one bad character drops the entire insertion.
        if (this.pattern.matcher(source).matches()) {
            return null;
        }
        return "";
    }

    public RegexInputFilter(String pattern) {
        // Compiles once at construction, so an invalid regex fails here with
        // PatternSyntaxException rather than while typing.
        this(compile(pattern));
    }

    public RegexInputFilter(Pattern pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException("Requires a regex.");
        }
        this.pattern = pattern;
    }

    private static Pattern compile(String pattern) {
        Intrinsics.checkNotNullParameter((Object)pattern, "pattern");
        return Pattern.compile(pattern);
    }
}

/*
 * Input filter that keeps an insertion only if every character is in the 7-bit ASCII range, code
 * points 0 to 127; anything else drops the whole insertion.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AsciiOnlyFilter
extends RegexInputFilter {
    public static final Companion Companion = new Companion(null);

    public AsciiOnlyFilter() {
        super("[\\x00-\\x7F]+");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

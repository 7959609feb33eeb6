/*
 * Input filter that keeps an insertion only when it is made entirely of ASCII digits 0 to 9; the
 * anchors repeat what matches() already requires.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DigitsOnlyFilter
extends RegexInputFilter {
    public static final Companion Companion = new Companion(null);

    public DigitsOnlyFilter() {
        super("^[0-9]+$");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Input filter that keeps an insertion only when all of its text is letters, digits or spaces, by
 * passing that character class to RegexInputFilter.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlphanumericFilter
extends RegexInputFilter {
    public static final Companion Companion = new Companion(null);

    public AlphanumericFilter() {
        super("[ a-zA-Z0-9]+");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

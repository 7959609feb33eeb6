/*
 * Input filter that accepts only text made wholly of ASCII letters, digits and spaces, by passing
 * that pattern to RegexInputFilter.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlphanumericSpacePattern extends RegexInputFilter {
    public static final Companion Companion = new Companion(null);

    public AlphanumericSpacePattern() {
        super("[ a-zA-Z0-9]+");
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

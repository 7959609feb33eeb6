/*
 * Input filter built on RegexInputFilter whose pattern allows letters, digits, a fixed set of
 * punctuation symbols and the space character.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlphanumericSymbolFilter
extends RegexInputFilter {
    private static final String SPECIAL_CHARS;
    public static final Companion Companion;
    private static String PATTERN;


    public AlphanumericSymbolFilter() {
        super(PATTERN);
    }

    static {
        Companion = new Companion(null);
        SPECIAL_CHARS = "!£$%^&(){}:@#<>?,._+*=";
        // Inside the brackets the dot, plus, star and other symbols are literal characters.
        PATTERN = '[' + "a-zA-Z0-9." + SPECIAL_CHARS + ' ' + ']';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Builds the same code-to-case table as MatcherLessThan, once, when the class initializes. For
 * dispatch code c, index c - 1 receives its case number from 1 to 7, and slots left unwritten keep
 * 0.
 */
package app.registration;

// Maps the dispatch codes to the case numbers used by the message classes.
final class MatcherNotExists {
    static final int[] switchMap;

    static {
        int[] iArr = new int[LiteMessage.DowngradeHelper.values().length];
        switchMap = iArr;
        // A NoSuchFieldError from a missing constant is swallowed per store, leaving just that
        // slot at 0; an out-of-range index is not caught and aborts initialization.
        try {
            iArr[LiteMessage.DowngradeHelper.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[LiteMessage.DowngradeHelper.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            switchMap[LiteMessage.DowngradeHelper.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            switchMap[LiteMessage.DowngradeHelper.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            switchMap[LiteMessage.DowngradeHelper.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            switchMap[LiteMessage.DowngradeHelper.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            switchMap[LiteMessage.DowngradeHelper.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}

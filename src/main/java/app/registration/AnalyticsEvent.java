/*
 * Pairs each Secure Passcode page constant with the fixed screen name it is tracked under.
 */
package app.registration;

/** The Secure Passcode pages the analytics count, by their screen names. */
public enum AnalyticsEvent {
    SECURE_PASSCODE("More/Secure passcode"),
    SECURE_PASSCODE_REGISTER("More/Register secure passcode"),
    SECURE_PASSCODE_REGISTER_SUCCESS("More/Register secure passcode success"),
    SECURE_PASSCODE_NOT_REGISTERED("More/Secure passcode already registered"),
    SECURE_PASSCODE_HELP("More/Secure passcode help");

    /**
     * All five names start with "More/" and are returned as given.
     */
    private final String screenName;

    AnalyticsEvent(String screenName) {
        this.screenName = screenName;
    }

    public final String getScreenName() {
        return screenName;
    }
}

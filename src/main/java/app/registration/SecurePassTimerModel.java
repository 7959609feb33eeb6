package app.registration;

/** A Secure Passcode and the seconds left before it expires. */
public final class SecurePassTimerModel implements ResultPayload {
    private final long secondsRemaining;
    private final String passcode;

    public SecurePassTimerModel(long secondsRemaining, String passcode) {
        this.secondsRemaining = secondsRemaining;
        this.passcode = passcode;
    }

    public long secondsRemaining() {
        return secondsRemaining;
    }

    public String passcode() {
        return passcode;
    }
}

package app.registration;

/** A yes/no the biometric login screen posts as its loading state's payload. */
public final class ResourceFlag implements ResultPayload {
    private final boolean value;

    public ResourceFlag(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}

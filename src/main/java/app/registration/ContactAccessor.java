package app.registration;

/* Static setters for the cached values of a CallbackHandler. */
public final class ContactAccessor {
    public static void setReadValue(CallbackHandler $this, Object object) {
        $this.readValue = object;
    }

    public static void setWriteValue(CallbackHandler $this, Object object) {
        $this.writeValue = object;
    }
}

package app.registration;

public final class ModelAssigner {
    public static void assign(SecureMessagesFragment obj, SecureMessagesAdapter value) {
        obj.secureMessagesAdapter = value;
    }
}

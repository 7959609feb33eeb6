/*
 * Sets the adapter field of a HelpMessagesFragment2 to the given SecureMessagesAdapter.
 */
package app.registration;

public final class ModelAssigner {
    public static void assign(HelpMessagesFragment2 obj, SecureMessagesAdapter value) {
        obj.adapter = value;
    }
}

/*
 * Assigns the given object directly to a ResponseSaver's savedValue field, without checks.
 */
package app.registration;

public final class ResponseSaverFieldSetter {
    public static void setSavedValue(ResponseSaver responseSaver, Object obj) {
        responseSaver.savedValue = obj;
    }
}

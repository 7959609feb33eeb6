/*
 * Stores any object, null included, into the given HeaderHandler's requestValue field.
 */
package app.registration;

public final class RequestValueSetter {
    public static void setRequestValue(HeaderHandler headerHandler, Object obj) {
        headerHandler.requestValue = obj;
    }
}

/*
 * Writes the given object, without checks, into an IconHandler's itemValue field.
 */
package app.registration;

public final class ItemValueSetter {
    public static void setItemValue(IconHandler iconHandler, Object obj) {
        iconHandler.itemValue = obj;
    }
}

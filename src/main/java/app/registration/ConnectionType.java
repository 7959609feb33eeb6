/*
 * Enumerates six kinds of connection condition, from none required to temporarily unmetered.
 */
package app.registration;

public enum ConnectionType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}

/*
 * Enumerates the alert kinds: one fatal kind and two dismissible ones.
 */
package app.registration;

public enum AlertType {
    FATAL,
    DISMISSIBLE_ALERT_NETWORK_ERROR,
    DISMISSIBLE_ALERT_NO_PRODUCTS,
}

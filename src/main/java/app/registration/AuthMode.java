/*
 * Lists the three authentication modes a value can take: Unknown, Pin and Bio.
 */
package app.registration;

public enum AuthMode {
    Unknown,
    Pin,
    Bio
}

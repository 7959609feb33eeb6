/*
 * Fixed set of four contact options, identified by constant name only.
 */
package app.registration;

public enum ContactOption {
    DIRECTIONS,
    CALL_US,
    EMAIL,
    ACCESS_ABLE,
}

/*
 * Names four modes: replace, keep, append, or append-or-replace; carries no behaviour.
 */
package app.registration;

public enum RecycleMode {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}

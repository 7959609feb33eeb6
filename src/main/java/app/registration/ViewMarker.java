/*
 * Empty marker interface with no methods to implement.
 */
package app.registration;

public interface ViewMarker {
}

/*
 * Declares no methods, so implementing it only tags a type.
 */
package app.registration;

public interface ScrollMarker {}

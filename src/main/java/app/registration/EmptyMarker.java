/*
 * Declares a package-private final class with no members.
 */
package app.registration;

final class EmptyMarker {}

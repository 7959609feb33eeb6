/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package app.registration;

public final class EmptyHolder {
}

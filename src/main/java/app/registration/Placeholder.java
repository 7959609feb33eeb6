/*
 * Declares an empty final class that holds no fields or methods.
 */
package app.registration;

public final class  Placeholder {}

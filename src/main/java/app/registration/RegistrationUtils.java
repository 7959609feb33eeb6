/*
 * Declares a final class with no members of its own.
 */
package app.registration;

public final class RegistrationUtils {

}

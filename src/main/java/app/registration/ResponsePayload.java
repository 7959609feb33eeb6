/*
 * Package-private final class with no fields or methods; it holds no state.
 */
package app.registration;

final class ResponsePayload {
}

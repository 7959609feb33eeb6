/*
 * Body-less payload type whose only content comes from ErrorAwareResponse.
 */
package app.registration;

public final class ApiPlaceholderModel extends ErrorAwareResponse implements ResultPayload {

}

/*
 * Declares an EnumLookup typed to ActivityResultCallback.Kind without adding any members.
 */
package app.registration;

final class MatcherGreaterThanOrEqual implements EnumLookup<MatcherContains.ActivityResultCallback.Kind> {
}

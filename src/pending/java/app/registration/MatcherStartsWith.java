/*
 * Declares an EnumLookup typed to RemoteActionCompatParcelizer, with no members of its own.
 */
package app.registration;

final class MatcherStartsWith implements EnumLookup<MatcherNotContains.LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer> {
}

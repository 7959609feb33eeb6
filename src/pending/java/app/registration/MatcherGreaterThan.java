/*
 * Shared NumberVerifier that accepts an int only when ActivityResultCallback.Kind.forNumber
 * returns a non-null constant for it.
 */
package app.registration;

final class MatcherGreaterThan implements NumberVerifier {
    static final NumberVerifier INSTANCE = new MatcherGreaterThan();

    private MatcherGreaterThan() {
    }

    @Override // app.registration.NumberVerifier
    public final boolean isValid(int i) {
        return MatcherContains.ActivityResultCallback.Kind.forNumber(i) != null;
    }
}

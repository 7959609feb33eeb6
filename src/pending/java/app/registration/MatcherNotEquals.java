/*
 * Shared NumberVerifier that accepts an int exactly when RemoteActionCompatParcelizer.forNumber
 * maps it to a non-null constant.
 */
package app.registration;

final class MatcherNotEquals implements NumberVerifier {
    static final NumberVerifier INSTANCE = new MatcherNotEquals();

    private MatcherNotEquals() {
    }

    @Override // app.registration.NumberVerifier
    public final boolean isValid(int i) {
        return MatcherNotContains.LifecycleOnBackPressedCancellable.RemoteActionCompatParcelizer.forNumber(i) != null;
    }
}

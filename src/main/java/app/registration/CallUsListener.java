/*
 * Single-method callback, implemented by BuyHomeFragment and given to its adapter.
 */
package app.registration;

public interface CallUsListener {
    void callUs();
}

/*
 * Declares a package-private contract that yields one Position for each read call.
 */
package app.registration;

interface PositionReader {
    Position read();
}

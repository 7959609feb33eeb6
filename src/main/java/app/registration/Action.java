/*
 * A single operation with no arguments and no result, run by calling execute.
 */
package app.registration;

public interface Action {
    void execute();
}

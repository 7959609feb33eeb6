/*
 * Callback contract with one method that receives a non-null Throwable.
 */
package app.registration;

import org.jetbrains.annotations.NotNull;

public interface ErrorHandler {

    void handleError(@NotNull Throwable error);

}

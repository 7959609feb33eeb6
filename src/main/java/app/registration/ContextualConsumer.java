/*
 * Callback taking a value plus context, allowed to throw IOException.
 */
package app.registration;

import java.io.IOException;

public interface ContextualConsumer<TValue, TContext> {
    void accept(TValue value, TContext context) throws IOException;
}

/*
 * Fixes the second type parameter of ContextualConsumer to ChainedWriter.
 */
package app.registration;

public interface TypedCallback2<T> extends ContextualConsumer<T, ChainedWriter> {
}

/*
 * Names ContextualConsumer fixed to a JsonValueWriter context, adding no members.
 */
package app.registration;

public interface TypedCallback<T> extends ContextualConsumer<T, JsonValueWriter> {
}

package app.registration;

/** Marks a model that an operation hands to the screen inside a {@link LiveDataResult}. */
public interface ResultPayload {
}

/*
 * Registers a callback for a class and returns the implementing registry type.
 */
package app.registration;

public interface TypedRegistry<T extends TypedRegistry<T>> {

    <U> T register(Class<U> aClass, TypedCallback<? super U> callback);
}

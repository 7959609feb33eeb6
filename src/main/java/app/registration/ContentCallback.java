/*
 * Callback interface that receives a TypedRegistry result through onResult.
 */
package app.registration;

public interface ContentCallback {
    void onResult(final TypedRegistry<?> registry);
}

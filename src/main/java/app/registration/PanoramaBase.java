/*
 * Declares a Binder interface type with no methods of its own.
 */
package app.registration;

import android.os.IInterface;

public interface PanoramaBase extends IInterface {
}

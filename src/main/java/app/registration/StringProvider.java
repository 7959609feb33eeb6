/*
 * Binder interface with no methods of its own, so only asBinder from IInterface applies.
 */
package app.registration;

import android.os.IInterface;

public interface StringProvider extends IInterface {
}

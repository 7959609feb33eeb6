/*
 * A stateless dismiss listener that does nothing; the shared INSTANCE is reused for every dialog
 * instead of allocating one each time.
 */
package app.registration;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

final class ServiceDiscoveryDismissListener implements OnDismissListener {
  public static final ServiceDiscoveryDismissListener INSTANCE = new ServiceDiscoveryDismissListener();

  @Override
  public final void onDismiss(DialogInterface it) {
  }
}

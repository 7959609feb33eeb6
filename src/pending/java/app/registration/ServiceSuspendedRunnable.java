/*
 * Handles a suspended remote connection like a disconnect: it builds a component name for the
 * fixed measurement service class in the owner's context and passes it to access$400 on the owner.
 */
package app.registration;

import com.google.android.gms.measurement.AppMeasurementService;

import android.content.ComponentName;
import android.content.Context;

final class ServiceSuspendedRunnable implements Runnable {
   private final MeasurementServiceConnection connection;


   ServiceSuspendedRunnable(MeasurementServiceConnection connection) {
      this.connection = connection;
   }

   @Override
   public final void run() {
      AppMeasurementService service = this.connection.appMeasurementService;
      Context context = this.connection.appMeasurementService.getContext();
      AppMeasurementService.access$400(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
   }
}

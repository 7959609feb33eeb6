/*
 * Posted from the connection's disconnect callback; when the scheduler runs it, it passes the
 * disconnected component name to the owning AppMeasurementService through access$400.
 */
package app.registration;

import com.google.android.gms.measurement.AppMeasurementService;

import android.content.ComponentName;

final class ServiceDisconnectedRunnable implements Runnable {
   private final MeasurementServiceConnection connection;
   private final ComponentName componentName;


   ServiceDisconnectedRunnable(MeasurementServiceConnection connection, ComponentName componentName) {
      this.connection = connection;
      this.componentName = componentName;
   }

   @Override
   public final void run() {
      AppMeasurementService.access$400(this.connection.appMeasurementService, this.componentName);
   }
}

/*
 * Holds the logic of a measurement service and job service, so a hosting class only forwards its
 * lifecycle calls here. Starts and jobs with the UPLOAD action post a runnable through the
 * engine's scheduler that tells the host to complete the wakeful intent or finish the job. A bind
 * with the START action gets a ServiceContext binder over the engine, and the remaining callbacks
 * only log.
 */
package app.registration;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * T must be a Context for the runtime and engine lookups and a ServiceHost for the completion
 * callbacks.
 */
public final class MeasurementServiceDelegate<T extends Context & ServiceHost> {
   private final T service;


   public MeasurementServiceDelegate(T service) {
      Preconditions.checkNotNull(service);
      this.service = service;
   }

   public final void onCreate() {
      MeasurementRuntime.getInstance(this.service, null, null).getLogger().verbose().log("Local AppMeasurementService is starting up");
   }

   public final void onDestroy() {
      MeasurementRuntime.getInstance(this.service, null, null).getLogger().verbose().log("Local AppMeasurementService is shutting down");
   }

   public final int onStartCommand(final Intent intent, int flags, final int startId) {
      final AppLogger appLogger = MeasurementRuntime.getInstance(this.service, null, null).getLogger();
      // A null intent is logged and answered with 2, the same value the normal path returns.
      if(intent == null) {
         appLogger.warn().log("AppMeasurementService started with null intent");
         return 2;
      } else {
         String action = intent.getAction();
         appLogger.verbose().logValues("Local AppMeasurementService called. startId, action", Integer.valueOf(startId), action);
         if("com.google.android.gms.measurement.UPLOAD".equals(action)) {
            this.runOnMainThread(new Runnable() {
               public final void run() {
                  // Only the start the host reports as its latest completes the intent, so of
                  // several overlapping starts just the last one does.
                  if(((ServiceHost)MeasurementServiceDelegate.this.service).isLastStartId(startId)) {
                     appLogger.verbose().logValue("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(startId));
                     MeasurementServiceDelegate.this.logger().verbose().log("Completed wakeful intent.");
                     ((ServiceHost)MeasurementServiceDelegate.this.service).completeWakefulIntent(intent);
                  }

               }
            });
         }

         return 2;
      }
   }

   private final void runOnMainThread(Runnable runnable) {
      MeasurementEngine engine = MeasurementEngine.getInstance(this.service);
      // The runnable is wrapped in a FragmentRunnable together with the engine before it is
      // posted.
      engine.getScheduler().post(new FragmentRunnable(this, engine, runnable));
   }

   public final IBinder onBind(Intent intent) {
      if(intent == null) {
         this.logger().error().log("onBind called with null intent");
         return null;
      } else {
         String action = intent.getAction();
         // Only the START action yields a binder; any other action, or a null intent, gets null.
         if("com.google.android.gms.measurement.START".equals(action)) {
            return new ServiceContext(MeasurementEngine.getInstance(this.service));
         } else {
            this.logger().warn().logValue("onBind received unknown action", action);
            return null;
         }
      }
   }

   public final boolean onUnbind(Intent intent) {
      if(intent == null) {
         this.logger().error().log("onUnbind called with null intent");
      } else {
         String action = intent.getAction();
         this.logger().verbose().logValue("onUnbind called for intent. action", action);
      }

      // Returns true even for a null intent; a Service that returns true from onUnbind gets
      // onRebind on later binds.
      return true;
   }

   public final boolean onStartJob(final JobParameters parameters) {
      final AppLogger appLogger = MeasurementRuntime.getInstance(this.service, null, null).getLogger();
      // The action is read from the job's extras under the "action" key; a missing key gives null
      // and skips the upload branch.
      String action = parameters.getExtras().getString("action");
      appLogger.verbose().logValue("Local AppMeasurementJobService called. action", action);
      if("com.google.android.gms.measurement.UPLOAD".equals(action)) {
         this.runOnMainThread(new Runnable() {
            public final void run() {
               // Finishes the job without asking for a reschedule once the posted runnable runs.
               appLogger.verbose().log("AppMeasurementJobService processed last upload request.");
               ((ServiceHost)MeasurementServiceDelegate.this.service).jobFinished(parameters, false);
            }
         });
      }

      // Returns true for every action, which tells the platform the job is still running after
      // this returns.
      return true;
   }

   public final void onRebind(Intent intent) {
      if(intent == null) {
         this.logger().error().log("onRebind called with null intent");
      } else {
         String action = intent.getAction();
         this.logger().verbose().logValue("onRebind called. action", action);
      }

   }

   /**
    * Looks the runtime up on each call instead of keeping the logger.
    */
   private final AppLogger logger() {
      return MeasurementRuntime.getInstance(this.service, null, null).getLogger();
   }
}

/*
 * Reaches the measurement service either by binding a local service in bindLocal or by opening a
 * client connection to a remote one in connectRemote. Both set the shared connecting flag under
 * the object lock so overlapping attempts are refused. Platform callbacks arrive on the main
 * thread and only check the result there: failure paths clear the flag, and bound services,
 * disconnects, suspensions and failures are posted as runnables to the owner's scheduler.
 */
package app.registration;

import com.google.android.gms.measurement.AppMeasurementService;
import com.google.android.gms.common.ConnectionResult;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

public final class MeasurementServiceConnection implements ServiceConnection, BaseServiceClient.ConnectionListener, BaseServiceClient.ConnectionFailureListener {
   /**
    * Owner that supplies context, logger and scheduler; its serviceConnection is the handle that
    * is bound and unbound.
    */
   final AppMeasurementService appMeasurementService;
   /**
    * Set from the start of a bind or connect until a callback resolves it; volatile so main-thread
    * callbacks and worker-thread callers see one value.
    */
   volatile boolean connecting;
   /**
    * Remote client, made anew by each connectRemote attempt and set to null on disconnect or
    * failure.
    */
   private volatile ConnectionClient connectionClient;


   protected MeasurementServiceConnection(AppMeasurementService appMeasurementService) {
      this.appMeasurementService = appMeasurementService;
   }

   // Clears the in-progress flag; always reports false.
   static boolean access$300(MeasurementServiceConnection connection, boolean value) {
      connection.connecting = false;
      return false;
   }

   /**
    * Worker thread only; returns without binding while another attempt is marked in progress.
    */
   public final void bindLocal(Intent intent) {
      this.appMeasurementService.checkOnWorkerThread();
      Context context = this.appMeasurementService.getContext();
      ServiceLauncher launcher = ServiceLauncher.getInstance();
      synchronized(this) {
         if (this.connecting) {
            this.appMeasurementService.getLogger().verbose().log("Connection attempt already in progress");
            return;
         }

         this.appMeasurementService.getLogger().verbose().log("Using local app measurement service");
         this.connecting = true;
         launcher.bind(context, intent, this.appMeasurementService.serviceConnection, 129);
      }

   }

   public final void disconnect() {
      // Only a client that is connected or still connecting is told to disconnect; the reference
      // is cleared either way.
      if (this.connectionClient != null && (this.connectionClient.isConnected() || this.connectionClient.isConnecting())) {
         this.connectionClient.disconnect();
      }

      this.connectionClient = null;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      // The binder is accepted only if its descriptor names the measurement service interface,
      // using the in-process object when queryLocalInterface returns one and a proxy otherwise.
      Preconditions.checkMainThread("MeasurementServiceConnection.onServiceConnected");
      synchronized(this) {
         if (binder != null) {
            MeasurementService service = null;
            try {
               String descriptor = binder.getInterfaceDescriptor();
               if ("com.google.android.gms.measurement.internal.IMeasurementService".equals(descriptor)) {
                  if (binder != null) {
                     IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                     service = localInterface instanceof MeasurementService ? (MeasurementService)localInterface : new MeasurementServiceProxy(binder);
                  }

                  this.appMeasurementService.getLogger().verbose().log("Bound to IMeasurementService interface");
               } else {
                  this.appMeasurementService.getLogger().error().logValue("Got binder with a wrong descriptor", descriptor);
               }
            } catch (RemoteException e) {
               this.appMeasurementService.getLogger().error().log("Service connect failed to get IMeasurementService");
            }

            // With no usable service the attempt ends: the flag is cleared so a later bind may
            // run, and an IllegalArgumentException from unbinding is ignored.
            if (service == null) {
               this.connecting = false;
               try {
                  ServiceLauncher.getInstance().unbind(this.appMeasurementService.getContext(), this.appMeasurementService.serviceConnection);
               } catch (IllegalArgumentException e) {
                  // The service was not bound.
               }
            } else {
               // Success leaves connecting set and hands the service to the scheduler instead of
               // using it on the main thread.
               this.appMeasurementService.getScheduler().post(new ServiceBoundRunnable(this, service));
            }

            return;
         }

         // A null binder also ends the attempt, clearing the flag without unbinding.
         this.connecting = false;
         this.appMeasurementService.getLogger().error().log("Service connected with null binder");
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      Preconditions.checkMainThread("MeasurementServiceConnection.onServiceDisconnected");
      this.appMeasurementService.getLogger().debug().log("Service disconnected");
      this.appMeasurementService.getScheduler().post(new ServiceDisconnectedRunnable(this, name));
   }

   public final void connectRemote() {
      // Worker thread only; refuses while a bind is in progress or an existing client is
      // connecting or connected, otherwise builds a client on the main looper with this object as
      // both listeners.
      this.appMeasurementService.checkOnWorkerThread();
      Context context = this.appMeasurementService.getContext();
      synchronized(this) {
         if (this.connecting) {
            this.appMeasurementService.getLogger().verbose().log("Connection attempt already in progress");
            return;
         }

         if (this.connectionClient != null && (this.connectionClient.isConnecting() || this.connectionClient.isConnected())) {
            this.appMeasurementService.getLogger().verbose().log("Already awaiting connection attempt");
            return;
         }

         this.connectionClient = new ConnectionClient(context, Looper.getMainLooper(), this, this);
         this.appMeasurementService.getLogger().verbose().log("Connecting to remote service");
         this.connecting = true;
         this.connectionClient.connect();
      }

   }

   @Override
   public final void onConnected(Bundle connectionHint) {
      Preconditions.checkMainThread("MeasurementServiceConnection.onConnected");
      synchronized(this) {
         try {
            // Never runs; lets the catch below name DeadObjectException.
            if (false) {
               throw (DeadObjectException)null;
            }
            // If fetching the service fails with either caught exception, the client is dropped
            // and the flag cleared so connectRemote can start afresh.
            MeasurementService service = (MeasurementService)this.connectionClient.getService();
            this.appMeasurementService.getScheduler().post(new ServiceConnectedRunnable(this, service));
         } catch (DeadObjectException | IllegalStateException e) {
            this.connectionClient = null;
            this.connecting = false;
         }

      }
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      Preconditions.checkMainThread("MeasurementServiceConnection.onConnectionSuspended");
      this.appMeasurementService.getLogger().debug().log("Service connection suspended");
      this.appMeasurementService.getScheduler().post(new ServiceSuspendedRunnable(this));
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      Preconditions.checkMainThread("MeasurementServiceConnection.onConnectionFailed");
      // The logger may be absent, so the failure is logged only when one exists.
      AppLogger logger = this.appMeasurementService.runtime.peekLogger();
      if (logger != null) {
         logger.warn().logValue("Service connection failed", result);
      }

      // State is reset under the lock before the failure runnable is posted, so that runnable sees
      // no attempt in progress.
      synchronized(this) {
         this.connecting = false;
         this.connectionClient = null;
      }

      this.appMeasurementService.getScheduler().post(new ServiceConnectFailedRunnable(this));
   }
}

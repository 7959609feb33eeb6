/*
 * Tracks one bound service for a given key and fans its ServiceConnection callbacks out to the
 * client connections registered with it. bind sets state 3 and, if bindService succeeds, posts
 * message 1 on the owner's handler as a timeout. onServiceConnected and onServiceDisconnected
 * cancel that timeout, update the stored binder and component name, notify every registered
 * connection, then set state 1 or 2. unbind cancels the timeout and returns the state to 2. Both
 * callbacks lock owner.connections, the same lock the handler uses for its timeout and cleanup
 * messages.
 */
package app.registration;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the state of a particular connection through its lifetime.
 */
final class ConnectionState implements ServiceConnection, Event {

   /**
    * The lookup key in owner.connections and the object of this entry's handler messages, so
    * removeMessages affects only this entry.
    */
   private final ServiceSupervisor.ConnectionKey key;

   // 连接列表
   private final Map<ServiceConnection, ServiceConnection> connections = new HashMap<>();
   // 1 = connected, 2 = disconnected, 3 = connecting
   private int state = 2;

   /**
    * Null until connected and reset to null on disconnect.
    */
   private IBinder binder;
   /**
    * True only after bindService succeeded; the idle cleanup reads it to decide whether to unbind.
    */
   private boolean isBinding;
   /**
    * Keeps the last name seen by a callback, including on disconnect, for use as the timeout
    * fallback.
    */
   private ComponentName componentName;

   /**
    * The instance of the GmsClientSupervisor that this ConnectionState is associated with
    */
   private final ClientSupervisor owner;



   public ConnectionState(ClientSupervisor owner,
                          ServiceSupervisor.ConnectionKey key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      synchronized (this.owner.connections) {
         this.owner.handler.removeMessages(1, this.key);
         this.binder = service;
         this.componentName = name;
         for (ServiceConnection connection : connections.values()) {
            connection.onServiceConnected(name, service);
         }
         // The state is set only after all listeners have been notified.
         this.state = 1;
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      synchronized (this.owner.connections) {
         this.owner.handler.removeMessages(1, this.key);
         this.binder = null;
         this.componentName = name;
         for (ServiceConnection connection : connections.values()) {
            connection.onServiceDisconnected(name);
         }
         this.state = 2;
      }
   }

   public final void bind(String ttt) {
      // Sets state 3 before binding because the timeout handler acts only while the state is 3.
      this.state = 3;
      this.isBinding = this.owner.connectionTracker.bindService(this.owner.context,
              ttt,
              this.key.getIntent(
                      this.owner.context),
              this, this.key.getFlags());
      // Only a successful bind starts the timeout, so a failed bind never triggers a forced
      // disconnect.
      if (this.isBinding) {
         Message msg = this.owner.handler.obtainMessage(1, this.key);
         this.owner.handler.sendMessageDelayed(msg, this.owner.timeout);
      } else {
         // On failure the state goes back to 2 and an unbind is still attempted; an
         // IllegalArgumentException from it is ignored.
         this.state = 2;
         try {
            this.owner.connectionTracker.unbindService(this.owner.context, this);
         } catch (IllegalArgumentException e) {

         }
      }
   }

   public final void unbind(String ttt) {
      // Cancels any pending timeout before unbinding, so a stale message 1 cannot force a
      // disconnect afterwards.
      this.owner.handler.removeMessages(1, this.key);
      this.owner.connectionTracker.unbindService(this.owner.context, this);
      this.isBinding = false;
      this.state = 2;
   }

   /**
    * Entries are keyed by the monitor and the value receives the callbacks; adding the same
    * monitor twice replaces the earlier value.
    */
   public final void addConnection(ServiceConnection monitor,
                                   ServiceConnection serviceConnection, String s) {
      connections.put(monitor, serviceConnection);
   }

   /**
    * Removal is by the same monitor key used in addConnection.
    */
   public final void removeConnection(ServiceConnection conn, String message) {
      connections.remove(conn);
   }

   public final boolean isBinding() {
      return this.isBinding;
   }

   public final int getState() {
      return this.state;
   }

   public final boolean containsConnection(ServiceConnection conn) {
      return connections.containsKey(conn);
   }

   /**
    * The handler's code 0 uses this to decide whether the whole entry can be released.
    */
   public final boolean isEmpty() {
      return connections.isEmpty();
   }

   public final IBinder getBinder() {
      return this.binder;
   }

   public final ComponentName getComponentName() {
      return this.componentName;
   }
}

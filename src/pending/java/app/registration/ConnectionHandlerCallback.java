/*
 * Handles two message kinds for a client supervisor, each under the lock on owner.connections so
 * it cannot race the ConnectionState callbacks. Code 0 drops a connection entry that has no
 * registered client connections left, unbinding it first if it is still bound. Code 1 is the bind
 * timeout that ConnectionState.bind posts with owner.timeout as the delay. If the connection is
 * still in state 3, the handler logs the timeout and forces a disconnect callback. Any other code
 * returns false, so the Handler falls back to its own handleMessage.
 */
package app.registration;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class ConnectionHandlerCallback implements Handler.Callback {

   private final ClientSupervisor owner;

   ConnectionHandlerCallback(ClientSupervisor supervisor) {
      this.owner = supervisor;
   }

   @Override
   public final boolean handleMessage(Message message) {
      switch (message.what) {
         case 0:
            synchronized (owner.connections) {
               ServiceSupervisor.ConnectionKey key =
                       (ServiceSupervisor.ConnectionKey) message.obj;
               // 查询是否存在已经连接的服务
               ConnectionState connection = owner.connections.get(key);
               // An entry that still has client connections is left alone; a missing entry needs
               // no work.
               if (connection != null && connection.isEmpty()) {
                  if (connection.isBinding()) {
                     connection.unbind("GmsClientSupervisor");
                  }
                  // Removes the key after unbinding so a later lookup of this key finds no entry.
                  owner.connections.remove(key);
               }
               return true;
            }
         case 1:
            // 监听服务初始化连接超时
            // 建立连接超时事件的监听
            synchronized (owner.connections) {
               ServiceSupervisor.ConnectionKey key =
                       (ServiceSupervisor.ConnectionKey) message.obj;
               ConnectionState connection = owner.connections.get(key);
               // State 3 means bind was called but neither service callback has arrived. Those
               // callbacks also remove message 1, so reaching this point means the wait ran out.
               if (connection != null && connection.getState() == 3) {
                  // Timeout waiting for ServiceConnection callback
                  String key2 = String.valueOf(key);
                  // 获得格式化后的字符串的长度
                  StringBuilder stringBuilder = new StringBuilder(
                          String.valueOf(key2).length() + 47);
                  // This exception is never thrown; it only attaches a stack trace to the log
                  // entry.
                  Exception exception = new Exception();
                  Log.e("GmsClientSupervisor",
                          stringBuilder.append(
                                          "Timeout waiting for ServiceConnection callback ")
                                  .append(key2)
                                  .toString(),
                          exception);
                  // The component name is taken from the last callback, then from the key, then
                  // built from the key's package name with the class name unknown.
                  ComponentName componentName = connection.getComponentName();
                  if (componentName == null) {
                     componentName = key.getComponentName();
                  }
                  if (componentName == null) {
                     componentName = new ComponentName(
                             (String) Preconditions.checkNotNull(key.getPackageName()),
                             "unknown");
                  }
                  // 当远程服务连接超时，
                  // 调用服务的服务 终止回调
                  connection.onServiceDisconnected(componentName);
               }
               // Returning true marks the message as consumed, even when the entry was missing or
               // no longer connecting.
               return true;
            }
         default:
            return false;
      }
   }
}

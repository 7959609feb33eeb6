/*
 * Singleton callback that casts its two arguments to a String name and a ChainedWriter and hands
 * them to JsonMapper.writeSessionEvent; other argument types throw ClassCastException.
 */
package app.registration;

import java.io.IOException;

final class SessionEventConsumer implements TypedCallback2 {
   private static final SessionEventConsumer INSTANCE = new SessionEventConsumer();

   public static TypedCallback2 getInstance() {
      return INSTANCE;
   }

   private SessionEventConsumer() {
   }

   @Override
   public void call(Object name, Object nextWriter) throws IOException {
      JsonMapper.writeSessionEvent((String)name, (ChainedWriter)nextWriter);
   }
}

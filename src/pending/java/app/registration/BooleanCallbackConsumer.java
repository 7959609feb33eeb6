/*
 * A stateless singleton TypedCallback2 that casts its arguments to Boolean and ChainedWriter and
 * passes them to a JsonMapper helper. Values of other types throw ClassCastException.
 */
package app.registration;

import java.io.IOException;

final class BooleanCallbackConsumer implements TypedCallback2 {
   private static final BooleanCallbackConsumer INSTANCE = new BooleanCallbackConsumer();

   private BooleanCallbackConsumer() {
   }

   public static TypedCallback2 getInstance() {
      return INSTANCE;
   }

   @Override
   public void accept(Object value, Object writer) throws IOException {
      JsonMapper.access$900((Boolean)value, (ChainedWriter)writer);
   }
}

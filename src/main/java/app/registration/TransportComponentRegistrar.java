/*
 * Component factory singleton that delegates to the factory of the first component
 * TransportRegistrar declares. Each create call builds a new TransportRegistrar and passes the
 * container to that factory.
 */
package app.registration;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentRegistrar implements ComponentFactory {
   private static final TransportComponentRegistrar INSTANCE = new TransportComponentRegistrar();

   private TransportComponentRegistrar() {
   }

   public static ComponentFactory getInstance() {
      return (ComponentFactory)INSTANCE;
   }

   @Override
   public Object create(ComponentContainer c) {
      return new TransportRegistrar().getComponents().get(0).getFactory().create(c);
   }

}

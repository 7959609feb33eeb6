/*
 * Supplies, through one shared instance, the JDK's immutable empty set each time get is called,
 * for code that expects a Provider.
 */
package o;

import com.google.firebase.inject.Provider;

import java.util.Collections;

final class EmptySetSupplier implements Provider {
    private static final EmptySetSupplier INSTANCE;
    
    private EmptySetSupplier() {
    }
    
    static {
        INSTANCE = new EmptySetSupplier();
    }
    
    public static Provider getInstance() {
        return EmptySetSupplier.INSTANCE;
    }
    
    @Override
    public java.lang.Object get() {
        return Collections.emptySet();
    }
}

package o;

import java.util.Collections;

final class EmptySetSupplier implements ValueSupplier {
    private static final EmptySetSupplier INSTANCE;
    
    private EmptySetSupplier() {
    }
    
    static {
        INSTANCE = new EmptySetSupplier();
    }
    
    public static ValueSupplier getInstance() {
        return EmptySetSupplier.INSTANCE;
    }
    
    @Override
    public java.lang.Object get() {
        return Collections.emptySet();
    }
}

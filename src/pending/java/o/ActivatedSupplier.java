package o;

/**
 * Supplier of {@link ActivatedInstance} instances that wrap around a
 * delegate supplier.
 */
public final class ActivatedSupplier implements InstanceProvider {
    private final InstanceProvider<ActivationSource> delegate;

    public ActivatedSupplier(final InstanceProvider<ActivationSource> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final java.lang.Object provide() {
        return new ActivatedInstance(delegate.provide());
    }
}

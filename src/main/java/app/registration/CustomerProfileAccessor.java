package app.registration;

/* Static setters for the state of a BackHandler. */
public final class CustomerProfileAccessor {
    public static void setCustomerName(BackHandler $this, Object object) {
        $this.customerName = object;
    }

    public static void setBinding(BackHandler $this, BindingState bindingState) {
        $this.binding = bindingState;
    }
}

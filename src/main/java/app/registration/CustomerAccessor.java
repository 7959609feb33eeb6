package app.registration;

/* Static setters for the cached values of an AuthRepository. */
public final class CustomerAccessor {
    public static void setAccountCache(AuthRepository $this, Object object) {
        $this.accountCache = object;
    }

    public static void setContactCache(AuthRepository $this, Object object) {
        $this.contactCache = object;
    }

    public static void setCustomerCache(AuthRepository $this, Object object) {
        $this.customerCache = object;
    }
}

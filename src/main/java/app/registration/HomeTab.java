package app.registration;

/** The tabs of the home screens, in the order the tab bar shows them. */
public enum HomeTab {
    HOME,
    TRANSFER_PAY,
    PRODUCTS,
    HELP,
    MORE
}

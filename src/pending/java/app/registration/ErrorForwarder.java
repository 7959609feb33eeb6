/*
 * Adapts ErrorListener so each reported exception goes to ErrorHandler.report, together with the
 * index and collapsed values captured at creation.
 */
package app.registration;

final class ErrorForwarder implements ErrorListener {
    private final SettingsIndex index;
    private final ColumnCollapsed collapsed;

    private ErrorForwarder(SettingsIndex index, ColumnCollapsed collapsed) {
        this.index = index;
        this.collapsed = collapsed;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static ErrorListener create(SettingsIndex index,
                                       ColumnCollapsed collapsed) {
        return new ErrorForwarder(index, collapsed);
    }

    @Override
    public void onError(Exception e) {
        ErrorHandler.report(index, collapsed, e);
    }
}

/*
 * Holds an unread-message count as a boxed Integer that stays null until set, alongside inherited
 * error handling.
 */
package app.registration;

public final class UnreadCount extends ErrorAwareResponse implements ResultPayload {
    private Integer unreadCount;

    public final Integer getUnreadCount() {
        return this.unreadCount;
    }

    public final void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }
}

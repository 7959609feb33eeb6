package app.registration;

/** The bank's answer to a change of secure messages' status (read, unread, deleted). */
public final class ItemSummary extends ErrorAwareResponse implements ResultPayload {
}

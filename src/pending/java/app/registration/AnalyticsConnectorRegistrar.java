package app.registration;

/**
 * Holds the {@link EventType} of a connector.
 */
public final class AnalyticsConnectorRegistrar {
    /**
     * The non-null event type given at construction.
     */
    private final EventType eventType;

    /**
     * Instantiates an {@link AnalyticsConnectorRegistrar} with the given {@link EventType}.
     *
     * @param type the event type, checked for null
     */
    public AnalyticsConnectorRegistrar(final EventType type) {
        this.eventType = Preconditions.checkNotNull(type);
    }

    /**
     * Returns the {@link EventType} assigned to this registrar.
     */
    public EventType getEventType() {
        return eventType;
    }

}

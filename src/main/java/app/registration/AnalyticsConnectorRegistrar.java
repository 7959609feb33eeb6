package app.registration;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Holds the {@link EventType} of a connector.
 */
public final class AnalyticsConnectorRegistrar {
    /**
     * The non-null event type given at construction.
     */
    private final IObjectWrapper eventType;

    /**
     * Instantiates an {@link AnalyticsConnectorRegistrar} with the given {@link EventType}.
     *
     * @param type the event type, checked for null
     */
    public AnalyticsConnectorRegistrar(final IObjectWrapper type) {
        this.eventType = Preconditions.checkNotNull(type);
    }

    /**
     * Returns the {@link EventType} assigned to this registrar.
     */
    public IObjectWrapper getEventType() {
        return eventType;
    }

}

package app.registration;

import kotlin.Pair;

/**
 * The outcome of service discovery as the start screens use it: whether the developer may choose the environment
 * and stream, the default environment's endpoint and API stream name, and its default content stream.
 */
public final class DiscoveryPayload implements ResultPayload {
    private final EnvironmentConfig config;
    private final boolean environmentChooserEnabled;

    public DiscoveryPayload(EnvironmentConfig config, boolean environmentChooserEnabled) {
        this.config = config;
        this.environmentChooserEnabled = environmentChooserEnabled;
    }

    public EnvironmentConfig getConfig() {
        return config;
    }

    public boolean isEnvironmentChooserEnabled() {
        return environmentChooserEnabled;
    }

    public Pair<String, String> getValues() {
        return config.getEnvironmentLabel();
    }

    public ResourceDescriptor getDescriptor() {
        return config.getFirstStream();
    }
}

/*
 * Wraps a ToggleConfig as analytics parameters: getParams returns a one-entry map whose "&&events"
 * key holds the config's events passed through formattedForAnalytics, and subclasses can add
 * entries to that map.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public class Action2 {
    private final ToggleConfig config;

    public Action2(ToggleConfig actionData) {
        Intrinsics.checkNotNullParameter((Object) actionData, "actionData");
        this.config = actionData;
    }

    public final ToggleConfig getConfig() {
        return this.config;
    }

    public Map<String, String> getParams() {
        return MapsKt.mapOf(TuplesKt.to("&&events", AnalyticsFormatKt.formattedForAnalytics(this.config.getEvents())));
    }
}

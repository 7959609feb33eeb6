package app.registration;

import java.util.Map;
import app.registration.bnb;

public class Action2 {
    private final ToggleConfig config;

    public Action2(ToggleConfig actionData) {
        bnb.read((Object) actionData, "actionData");
        this.config = actionData;
    }

    public final ToggleConfig getConfig() {
        return this.config;
    }

    public Map<String, String> getParams() {
        return MapUtils.toMap(ParamUtils.pair("&&events", AnalyticsFormatKt.toJson(this.config.getEvents())));
    }
}

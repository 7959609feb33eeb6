package app.registration;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.util.MapUtils;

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
        return MapUtils.toMap(ParamUtils.pair("&&events", AnalyticsFormatKt.toJson(this.config.getEvents())));
    }
}

package app.registration;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.util.MapUtils;

import java.util.Map;

public class ScreenEvent {
    private final ScreenInfo screenInfo;

    public ScreenEvent(ScreenInfo contentViewData) {
        Intrinsics.checkNotNullParameter((Object) contentViewData, "contentViewData");
        this.screenInfo = contentViewData;
    }

    public final ScreenInfo getScreenInfo() {
        return this.screenInfo;
    }

    public Map<String, String> buildParams() {
        return MapUtils.toMap(ParamUtils.pair("screen_name", this.screenInfo.getName()), ParamUtils.pair("screen_category", this.screenInfo.getCategory()), ParamUtils.pair("screen_type", this.screenInfo.getType()), ParamUtils.pair("screen_errors", this.screenInfo.getErrors()), ParamUtils.pair("&&events", AnalyticsFormatKt.toJson(this.screenInfo.getEvents())));
    }

    public Map<String, String> getParams() {
        return buildParams();
    }
}

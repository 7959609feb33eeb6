/*
 * Turns a ScreenInfo into analytics parameters: buildParams maps its name, category, type and
 * errors to screen_* keys and puts the formatted events under "&&events". getParams simply
 * delegates to buildParams.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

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
        return MapsKt.mapOf(TuplesKt.to("screen_name", this.screenInfo.getName()), TuplesKt.to("screen_category", this.screenInfo.getCategory()), TuplesKt.to("screen_type", this.screenInfo.getType()), TuplesKt.to("screen_errors", this.screenInfo.getErrors()), TuplesKt.to("&&events", AnalyticsFormatKt.formattedForAnalytics(this.screenInfo.getEvents())));
    }

    /**
     * Both methods are open, so a subclass can override either one, or both, to change the
     * parameters it reports.
     */
    public Map<String, String> getParams() {
        return buildParams();
    }
}

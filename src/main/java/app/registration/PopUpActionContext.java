/*
 * Action2 for pop-ups: its parameters are the base "&&events" entry plus popup_type and
 * popup_action taken from PopUpData. They are merged with MapsKt.plus into a new map, so a pop-up
 * key would replace a base key with the same name.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class PopUpActionContext extends Action2 {
    private final PopUpData popUpData;

    public PopUpActionContext(ToggleConfig actionData, PopUpData popUpData) {
        super(actionData);
        Intrinsics.checkNotNullParameter((Object) actionData, "actionData");
        Intrinsics.checkNotNullParameter((Object) popUpData, "popUpData");
        this.popUpData = popUpData;
    }

    @Override
    public Map<String, String> getParams() {
        return MapsKt.plus(super.getParams(), MapsKt.mapOf(TuplesKt.to("popup_type", this.popUpData.getType()), TuplesKt.to("popup_action", this.popUpData.getAction())));
    }
}

package app.registration;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.util.MapUtils;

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
        return MapUtils.merge(super.getParams(), MapUtils.toMap(ParamUtils.pair("popup_type", this.popUpData.getType()), ParamUtils.pair("popup_action", this.popUpData.getAction())));
    }
}

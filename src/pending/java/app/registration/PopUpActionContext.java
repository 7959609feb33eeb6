package app.registration;

import java.util.Map;
import app.registration.bnb;

public final class PopUpActionContext extends Action2 {
    private final PopUpData popUpData;

    public PopUpActionContext(ToggleConfig actionData, PopUpData popUpData) {
        super(actionData);
        bnb.read((Object) actionData, "actionData");
        bnb.read((Object) popUpData, "popUpData");
        this.popUpData = popUpData;
    }

    @Override
    public Map<String, String> getParams() {
        return MapUtils.merge(super.getParams(), MapUtils.toMap(ParamUtils.pair("popup_type", this.popUpData.getType()), ParamUtils.pair("popup_action", this.popUpData.getAction())));
    }
}

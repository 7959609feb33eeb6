// Stand-in for the OneTrust SDK (not served by the registry): keeps consent in memory and sends nothing.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.text.TextUtils;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import java.util.HashMap;
import java.util.Map;

public final class OTPublishersHeadlessSDK {
    private final Map<String, Integer> consentByGroup = new HashMap<>();
    private String dataSubjectIdentifier;

    public OTPublishersHeadlessSDK(Context context) {
    }

    /** Checks the domain settings and answers the callback; the fourth argument (SDK parameters) is not used. */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, Object params, OTCallback callback) {
        if (TextUtils.isEmpty(storageLocation) || TextUtils.isEmpty(domainIdentifier) || TextUtils.isEmpty(languageCode)) {
            callback.onFailure(new OTResponse("OneTrust", 400, "storage location, domain identifier and language code are required"));
            return;
        }
        callback.onSuccess(new OTResponse("OneTrust", 200, "started " + domainIdentifier + " (" + languageCode + ")"));
    }

    /** The banner is due until consent has been recorded for some group. */
    public boolean shouldShowBanner() {
        return consentByGroup.isEmpty();
    }

    /** 1 consent given, 0 refused, -1 nothing recorded for the group. */
    public int getConsentStatusForGroupId(String groupId) {
        Integer status = consentByGroup.get(groupId);
        return status == null ? -1 : status;
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        consentByGroup.put(groupId, consent ? 1 : 0);
    }

    public void overrideDataSubjectIdentifier(String identifier) {
        this.dataSubjectIdentifier = identifier;
    }
}

// Stand-in for Adobe's Experience Platform Mobile SDK 1.x (not served by the registry):
// the Experience Cloud id is made on this device once per run and never sent.
package com.adobe.marketing.mobile;

import java.util.Random;

public final class Identity {
    private static String experienceCloudId;

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Identity");
    }

    /** Answers only once the Identity extension is registered, as the SDK does. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (!MobileCore.isRegistered("Identity")) {
            return;
        }
        if (experienceCloudId == null) {
            Random random = new Random();
            experienceCloudId = String.format("%019d%019d", random.nextLong() & Long.MAX_VALUE, random.nextLong() & Long.MAX_VALUE);
        }
        callback.call(experienceCloudId);
    }
}

// Stand-in for Adobe's Experience Platform Mobile SDK 1.x (not served by the registry).
package com.adobe.marketing.mobile;

public final class UserProfile {
    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("UserProfile");
    }
}

// Stand-in for Adobe's Experience Platform Mobile SDK 1.x (not served by the registry).
package com.adobe.marketing.mobile;

public final class Audience {
    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Audience");
    }
}

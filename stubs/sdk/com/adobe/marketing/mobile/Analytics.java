// Stand-in for Adobe's Experience Platform Mobile SDK 1.x (not served by the registry).
package com.adobe.marketing.mobile;

public final class Analytics {
    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Analytics");
    }

    /** Sends the hits queued offline; the stand-in queues none, since it sends nothing. */
    public static void sendQueuedHits() {
    }
}

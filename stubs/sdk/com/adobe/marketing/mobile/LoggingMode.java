// Stand-in for Adobe's Experience Platform Mobile SDK 1.x (not served by the registry).
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR,
    WARNING,
    DEBUG,
    VERBOSE
}

/*
 * IOException thrown by ConnectivityInterceptor when the device is offline. getMessage returns the
 * fixed text "No connectivity exception" on every call, whatever the counters hold.
 */
package app.registration;

import java.io.IOException;

public final class NoConnectivityException extends IOException {
    private static int counter = 1;
    private static int marker;

    @Override
    public final String getMessage() {
        int i = counter + 69;
        marker = i % 128;
        int i2 = i % 2;
        String str = "No connectivity exception";
        int i3 = marker + 89;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}

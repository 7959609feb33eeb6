package app.registration;

import android.os.SystemClock;

/** Records the app's last lifecycle event (115: sent to the background, 295: back in the foreground) and when. */
public final class AppLifecycleState {
    public static final AppLifecycleState RemoteActionCompatParcelizer = new AppLifecycleState();

    private int event;
    private long time;

    public void setContentView(int event) {
        this.event = event;
        this.time = SystemClock.elapsedRealtime();
    }

    public int getEvent() {
        return event;
    }

    public long getTime() {
        return time;
    }
}

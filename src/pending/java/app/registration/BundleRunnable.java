package app.registration;

import android.os.Bundle;

final class BundleRunnable implements Runnable {
    private final Bundle bundle;
    private final ProfileCacheEntry cacheEntry;
    private final ScheduleHolder scheduleHolder;
    private final ProfileCacheEntry otherCacheEntry;
    private final long time;

    BundleRunnable(ScheduleHolder scheduleHolder, Bundle bundle, ProfileCacheEntry cacheEntry, ProfileCacheEntry otherCacheEntry, long time) {
        this.scheduleHolder = scheduleHolder;
        this.bundle = bundle;
        this.cacheEntry = cacheEntry;
        this.otherCacheEntry = otherCacheEntry;
        this.time = time;
    }

    @Override
    public final void run() {
        this.scheduleHolder.handle(this.bundle, this.cacheEntry, this.otherCacheEntry, this.time);
    }
}

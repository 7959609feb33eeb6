/*
 * Schedules and cancels background upload work. Each scheduleUpload call first clears every
 * pending mechanism and may arm an in-process task for short delays. It then books a JobScheduler
 * job on API 24 and up, or an inexact repeating alarm below that. The job id comes from a
 * reflective call on the context and is cached after the first success.
 */
package app.registration;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

public final class UploadScheduler extends BaseUploadScheduler {
    /**
     * Source table for decode. getJobId also reads single entries from it to build decode's
     * arguments.
     */
    public static final byte[] ENCODED_BYTES;
    public static final int KEY_SEED;
    /**
     * Stays null until getJobId first succeeds; if that call throws, the lookup runs again on the
     * next call.
     */
    private Integer cachedJobId = null;
    private final AlarmManager alarmManager;
    private final UploadTask uploadTask;

    static {
        byte[] encoded = new byte[]{(byte) 33, (byte) 121, (byte) 35, (byte) 86, (byte) -21, (byte) 2, (byte) -22, (byte) -5, (byte) -2, (byte) -3, (byte) 46, (byte) -61, (byte) -20, (byte) -7, (byte) -14, (byte) 7, (byte) -17, (byte) -14, (byte) 62, (byte) -29, (byte) -52, (byte) -7, (byte) -14, (byte) 7, (byte) -27, (byte) -4, (byte) -6, (byte) -23, (byte) 28, (byte) -25, (byte) -10, (byte) -16, (byte) 2, (byte) -14, (byte) -6, (byte) 15, (byte) -27, (byte) -20, (byte) 0};
        KEY_SEED = 98;
        ENCODED_BYTES = encoded;
    }

    protected UploadScheduler(OTSDKListFragment context) {
        super(context);
        this.alarmManager = (AlarmManager) getContext().getSystemService("alarm");
        this.uploadTask = new UploadTaskImpl(this, context.getSessionStore(), context);
    }

    @Override
    protected final boolean cancelScheduled() {
        this.alarmManager.cancel(getUploadPendingIntent());
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
        return false;
    }

    private final void cancelJob() {
        ((JobScheduler) getContext().getSystemService("jobscheduler")).cancel(getJobId());
    }

    public final void scheduleUpload(long millis) {
        checkInitialized();
        Context context = getContext();
        // A missing receiver or service only logs a warning, and scheduling continues.
        if (!ReceiverRegistry.isRegistered(context)) {
            getLogger().warning().log("Receiver not registered/enabled");
        }
        if (!ConsentReceiverHelper.isServiceRegistered(context, false)) {
            getLogger().warning().log("Service not registered/enabled");
        }
        // Cancelling first means each call replaces any earlier alarm, job or task instead of
        // adding to it.
        unscheduleUpload();
        getLogger().debug().log("Scheduling upload, millis", Long.valueOf(millis));
        long currentTime = getClock().nowMillis();
        // The in-process task is armed for delays below the configured minimum interval, which is
        // clamped at zero, and only when the task is not already pending.
        if (millis < Math.max(0, RemoteConfig.MIN_UPLOAD_INTERVAL.getValue(null).longValue()) && !this.uploadTask.isScheduled()) {
            this.uploadTask.schedule(millis);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            Context context2 = getContext();
            ComponentName componentName = new ComponentName(context2, "com.google.android.gms.measurement.AppMeasurementJobService");
            int jobId = getJobId();
            PersistableBundle extras = new PersistableBundle();
            extras.putString("action", "com.google.android.gms.measurement.UPLOAD");
            // The deadline is twice the latency, so a 30000 ms delay may run from 30 s and must
            // run by 60 s. The early return skips the alarm.
            JobDispatcher.dispatch(context2, new JobInfo.Builder(jobId, componentName).setMinimumLatency(millis).setOverrideDeadline(millis << 1).setExtras(extras).build(), "com.google.android.gms", "UploadAlarm");
            return;
        }
        // Type 2 is ELAPSED_REALTIME_WAKEUP. The repeat interval is the larger of the configured
        // maximum delay and the requested delay.
        this.alarmManager.setInexactRepeating(2, currentTime + millis, Math.max(RemoteConfig.MAX_UPLOAD_DELAY.getValue(null).longValue(), millis), getUploadPendingIntent());
    }

    private final int getJobId() {
        try {
            if (this.cachedJobId == null) {
                Context context = getContext();
                Object result;
                try {
                    byte lengthSeed = (byte) (ENCODED_BYTES[5] - 1);
                    byte offset = (byte) -lengthSeed;
                    // Looks up a class and a no-argument method whose names decode builds from the
                    // table, then invokes that method on the context.
                    result = Class.forName(decode(lengthSeed, offset, (byte) -offset)).getMethod(decode((byte) ENCODED_BYTES[38], (byte) -ENCODED_BYTES[4], (byte) ENCODED_BYTES[38]), new Class[0]).invoke(context, new Object[0]);
                } catch (Throwable e) {
                    // A failed reflective invoke wraps the real error, so the cause is rethrown
                    // when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String valueOf = String.valueOf(result);
                // The id is the hashCode of "measurement" followed by the call's result as text; a
                // null result becomes "null".
                this.cachedJobId = Integer.valueOf((valueOf.length() != 0 ? "measurement".concat(valueOf) : new String("measurement")).hashCode());
            }
            return this.cachedJobId.intValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void unscheduleUpload() {
        checkInitialized();
        getLogger().debug().log("Unscheduling upload");
        this.alarmManager.cancel(getUploadPendingIntent());
        this.uploadTask.cancel();
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
    }

    /**
     * Request code 0 and the same component and action on every call give an intent that matches
     * the one already registered, which is what lets cancel find the alarm.
     */
    private final PendingIntent getUploadPendingIntent() {
        Context context = getContext();
        return PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver").setAction("com.google.android.gms.measurement.UPLOAD"), 0);
    }

    // Builds a string from ENCODED_BYTES, one running sum per output byte
    private static java.lang.String decode(int lengthSeed, byte offset, short start) {
        // Output length grows by 9 per unit of lengthSeed: 1 gives 23 bytes, and 2 gives 32.
        int length = lengthSeed * 9 + 14;
        byte[] table = ENCODED_BYTES;
        int index = offset + 4;
        int value = 103 - start * 6;
        byte[] out = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index + -last - 8;
        } else {
            position = 0;
        }
        while (true) {
            // Only the low 8 bits of the running value are kept. The final String uses a zero high
            // byte, so each byte maps to the char with the same unsigned value.
            out[position] = (byte) value;
            if (position == last) {
                return new java.lang.String(out, 0);
            }
            index++;
            position++;
            // The last entry read is at offset + 3 + length, which must lie inside the table or
            // the loop throws.
            value = value + -table[index] - 8;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

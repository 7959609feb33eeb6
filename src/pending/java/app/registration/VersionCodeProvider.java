/*
 * Looks up this app's version code on first use and caches it per instance. The package name comes
 * from a reflective call whose class and method names impl builds from encodedBytes, and the
 * package manager then supplies the version code. The whole lookup runs under the instance lock,
 * so concurrent callers perform it only once.
 */
package app.registration;

import android.content.Context;
import android.content.pm.PackageManager;

final class VersionCodeProvider {
    private static final Logger LOG = new Logger("PackageStateCache");
    public static final int MAGIC_NUMBER = 0x44;
    public static final byte[] encodedBytes = {
        0x29, (byte) 0x89, 3, 8, (byte) 0xEB, 2, (byte) 0xEA, (byte) 0xFB,
        (byte) 0xFE, (byte) 0xFD, 0x2E, (byte) 0xC3, (byte) 0xEC, (byte) 0xF9,
        (byte) 0xF2, 7, (byte) 0xEF, (byte) 0xF2, 0x3E, (byte) 0xE3, (byte) 0xCC,
        (byte) 0xF9, (byte) 0xF2, 7, (byte) 0xE5, (byte) 0xFC, (byte) 0xFA,
        (byte) 0xE9, 0x1C, (byte) 0xE7, (byte) 0xF6, (byte) 0xF0, 2,
        (byte) 0xF2, (byte) 0xFA, 15, (byte) 0xE5, (byte) 0xEC, 0
    };

    private final Context context;

    /**
     * -1 means not yet loaded; it stays -1 after a failed lookup, so the next call tries again.
     */
    private int versionCode;

    VersionCodeProvider(Context context) {
        this.context = context;
        this.versionCode = -1;
    }

    public final int getVersionCode() {
        try {
            int result;
            synchronized (this) {
                if (this.versionCode == -1) {
                    try {
                        Context context = this.context;
                        String packageName;
                        // Looks up the package name through a reflective call with encoded names.
                        try {
                            // Each key comes from one table entry and fills all three impl
                            // arguments.
                            byte classKey = (byte) (encodedBytes[5] - 1);
                            Class<?> type = Class.forName(impl(classKey, classKey, classKey));
                            byte methodKey = encodedBytes[38];
                            packageName = (String) type.getMethod(impl(methodKey, methodKey, methodKey), null).invoke(context, null);
                        } catch (Throwable e) {
                            // Reflection wraps failures of the invoked method, so the cause is
                            // rethrown when present to surface the original exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.versionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        LOG.info("The current version of the app could not be retrieved");
                    }
                }
                result = this.versionCode;
            }
            return result;
        } catch (Throwable thrown) {
            // Any other throwable leaves unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /** Decodes a string from {@link #encodedBytes}. */
    private static String impl(int seed, short offsetKey, short lengthKey) {
        // Builds lengthKey * 9 + 14 bytes: the first is 103 - seed * 6, and each next one is the
        // previous minus the table entry at the current index, minus 8, with the index starting at
        // 26 - offsetKey * 22.
        int index = 26 - offsetKey * 22;
        int value = 103 - seed * 6;
        byte[] table = encodedBytes;
        int length = lengthKey * 9 + 14;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index++ + -value - 8;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor maps each byte to a char whose high byte is zero.
                return new String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            value = value + -delta - 8;
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; the RuntimeException
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

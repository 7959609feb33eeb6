// Stand-in for the app's anti-tamper protection, which no file of this build names and no registry serves: the
// developer menu's tamper tests are handed to it; it detects nothing and only logs each test it is handed.
package com.mellavia.tamper;

import android.util.Log;

public final class TamperProtection {
    private TamperProtection() {
    }

    public static void runTest(int test) {
        Log.i("TamperProtection", "Tamper test " + test + " run: no protection in this build, nothing detected");
    }
}

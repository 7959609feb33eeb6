/*
 * Shows the splash layout. Each time the fragment starts, it checks fixed paths for an su binary
 * or Superuser.apk. If any exists, it shows the no-root dialog; otherwise it navigates to the
 * crypto screen. The check only tests whether those files exist.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellavia.securepasscode.R;

import java.io.File;

/** The start's root check: on a rooted device the app says it can't be used and closes, else the crypto decision follows. */
public final class RootCheckFragment extends BaseViewModelFragment3 {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/su/bin/su",
            "/system/app/Superuser.apk"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.background_startup_splash_fish_with_logos, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, so the check and its outcome repeat every time the fragment starts, not
        // once per creation.
        if (isRooted()) {
            DialogHelper.Companion.showNoRootDialog(requireActivity()).show();
        } else {
            getNavController().navigate(RootCheckNavigation.toCryptoFragment());
        }
    }

    static boolean isRooted() {
        // Returns true at the first path that exists. If none exists, the result is false.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}

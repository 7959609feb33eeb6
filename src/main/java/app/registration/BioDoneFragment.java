/*
 * Shows the screen that ends this part of registration: onCreateView clears the container,
 * inflates its layout and turns on the exit dialog and toolbar in the host screen view, and
 * onStart calls the flow navigator's onBiometricSkipped. Views looked up by id are cached in a map
 * that onDestroyView empties, so after the view is rebuilt, lookups go back to the new view tree
 * instead of returning views from the destroyed one.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.mellavia.securepasscode.R;
import java.util.HashMap;

public final class BioDoneFragment extends ViewModelFragment {
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * Maps an Integer view id to its View. findViewById creates it on first use and clearViews
     * empties it.
     */
    private HashMap views;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = seedB + 113;
        seedA = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
        } else {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            int i1 = 72 / 0;
        }
        // Clears any earlier content from the container. The new view is inflated with
        // attachToRoot false, so the fragment system attaches it.
        if (container != null) {
            int i2 = seedB + 5;
            seedA = i2 % 128;
            int i7 = i2 % 2;
            container.removeAllViews();
        }
        View inflate = inflater.inflate(R.layout.reg_bio_done_fragment, container, false);
        // getScreenView may return null. Then neither flag is set, but the inflated view is still
        // returned.
        ScreenView screenView = getScreenView();
        if (screenView != null) {
            int i3 = seedA + 97;
            seedB = i3 % 128;
            int i4 = i3 % 2;
            screenView.setShowExitDialog(true);
        }
        ScreenView screenView2 = getScreenView();
        if (screenView2 != null) {
            screenView2.setToolbarVisible(true);
        }
        int i5 = seedB + 55;
        seedA = i5 % 128;
        int i6 = i5 % 2;
        return inflate;
    }

    @Override
    public void onStart() {
        int i = seedA + 75;
        seedB = i % 128;
        int i1 = i % 2;
        super.onStart();
        // onStart runs every time the fragment becomes started, so onBiometricSkipped is called on
        // each start, not only the first. With no navigator, nothing is reported.
        FlowNavigator navigator = getFlowNavigator();
        if (navigator != null) {
            int i2 = seedB + 121;
            seedA = i2 % 128;
            int i3 = i2 % 2;
            navigator.onBiometricSkipped();
        }
        int i4 = seedB + 93;
        seedA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Looks in the cache first, and on a miss asks the fragment's root view. If there is no root
     * view yet, or it has been destroyed, it returns null and caches nothing. A null result from
     * the view tree is stored too, but get then returns null again, so that id is searched again
     * next time.
     */
    public View findViewById(int i) {
        int i2 = seedB + 3;
        seedA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 70 / 0;
        }
        // Found views are cached by id
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                int i4 = seedA + 63;
                seedB = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 10 / 0;
                }
                return null;
            }
            view = view2.findViewById(i);
            this.views.put(Integer.valueOf(i), view);
            int i6 = seedB + 53;
            seedA = i6 % 128;
            int i7 = i6 % 2;
        }
        return view;
    }

    @Override
    public void clearViews() {
        int i = seedA + 35;
        seedB = i % 128;
        if (i % 2 != 0) {
            HashMap hashMap = this.views;
            if (hashMap != null) {
                hashMap.clear();
            }
        } else {
            HashMap hashMap2 = this.views;
            int i4 = 3 / 0;
            if (hashMap2 != null) {
                hashMap2.clear();
            }
        }
        int i2 = seedA + 23;
        seedB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 71 / 0;
        }
    }

    @Override
    public void onDestroyView() {
        int i = seedA + 25;
        seedB = i % 128;
        boolean z = i % 2 == 0;
        // The cache is cleared after the view is destroyed, so later lookups cannot return views
        // from the old tree.
        super.onDestroyView();
        clearViews();
        if (z) {
            int i4 = 4 / 0;
        }
        int i2 = seedA + 101;
        seedB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 76 / 0;
        }
    }
}

/*
 * Shows the upgrade notice on the same issue layout as the setup-incomplete screen. onViewCreated
 * sets the upgrade image, the heading, three body texts and the button label. A tap on the button
 * navigates to the analytics step through NavHostFragment. Unlike the incomplete screen, the
 * button is never disabled here, and onStart adds no tracking, view-model call or timer. View
 * lookups use the same id-to-View cache, which onDestroyView clears.
 */
package app.registration;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavia.securepasscode.R;

import java.util.HashMap;


public final class SetupUpgradeFragment extends ViewModelFragment {
    private static int readState;
    private static int writeState = 1;
    /**
     * Maps view ids to the Views under getView(). It is created on the first lookup and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = readState + 63;
        writeState = i % 128;
        int i2 = i % 2;
        boolean z = false;
        if (!(i2 == 0)) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        } else {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            z = true;
        }
        return layoutInflater.inflate(R.layout.reg_issue_fragment, viewGroup, z);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ScreenView screenView = getScreenView();
        if ((screenView != null ? (char) 2 : 15) != 15) {
            // Asks the host screen view to show its exit dialog, when a host view exists.
            screenView.setShowExitDialog(true);
        }
        ScreenView screenView2 = getScreenView();
        if ((screenView2 != null ? (char) 5 : 'E') != 'E') {
            int i = writeState + 89;
            readState = i % 128;
            int i2 = i % 2;
            // Turns off finish-on-back for the host screen view.
            screenView2.setFinishOnBackPressed(false);
        }
        ((ImageView) findViewById(R.id.termination_error_image)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.vector_info_upgrade, null));
        TextView textView = (TextView) findViewById(R.id.termination_error_textview_title);
        Intrinsics.checkNotNullExpressionValue(textView, "termination_error_textview_title");
        textView.setText(getResources().getString(R.string.setup_upgrade_heading));
        TextView textView2 = (TextView) findViewById(R.id.termination_error_textview_text1);
        Intrinsics.checkNotNullExpressionValue(textView2, "termination_error_textview_text1");
        textView2.setText(getResources().getString(R.string.setup_upgrade_content1));
        TextView textView3 = (TextView) findViewById(R.id.termination_error_textview_text2);
        Intrinsics.checkNotNullExpressionValue(textView3, "termination_error_textview_text2");
        textView3.setText(getResources().getString(R.string.setup_upgrade_content2));
        TextView textView4 = (TextView) findViewById(R.id.termination_error_textview_text3);
        Intrinsics.checkNotNullExpressionValue(textView4, "termination_error_textview_text3");
        // Unlike the incomplete screen, this screen also fills the third body text.
        textView4.setText(getResources().getString(R.string.setup_upgrade_content3));
        Button button = (Button) findViewById(R.id.terminate_problem_with_this_service_button_primary);
        // Throws when there is no view or the layout lacks the button, so the label and listener
        // below are never set on a null view.
        Intrinsics.checkNotNullExpressionValue(button, "terminate_problem_with_this_service_button_primary");
        button.setText(getResources().getString(R.string.setup_upgrade_button));
        ((Button) findViewById(R.id.terminate_problem_with_this_service_button_primary)).setOnClickListener(new View.OnClickListener() {
            private static int readState;
            private static int writeState = 1;

            @Override
            public final void onClick(View view) {
                // Navigation uses NavHostFragment.findNavController on this fragment instead of
                // the base class accessor. The action leads from the upgrade screen to the
                // analytics screen.
                int i = readState + 119;
                writeState = i % 128;
                if (i % 2 == 0) {
                    NavHostFragment.findNavController(SetupUpgradeFragment.this).navigate(R.id.action_showUpgradeFromSpFragment_to_showAnalyticsFragment);
                    int i2 = 50 / 0;
                } else {
                    NavHostFragment.findNavController(SetupUpgradeFragment.this).navigate(R.id.action_showUpgradeFromSpFragment_to_showAnalyticsFragment);
                }
                int i3 = readState + 65;
                writeState = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        });
        int i = readState + 27;
        writeState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The catch rethrows the same exception, so this override behaves like super.onStart().
     */
    @Override
    public void onStart() {
        try {
            int i = readState + 7;
            writeState = i % 128;
            int i2 = i % 2;
            super.onStart();
            int i3 = writeState + 101;
            readState = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Same caching as the incomplete screen. It returns null without caching when getView() is
     * null, and an id missing from the layout stores a null value that is searched again on the
     * next call.
     */
    public View findViewById(int i) {
        int i2 = readState + 49;
        writeState = i2 % 128;
        int i3 = i2 % 2;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            int i4 = readState + 39;
            writeState = i4 % 128;
            View view2 = getView();
            if (i4 % 2 == 0) {
                int i5 = 38 / 0;
            }
            if (view2 == null) {
                int i6 = readState + 5;
                writeState = i6 % 128;
                if (i6 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        int i7 = writeState + 33;
        readState = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 89 / 0;
        }
        return view;
    }

    /**
     * Does nothing when no lookup has created the cache yet.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            int i = readState + 41;
            writeState = i % 128;
            if (i % 2 != 0) {
                hashMap.clear();
            } else {
                hashMap.clear();
                int length = ((Object[]) null).length;
            }
        }
        int i2 = writeState + 55;
        readState = i2 % 128;
        if (i2 % 2 != 0) {
            ((SetupUpgradeFragment) null).super$hashCode();
        }
    }

    @Override
    public void onDestroyView() {
        int i = readState + 5;
        writeState = i % 128;
        int i2 = i % 2;
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView(), so Views from the old hierarchy are
        // not reused by a later view.
        _$_clearFindViewByIdCache();
        if (i2 == 0) {
            int i3 = 84 / 0;
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}

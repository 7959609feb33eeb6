/*
 * Shows a fixed information screen on a warning-style layout: a tinted warning icon, a heading and
 * two text lines from the setup-availability strings, and no primary button. It observes no data
 * and runs no actions; it only fills in views once the view exists. Every view lookup goes through
 * a per-fragment id cache that onDestroyView empties.
 */
package app.registration;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mellavia.securepasscode.R;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * Setup Availability
 */
public final class SetupAvailabilityFragment extends BaseViewModelFragment2 {

    /**
     * Maps a view id to the View found for it; it is created on the first lookup and emptied when
     * the view is destroyed.
     */
    private HashMap viewCache;

    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates without attaching to container, because the fragment machinery adds the
        // returned view itself.
        return inflater.inflate(R.layout.reg_issue_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // The icon gets the alert colour with SRC_IN, which keeps the drawable's shape and alpha
        // but replaces its colour.
        super.onViewCreated(view, savedInstanceState);

        ((ImageView) findViewById(R.id.termination_error_imageview_exclaim)).setImageDrawable(
                ResourcesCompat.getDrawable(getResources(), R.drawable.vector_info_triangle_exclaim, null)
        );
        ((ImageView) findViewById(R.id.termination_error_imageview_exclaim)).setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.alertExclaim), PorterDuff.Mode.SRC_IN
        );

        TextView title = (TextView) findViewById(R.id.termination_error_textview_title);
        Intrinsics.checkNotNullExpressionValue(title, "termination_error_textview_title");
        title.setText(getResources().getString(R.string.setup_availability_heading));

        TextView text1 = (TextView) findViewById(R.id.termination_error_textview_text1);
        Intrinsics.checkNotNullExpressionValue(text1, "termination_error_textview_text1");
        text1.setText(getResources().getString(R.string.setup_availability_text1));

        TextView text2 = (TextView) findViewById(R.id.termination_error_textview_text2);
        Intrinsics.checkNotNullExpressionValue(text2, "termination_error_textview_text2");
        text2.setText(getResources().getString(R.string.setup_availability_text2));

        ((Button) findViewById(R.id.terminate_problem_with_this_service_button_primary)).setVisibility(View.GONE);
    }

    /**
     * Checks the cache first and, on a miss, searches the root view and caches the answer; a
     * cached null is searched again, and before the view exists the method returns null and caches
     * nothing.
     */
    public View findViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache after the view is destroyed keeps stale views from being returned
        // when the view is created again.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Empties the map but keeps it; if no lookup ever ran, the map is null and nothing happens.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

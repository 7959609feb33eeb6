/*
 * RecyclerView decoration that puts a top offset on the first adapter item only and a bottom
 * offset on every item except the last. This leaves gaps between items and above the first, but
 * none after the final one.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FirstLastSpacing extends RecyclerView.ItemDecoration {
    private final int top;
    private final int bottom;

    public FirstLastSpacing(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        boolean isFirst = parent.getChildAdapterPosition(view) == 0;
        // With three items, position 0 gets both top and bottom, position 1 only bottom, and
        // position 2 neither. With no adapter the last index counts as -1.
        boolean isLast = parent.getChildAdapterPosition(view)
                == (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0) - 1;

        if (isFirst) {
            outRect.top = top;
        }

        if (!isLast) {
            outRect.bottom = bottom;
        }
    }
}

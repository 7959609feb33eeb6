/*
 * Adds a top offset above the first RecyclerView row and a bottom offset below every row except
 * the last. This gives outer top space and gaps between items, with no space after the final row.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TopBottomSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int bottom;
    private final int top;

    public TopBottomSpacingDecoration(int top2, int bottom2) {
        this.top = top2;
        this.bottom = bottom2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        boolean isFirst = parent.getChildAdapterPosition(view) == 0;
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With a null adapter the last position is taken as -1. A single row is both first and
        // last, so it gets only the top offset.
        boolean isLast = position == (adapter != null ? adapter.getItemCount() : 0) - 1;
        if (isFirst) {
            outRect.top = this.top;
        }
        if (!isLast) {
            outRect.bottom = this.bottom;
        }
    }
}

/*
 * Adds a fixed bottom offset under every RecyclerView row except the one at the last adapter
 * position. This spaces the items apart without adding space after the final one.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int bottom;

    public BottomSpaceDecoration(int bottom2) {
        this.bottom = bottom2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With a null adapter the target position is -1. For example, with 3 items positions 0 and
        // 1 get the offset and position 2 gets none.
        boolean z = position == (adapter != null ? adapter.getItemCount() : 0) - 1;
        if (!z) {
            outRect.bottom = this.bottom;
        }
    }
}

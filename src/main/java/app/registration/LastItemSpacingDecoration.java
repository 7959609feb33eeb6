/*
 * Gives every RecyclerView row a bottom offset: one value for the row at the last adapter position
 * and another for all other rows. Both values are 34 when the no-argument constructor is used.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int lastBottom;
    private final int notLastBottom;

    public LastItemSpacingDecoration() {
        this(0, 0, 3, null);
    }

    public LastItemSpacingDecoration(int notLastBottom2, int lastBottom2) {
        this.notLastBottom = notLastBottom2;
        this.lastBottom = lastBottom2;
    }

    public /* synthetic */ LastItemSpacingDecoration(int i, int i2, int i3, DefaultConstructorMarker marker) {
        // Mask bit 1 marks notLastBottom as omitted and bit 2 marks lastBottom; each omitted value
        // becomes 34. The no-argument constructor passes 3.
        this((i3 & 1) != 0 ? 34 : i, (i3 & 2) != 0 ? 34 : i2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // For example, with 4 items position 3 gets lastBottom and positions 0 to 2 get
        // notLastBottom. With no adapter only a view at position -1 takes lastBottom.
        if (position == (adapter != null ? adapter.getItemCount() : 0) - 1) {
            outRect.bottom = this.lastBottom;
        } else {
            outRect.bottom = this.notLastBottom;
        }
    }
}

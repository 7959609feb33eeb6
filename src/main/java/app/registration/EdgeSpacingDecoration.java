/*
 * Spaces RecyclerView rows. The first row gets half the edge spacing above it, each middle row
 * gets spacing below it, and the last row gets the full edge spacing below it. With the
 * no-argument constructor both sizes are 34.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacing;
    private final int spacing;

    public EdgeSpacingDecoration() {
        this(0, 0, 3, null);
    }

    public EdgeSpacingDecoration(int spacing2, int edgeSpacing2) {
        this.spacing = spacing2;
        this.edgeSpacing = edgeSpacing2;
    }

    public /* synthetic */ EdgeSpacingDecoration(int i, int i2, int i3, DefaultConstructorMarker marker) {
        // Mask bit 1 marks spacing as omitted and bit 2 marks edgeSpacing; each omitted value
        // becomes 34. The no-argument constructor passes 3.
        this((i3 & 1) != 0 ? 34 : i, (i3 & 2) != 0 ? 34 : i2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int i = 0;
        boolean isFirst = parent.getChildAdapterPosition(view) == 0;
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter the target position is -1, so a row at position -1 gets edgeSpacing
        // below it.
        if (position == (adapter != null ? adapter.getItemCount() : 0) - 1) {
            i = 1;
        }
        if (isFirst) {
            // Integer division, so an odd value rounds down. For example, an edgeSpacing of 35
            // gives 17 at the top.
            outRect.top = this.edgeSpacing / 2;
        }
        // A single-item list is both first and last, so its row gets edgeSpacing/2 above and
        // edgeSpacing below.
        if (i == 0) {
            outRect.bottom = this.spacing;
        } else {
            outRect.bottom = this.edgeSpacing;
        }
    }
}

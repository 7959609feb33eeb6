/*
 * RecyclerView decoration that sets item offsets by row type, using multiples of one base spacing.
 * The view holder's view type picks a Rows.Row.RowType, and the switch sets top and/or bottom for
 * that type. Some types also check whether the item is the last in the adapter.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RowTypeSpacing extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int doubleSpacing;
    private final int tripleSpacing;

    public RowTypeSpacing(int spacing) {
        this.spacing = spacing;
        // The multiples are computed once. A spacing of 8 gives 16 and 24.
        this.doubleSpacing = this.spacing * 2;
        this.tripleSpacing = this.spacing * 3;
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
        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        boolean last = parent.getChildAdapterPosition(view) == (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0) - 1;
        Intrinsics.checkNotNullExpressionValue(childViewHolder, "childViewHolder");
        // The view type must equal the ordinal of a RowType. Any other value goes outside values()
        // and throws ArrayIndexOutOfBoundsException.
        switch (Rows.Row.RowType.values()[childViewHolder.getItemViewType()]) {
            // NORMALHEADING adds no offset of its own.
            case NORMALHEADING:
                break;
            case SUMMARYBOXSAVINGS:
            case SUMMARYBOXMORTGAGE:
                outRect.top = this.doubleSpacing;
                break;
            case INFORMATION_BOX:
                outRect.top = this.doubleSpacing;
                // Only a final information box gets the extra triple bottom gap. Otherwise its
                // bottom is left unchanged.
                if (last) {
                    outRect.bottom = this.tripleSpacing;
                }
                break;
            case MORTGAGESUBACCOUNT:
                outRect.bottom = this.doubleSpacing;
                break;
            case LISAPAIDININDICATOR:
                outRect.top = this.doubleSpacing;
                break;
            case NOTIFICATION:
                outRect.bottom = this.doubleSpacing;
                break;
            case MORESECTION:
                outRect.bottom = 0;
                break;
            default:
                // Any other row type gets one spacing below it, or triple spacing when it is the
                // adapter's last item. With spacing 8 that is 8 or 24.
                outRect.bottom = last ? this.tripleSpacing : this.spacing;

        }

    }
}

/*
 * Chooses row spacing from the view type alone, compared with the ordinals of
 * MoreListAdapter.ViewItem_Base.ViewItemType. The profile header gets spacing below it and the
 * information box gets spacing above it. Profile detail rows and every other type get no offset.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public ProfileSpacingDecoration(int spacing2) {
        this.spacing = spacing2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null) {
            adapter.getItemCount();
        }
        Intrinsics.checkNotNullExpressionValue(childViewHolder, "childViewHolder");
        int itemViewType = childViewHolder.getItemViewType();
        // These comparisons match only if the adapter reports enum ordinals as its view types. A
        // type that matches none of the three leaves outRect untouched.
        if (itemViewType == MoreListAdapter.ViewItem_Base.ViewItemType.PROFILE_HEADER.ordinal()) {
            outRect.bottom = this.spacing;
        } else if (itemViewType == MoreListAdapter.ViewItem_Base.ViewItemType.PROFILE_DETAIL_ITEM.ordinal()) {
            return;
        } else {
            if (itemViewType == MoreListAdapter.ViewItem_Base.ViewItemType.INFORMATION_BOX.ordinal()) {
                outRect.top = this.spacing;
            }
        }
    }
}

/*
 * Sets the bottom gap under each RecyclerView row, choosing among three sizes by the row's view
 * type and by whether it sits at the last adapter position. A footer row that is not last gets a
 * size read from app resources, and any other row that is not last gets regularBottom. The last
 * row gets lastBottom whatever its type. With the no-argument constructor, regularBottom and
 * lastBottom are both 34.
 */
package app.registration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavia.MellaviaApplication;
import com.mellavia.securepasscode.R;

public final class AddAccountFooterSpacing extends RecyclerView.ItemDecoration {
    /**
     * Read once in the constructor from a shared dimension resource, so it is in pixels; the two
     * constructor arguments are stored exactly as passed.
     */
    private final int footerBottom;
    private final int lastBottom;
    private final int regularBottom;

    public AddAccountFooterSpacing() {
        this(0, 0, 3, null);
    }

    public AddAccountFooterSpacing(int regularBottom2, int lastBottom2) {
        this.regularBottom = regularBottom2;
        this.lastBottom = lastBottom2;
        this.footerBottom = MellaviaApplication.Companion.getMellaviaAppResource().getDimensionPixelSize(R.dimen.common_50_dp);
    }

    public /* synthetic */ AddAccountFooterSpacing(int i, int i2, int i3, DefaultConstructorMarker marker) {
        // Default-argument bridge: mask bit 1 marks the first argument as omitted and bit 2 the
        // second, and each omitted one becomes 34. The no-argument constructor passes 3, so both
        // become 34.
        this((i3 & 1) != 0 ? 34 : i, (i3 & 2) != 0 ? 34 : i2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        boolean z = false;
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter the count is taken as 0, so the target position is -1. For example, with
        // 5 items only position 4 counts as last.
        if (position == (adapter != null ? adapter.getItemCount() : 0) - 1) {
            z = true;
        }
        // The holder's view type is used as an index into the enum's values(), so every view type
        // must be a valid ordinal of that enum. Any other value throws
        // ArrayIndexOutOfBoundsException.
        switch (AccountsHomeAdapter.ViewItem_Base.ItemViewType.values()[viewHolder.getItemViewType()]) {
            case SAVING_ADD_ACCOUNT_FOOTER:
                if (!z) {
                    outRect.bottom = this.footerBottom;
                    return;
                } else {
                    outRect.bottom = this.lastBottom;
                    return;
                }
            default:
                if (!z) {
                    outRect.bottom = this.regularBottom;
                    return;
                } else {
                    outRect.bottom = this.lastBottom;
                    return;
                }
        }
    }
}

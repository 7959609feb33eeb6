package app.registration;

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
        Checks.checkNotNullParameter(outRect, "outRect");
        Checks.checkNotNullParameter(view, "view");
        Checks.checkNotNullParameter(parent, "parent");
        Checks.checkNotNullParameter(state, "state");

        boolean isFirst = parent.getChildAdapterPosition(view) == 0;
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

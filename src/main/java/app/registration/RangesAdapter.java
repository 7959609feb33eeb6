/*
 * Lists product ranges, showing each one's display name and icon, and reports a tapped range to
 * the Listener given at construction. The rows come from the base adapter's item list. The holder
 * casts each item to ProductRange, so the list must hold only ProductRange objects.
 */
package app.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavia.securepasscode.R;

/** The product ranges (savings, mortgages, financial advice, insurance): icon and name; a tap selects the range. */
public final class RangesAdapter extends RecyclerAdapterBase {

    public interface Listener {
        void onRangeSelected(ProductRange range);
    }

    private final Listener listener;

    public RangesAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RangeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_range_item, parent, false));
    }

    private final class RangeHolder extends ClickableViewHolder {
        RangeHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object item, int position) {
            ProductRange range = (ProductRange) item;
            ((TextView) itemView.findViewById(R.id.product_range_item_name)).setText(range.getDisplayName());
            ImageView icon = itemView.findViewById(R.id.product_range_item_icon);
            // A range with no icon type clears the image, so a recycled row does not keep the
            // previous range's icon.
            if (range.getIconType() != null) {
                icon.setImageResource(range.getIconType().getIconResId());
            } else {
                icon.setImageDrawable(null);
            }
            // Set again on every bind, so a recycled row reports the range it now shows.
            itemView.setOnClickListener(v -> listener.onRangeSelected(range));
        }
    }
}

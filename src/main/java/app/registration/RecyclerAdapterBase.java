package app.registration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: the items shown, each bound by the view holder that the adapter makes for the
 * item's view type.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<ClickableViewHolder> {

    /** Told when an item of a list is tapped. */
    public interface Listener {
        void onItemClick(Object item, View view);
    }

    private final List<Object> items = new ArrayList<>();

    public final List<Object> getItems() {
        return items;
    }

    /** Shows these items: in place of the ones shown if clear, else after them. */
    public void setItems(List<?> newItems, boolean clear) {
        if (clear) {
            items.clear();
        }
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** {@link #setItems} with clear left at its default: the items are added after the ones shown. */
    public static void setItems$default(RecyclerAdapterBase adapter, List<?> newItems, boolean clear, int mask, Object marker) {
        adapter.setItems(newItems, (mask & 2) == 0 && clear);
    }

    /** Binds the items again after one of them changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

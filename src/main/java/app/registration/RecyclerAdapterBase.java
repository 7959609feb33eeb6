package app.registration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Base of the app's list adapters: the items of the list, each bound to its row by a {@link ClickableViewHolder}. */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerAdapterBase.ClickableViewHolder> {

    /** Told when the user taps an item (and the view tapped, when there is one). */
    public interface OnItemClickListener {
        void onItemClick(Object item, View view);

        default void onItemClick(Object item) {
            onItemClick(item, null);
        }
    }

    /** A row that shows one item. */
    public abstract static class ClickableViewHolder extends RecyclerView.ViewHolder {
        public ClickableViewHolder(View view) {
            super(view);
        }

        public abstract void bind(Object item, int position);
    }

    private List<Object> items = new ArrayList<>();

    public final List<Object> getItems() {
        return items;
    }

    /** Shows these items; with notify the list is redrawn at once. */
    public void setItems(List<?> items, boolean notify) {
        this.items = new ArrayList<>(items);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /** {@link #setItems} with its default: bit 2 of mask leaves notify out (true). */
    public static void setItems$default(RecyclerAdapterBase adapter, List<?> items, boolean notify, int mask, Object marker) {
        adapter.setItems(items, (mask & 2) != 0 || notify);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }
}

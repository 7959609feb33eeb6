package app.registration;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the rows, makes a {@link ClickableViewHolder} for each row type and binds
 * each row to its holder. Screens hear of taps (and toggles) through {@link ItemListener}, of links in HTML rows
 * through {@link LinkListener}.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A tap on a row; a toggled switch counts as a tap on its row. */
    public interface ItemListener {
        void onItemClick(Object item, View view);

        default void onItemClick(Object item) {
            onItemClick(item, null);
        }

        default void onItemCheckedChange(Object item, View view) {
            onItemClick(item, view);
        }
    }

    /** A link tapped in a row's HTML. */
    public interface LinkListener {
        void onLinkClicked(ContactType type, String target);
    }

    private List<Object> items = new ArrayList<>();

    public abstract ClickableViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ClickableViewHolder) holder).bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final List<Object> getItems() {
        return items;
    }

    /** Shows these rows; with refresh, redraws the list at once. */
    public final void setItems(List<?> items, boolean refresh) {
        this.items = new ArrayList<>(items);
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    public final void setItems(List<?> items) {
        setItems(items, true);
    }

    public static void setItems$default(RecyclerAdapterBase adapter, List<?> items, boolean refresh, int mask, Object marker) {
        adapter.setItems(items, (mask & 2) != 0 || refresh);
    }

    /** Redraws the rows after one of them changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}

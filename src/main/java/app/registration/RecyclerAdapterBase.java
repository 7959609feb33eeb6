package app.registration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: holds the rows and binds each row to the {@link ClickableViewHolder} that the
 * adapter makes for its type. Screens hear of taps (and toggles) through {@link OnItemClickListener}, of links in HTML rows
 * through {@link LinkListener}.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told when the user taps an item (and the view tapped, when there is one); a toggled switch counts as a tap. */
    public interface OnItemClickListener {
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

    public final List<Object> getCurrentList() {
        return items;
    }

    /** Shows these rows: in place of the rows shown when clear is set, else after them (a screen's lists one after another). */
    public void setItems(List<?> items, boolean clear) {
        if (clear) {
            this.items = new ArrayList<>(items);
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public final void setItems(List<?> items) {
        setItems(items, true);
    }

    /** setItems with clear left at its default: the rows are added after the ones shown. */
    public static void setItems$default(RecyclerAdapterBase adapter, List<?> items, boolean clear, int mask, Object marker) {
        adapter.setItems(items, (mask & 2) == 0 && clear);
    }

    /** Redraws the rows after one of them changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}

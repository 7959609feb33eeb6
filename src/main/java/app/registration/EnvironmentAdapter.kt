package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The start screens' list of environments, API streams or CMS streams for the developer to choose from. */
class EnvironmentAdapter(private val listener: Listener?) : RecyclerView.Adapter<EnvironmentAdapter.RowHolder>() {

    interface Listener {
        fun onItemClick(item: Any, view: View?)
    }

    /** A row the developer can choose. */
    interface EnvironmentSelectionListener {
        val label: String?
        /** What a developer's switch sets; the other rows set none. */
        val action: ItemAction? get() = null

        enum class ItemAction {
            BUTTON_ITEM_ACTION_TOGGLE_CONNECTIVITY_RECEIVER, BUTTON_ITEM_ACTION_TOGGLE_SHOW_ENVIRONMENT, BUTTON_ITEM_ACTION_TOGGLE_BOTTOM_SHEET
        }
    }

    /** An environment, or one of the developer's switches (shown as a switch, on when checked). */
    class Item(val environment: ApiEnvironment?, private val name: String?, override val action: EnvironmentSelectionListener.ItemAction?,
               val checked: Boolean) : EnvironmentSelectionListener {
        constructor(environment: ApiEnvironment) : this(environment, null, null, false)
        constructor(name: String, action: EnvironmentSelectionListener.ItemAction, checked: Boolean) : this(null, name, action, checked)

        override val label: String? get() = name ?: environment?.name
    }

    class StreamItem(val stream: ResourceDescriptor) : EnvironmentSelectionListener {
        override val label: String? get() = stream.name
    }

    class CmsItem(val stream: ResourceDescriptor) : EnvironmentSelectionListener {
        override val label: String? get() = stream.name
    }

    /** One of several numbered choices (the developer's test customers). */
    class NameItem(val name: Int, override val label: String?) : EnvironmentSelectionListener

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val items = ArrayList<Any>()

    fun setItems(list: List<Any>, notify: Boolean) {
        items.clear()
        items.addAll(list)
        if (notify) notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if ((items[position] as? Item)?.action != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(if (viewType == 1) Switch(parent.context)
            else LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.text.text = (item as? EnvironmentSelectionListener)?.label
        (holder.text as? Switch)?.isChecked = (item as Item).checked
        holder.text.setOnClickListener { listener?.onItemClick(item, it) }
    }

    override fun getItemCount(): Int = items.size
}

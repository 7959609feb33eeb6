package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
    }

    class Item(val environment: ApiEnvironment) : EnvironmentSelectionListener {
        override val label: String? get() = environment.name
    }

    class StreamItem(val stream: ResourceDescriptor) : EnvironmentSelectionListener {
        override val label: String? get() = stream.name
    }

    class CmsItem(val stream: ResourceDescriptor) : EnvironmentSelectionListener {
        override val label: String? get() = stream.name
    }

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val items = ArrayList<Any>()

    fun setItems(list: List<Any>, notify: Boolean) {
        items.clear()
        items.addAll(list)
        if (notify) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.text.text = (item as? EnvironmentSelectionListener)?.label
        holder.text.setOnClickListener { listener?.onItemClick(item, it) }
    }

    override fun getItemCount(): Int = items.size
}

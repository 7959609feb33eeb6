/*
 * Binds each LisaInformationAction to a single-layout row showing its label. A tap passes that
 * action to the listener.
 */
package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellavia.securepasscode.R

/** The Lifetime ISA menu: one row for each topic (bonus, calculator, buying a home, FAQs); a tap opens it. */
class LisaInformationAdapter(private val listener: Listener) : RecyclerAdapterBase() {

    interface Listener {
        fun onActionClicked(lisaInformationAction: LisaInformationAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder =
        ActionHolder(LayoutInflater.from(parent.context).inflate(R.layout.lisa_information_item, parent, false))

    private inner class ActionHolder(view: View) : ClickableViewHolder(view) {
        override fun bind(item: Any, position: Int) {
            val action = item as LisaInformationAction
            itemView.findViewById<TextView>(R.id.lisa_information_item_label).text = action.label
            // The click listener is replaced on every bind, so a recycled row always reports the
            // action it currently shows.
            itemView.setOnClickListener { listener.onActionClicked(action) }
        }
    }
}

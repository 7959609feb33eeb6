/*
 * Binds the LISA calculator's rows in two layouts: header rows use one layout, and slider and
 * stepper rows share the seeker layout. Header rows report taps to both listeners. Range rows map
 * their min…max values onto a seek bar that starts at 0, and report every change, and every bind,
 * to the listener.
 */
package app.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.mellavia.securepasscode.R

/**
 * The LISA calculator's rows: a heading, the yearly amount's slider and the years' stepper. Each slider row tells the
 * listener when it is shown (so its value bubble is placed) and when the customer moves it.
 */
class LisaCalculatorAdapter(private val clickListener: RecyclerAdapterBase.OnItemClickListener?, private val listener: Listener) :
    RecyclerAdapterBase() {

    interface Listener {
        fun onItemClick(view: View, item: Item, position: Int)
        fun onSeekChanged(view: View, item: Item, seekBar: SeekBar, progress: Int, fromUser: Boolean)
        fun onItemAdvance(position: Int)
    }

    abstract class Item(val title: String)

    class Header(title: String) : Item(title)

    /** A value picked between min and max, starting at value; the labels name the two ends. */
    abstract class Range(title: String, val minLabel: String, val maxLabel: String, val min: Int, val max: Int, val value: Int) : Item(title)

    /** The yearly amount's slider. */
    class Slider(title: String, minLabel: String, maxLabel: String, min: Int, max: Int, value: Int) :
        Range(title, minLabel, maxLabel, min, max, value)

    /** The years' stepper. */
    class Step(title: String, minLabel: String, maxLabel: String, min: Int, max: Int, value: Int) :
        Range(title, minLabel, maxLabel, min, max, value)

    /**
     * Both Range subclasses share view type 1; only Header uses type 0.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is Header) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        val layout = if (viewType == 0) R.layout.lisa_calculator_header_item else R.layout.lisa_calculator_seeker_item
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    private inner class RowHolder(view: View) : ClickableViewHolder(view) {
        override fun bind(item: Any, position: Int) {
            val row = item as Item
            itemView.findViewById<TextView>(R.id.lisa_calculator_item_title).text = row.title
            if (row !is Range) {
                // onItemAdvance runs before the optional click listener.
                itemView.setOnClickListener { listener.onItemAdvance(position); clickListener?.onItemClick(row, it) }
                return
            }
            itemView.findViewById<TextView>(R.id.lisa_seekers_textview_min).text = row.minLabel
            itemView.findViewById<TextView>(R.id.lisa_seekers_textview_max).text = row.maxLabel
            itemView.findViewById<SeekBar>(R.id.lisa_seekers_seekbar).apply {
                // The previous listener is removed first. Otherwise setting progress on a recycled
                // holder would report the old row's change to the listener.
                setOnSeekBarChangeListener(null)
                // SeekBar counts from 0, so the range is offset by min, and max is set before
                // progress because progress is clamped to max. With min 1, max 10 and value 4, the
                // bar gets max 9 and progress 3. Moving it to 5 reports 6.
                max = row.max - row.min
                progress = row.value - row.min
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                        listener.onSeekChanged(itemView, row, seekBar, progress + row.min, fromUser)
                    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
                })
            }
            // Called on every bind, including rebinds, so the listener can place this row's value
            // bubble after each bind.
            listener.onItemClick(itemView, row, position)
        }
    }
}
